/*
 * Screen for one chat conversation, acting as the ChatView that ChatPresenter drives. Lifecycle
 * callbacks and user actions are forwarded to the presenter: send, header tap, action bar button,
 * pull down, buy and photo taps. The presenter calls back to fill the product header and message
 * adapter, swap the action bar button, open transaction screens or refresh the list. getModules
 * adds a ChatModule that supplies the serialized ChatModel and this activity as ChatView to the
 * object graph. refreshUi does nothing until initUiWithProduct has created the adapter.
 */
package com.bririno.modules.chat.messages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.UserSize;
import com.bririno.modules.chat.messages.adapters.BaseChatAdapter;
import com.bririno.modules.chat.messages.adapters.ChatAdapter;
import com.bririno.modules.chat.messages.tools.ChatTextFormatter;
import com.bririno.modules.main.MainActivity;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.products.detail.ProductDetailActivity.ProductDetailParams;
import com.bririno.modules.transactions.TransactionBrowserNavigationCommand;
import com.bririno.modules.users.UserDetailActivity;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.PulldownListViewHelper;
import com.bririno.ui.drawables.TextDrawable;
import com.bririno.ui.items.ChatProductHeaderItem;
import com.bririno.ui.scroll_animator.ObjectAnimatorFactory;
import com.bririno.ui.scroll_animator.ScrollAnimator;
import com.squareup.picasso.Picasso;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.UserSize.MEDIUM;
import static com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.convertUserUrl;
import static com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.getClosestUserSizeToPx;

public class ChatActivity extends BaseActivity implements View.OnClickListener, ChatView, PulldownListViewHelper.OnPullDownListener {
    /**
     * Request code for every transaction screen this activity opens; onActivityResult matches it
     * to tell the presenter the user came back.
     */
    public static final int REQUEST_CODE_TRANSACTION_BROWSER = 1000;
    public static final String RESULT_CHANNEL_NAME = "RESULT_CHANNEL_NAME";
    /**
     * Result code set by setResultReaded together with the RESULT_CHANNEL_NAME extra.
     */
    public static final int RESULT_CODE_READED = 100;

    @Inject ChatPresenter presenter;
    @Inject Picasso picasso;
    @Inject ChatTextFormatter chatTextFormatter;

    /**
     * Null until initUiWithProduct. It is declared with the base type but created as a
     * ChatAdapter, which that method casts back to.
     */
    private BaseChatAdapter chatAdapter;

    @InjectView(R.id.item_chat_product_header) View productItemHeader;
    @InjectView(R.id.chat_list) ListView listView;
    @InjectView(R.id.chat_edittext) EditText chatEditText;
    @InjectView(R.id.button_chat_price) ImageButton priceButton;

    private PulldownListViewHelper pulldownListViewHelper;

    /**
     * These two listeners are handed to the adapter so taps inside message rows reach the
     * presenter.
     */
    private View.OnClickListener onPhotoClicked = new View.OnClickListener() {
        @Override public void onClick(View v) {
            presenter.onPhotoClicked();
        }
    };

    private View.OnClickListener buyAction = new View.OnClickListener() {
        @Override public void onClick(View v) {
            presenter.onBuyClick();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        initUi();
        setupActionBar();
        openKeyboard();
    }

    private void setupActionBar() {
        // The action bar is used without a null check, so the activity's theme must provide one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.title_activity_chat));
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void initUi() {
        // The helper watches listView and reports a pull back to this activity through onPullDown.
        pulldownListViewHelper = new PulldownListViewHelper(listView, this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_chat;
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnEditorAction(R.id.chat_edittext) public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEND is consumed; any other action returns false so the TextView keeps
        // its default handling.
        boolean processed = false;
        if(actionId == EditorInfo.IME_ACTION_SEND){
            publishMessage();
            processed = true;
        }

        return processed;
    }

    /**
     * Reconstruye todo el adapter
     */
    final void reconstructAdapter() {
        // Before initUiWithProduct the adapter is null and the rebuild is skipped. Afterwards the
        // list is cleared, refilled from presenter.obtainAdapter and notified once so the ListView
        // redraws.
        if(chatAdapter != null) {
            chatAdapter.clear();
            chatAdapter.addCollectionFrom(presenter.obtainAdapter());
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initScrollAnimator() {
        // The product header is animated as listView scrolls, anchored at the top, with 300 ms
        // transitions.
        ScrollAnimator mHeaderAnimator=new ScrollAnimator(productItemHeader,new ObjectAnimatorFactory(), ScrollAnimator.ViewPosition.TOP);
        mHeaderAnimator.configureListView(listView);
        mHeaderAnimator.setDurationInMillis(300);
    }

    @Override
    public void startPullDown() {
        pulldownListViewHelper.initPulldown();
    }

    @Override
    public void setSellButton() {
        createActionButton(R.string.chat_sell);
    }

    @Override
    public void setBuyButton() {
        createActionButton(R.string.chat_buy);
    }

    @Override
    public void setStatusButton() {
        createActionButton(R.string.chat_product_ended);
    }

    @Override
    public void showStatus(String transactionId) {
        // The request code ties the transaction screen's return to onActivityResult.
        new TransactionBrowserNavigationCommand(this, transactionId).requestCode(REQUEST_CODE_TRANSACTION_BROWSER).navigate();
    }

    @Override
    public void showBuyTransaction(String transactionId) {
        // Like showStatus, but asks the transaction screen to show its confirmation step.
        new TransactionBrowserNavigationCommand(this, transactionId).showConfirmation().requestCode(REQUEST_CODE_TRANSACTION_BROWSER).navigate();
    }

    @Override
    public void showTransactionError() {
        Crouton.showText(this, R.string.chat_generating_transaction_error, Style.ALERT);
    }

    /**
     * Inflates a fresh button each call and replaces the action bar's custom view, so the last of
     * setSellButton, setBuyButton or setStatusButton wins. Whatever its label, a tap reaches
     * onClick and then presenter.onActionButtonClick. The button is inflated without a parent and
     * gets its layout from ActionBar.LayoutParams: wrap width, full height, right-aligned.
     */
    private void createActionButton(int id) {
        ActionBar actionBar = getSupportActionBar();
        Button button = (Button) LayoutInflater.from(this).inflate(R.layout.view_custom_chat_button, null);
        button.setText(getString(id));
        button.setOnClickListener(this);
        actionBar.setCustomView(button, new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
    }

    @Override
    public void showTransactionConfirmation(String transactionId) {
        new TransactionBrowserNavigationCommand(this, transactionId).showConfirmation().requestCode(REQUEST_CODE_TRANSACTION_BROWSER).navigate();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.button_chat_price) public void priceButtonClick() {
        // Sin acción
    }
    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.button_chat_send) public void sendButtonClick() {
        publishMessage();
    }

    private void publishMessage() {
        // Empty input is ignored; otherwise the text goes to the presenter and only then is the
        // field cleared.
        if(!TextUtils.isEmpty(chatEditText.getText())){
            presenter.onPublishMessage(chatEditText.getText().toString());
            chatEditText.setText("");
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.item_chat_product_header) public void itemHeaderClick() {
        presenter.onProductClick();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens MainActivity with the chats action. CLEAR_TOP removes activities above an
        // existing MainActivity, and finish closes this screen. Only other items reach super.
        boolean callSuper = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this,MainActivity.class);
                intent.setAction("INTENT_ACTION_INIT_CHATS");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            default:
                callSuper = true;
                break;
        }
        // Home returns true to mark the item as handled.
        return callSuper ? super.onOptionsItemSelected(item) : true;
    }

    @Override protected List<Object> getModules() {
        // ChatModule receives the ChatModel read by getSerializedModel and this activity as its
        // ChatView.
        return Arrays.<Object>asList(new ChatModule(getSerializedModel(ChatModel.class),this));
    }

    @Override
    public void setResultReaded(String channelName) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_CHANNEL_NAME, channelName);
        // Sets a result for the caller carrying the channel name, without finishing the activity.
        setResult(RESULT_CODE_READED,intent);
    }

    @Override
    public void initUiWithProduct(Product product, String avatarOtherUserUrl, boolean isUserVerified, Long currentUserId) {
        ChatProductHeaderItem.setData(productItemHeader,product,picasso);
        // Picks the image size that matches the avatar dimension in pixels, so the other user's
        // avatar URL is converted to that size.
        UserSize userSize = getClosestUserSizeToPx(getResources()
                .getDimensionPixelSize(R.dimen.chat_avatar_size), MEDIUM);
        chatAdapter = new ChatAdapter(this, picasso, chatTextFormatter,buyAction,onPhotoClicked);
        chatAdapter.setAvatarOtherUser(convertUserUrl(avatarOtherUserUrl,userSize));
        chatAdapter.setMobileVerifiedDestinationUser(isUserVerified);
        ((ChatAdapter) chatAdapter).setCurrentUserId(currentUserId);
        // The adapter is attached last, so the list first shows with the avatar, verification flag
        // and user id already set.
        listView.setAdapter(chatAdapter);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void setCurrency(String currencyName) {
        // A null or empty currency leaves the price button's current image untouched.
        if (!TextUtils.isEmpty(currencyName)) {
            TextDrawable textDrawable = new TextDrawable(this);
            textDrawable.setText(currencyName);
            textDrawable.setTextColor(getResources().getColor(android.R.color.white));
            priceButton.setImageDrawable(textDrawable);
        }
    }

    @Override
    public void navigateToUserDetail(User user) {
        navigate(UserDetailActivity.class, user);
    }

    @Override
    public void refreshUi() {
        // Posting to the UI thread lets refreshUi be called from any thread, since adapter and
        // ListView changes must happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reconstructAdapter();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the transaction screen notifies the presenter, whatever the result code.
        if(requestCode == REQUEST_CODE_TRANSACTION_BROWSER){
            presenter.onReturnFromTransaction();
        }
    }

    @Override
    public void navigateToProductDetail(Product product) {
        navigate(ProductDetailActivity.class, new ProductDetailParams(product, false));
    }

    @Override
    public void onPullDown() {
        // The pull-down indicator is stopped before the presenter handles the pull.
        pulldownListViewHelper.stopPulldown();
        presenter.onPullDown();
    }

    /**
     * Only the custom action bar button registers this activity as its click listener, so every
     * click here comes from that button.
     */
    @Override public void onClick(View v) {
        presenter.onActionButtonClick();
    }
}
