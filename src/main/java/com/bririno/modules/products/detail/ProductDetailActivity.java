/*
 * Shows the detail screen of one product as the view half of a presenter: lifecycle events and
 * user clicks go to the presenter, which calls back into the view methods here to draw the
 * product, open dialogs and navigate. Drawing arrives through updateUiWithProduct. It moves to the
 * UI thread and fills in the status-dependent buttons, the shipping action, the seller block, the
 * map and the photo pager with its dot indicator. Dialogs for deleting, flagging as sold, picking
 * a price and logging in send their answers back to the presenter. Results from the edit and photo
 * pager screens return through onActivityResult, and changes to products are reported to the
 * caller as a result code.
 */
package com.bririno.modules.products.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.support.v7.widget.ShareActionProvider;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.commons.tools.ToolsDimensions;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.commons.tools.ToolsText;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.io.mixpanel.MixPanelModalPageId;
import com.bririno.modules.chat.messages.ChatActivity;
import com.bririno.modules.chat.messages.ChatModel;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.main.MainActivity;
import com.bririno.modules.products.adapters.ImageViewPager;
import com.bririno.modules.products.operations.edit.EditProductActivity;
import com.bririno.modules.products.photo_pager.ProductPhotoPagerActivity;
import com.bririno.modules.rate.RateDialogFragment;
import com.bririno.modules.transactions.TransactionBrowserNavigationCommand;
import com.bririno.modules.users.UserDetailActivity;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.HighlighterDialogFragment;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.scroll_animator.ObjectAnimatorFactory;
import com.bririno.ui.scroll_animator.ScrollAnimator;
import com.bririno.ui.transformations.CircleTransform;
import com.squareup.picasso.Picasso;

import butterknife.InjectView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProductDetailActivity extends BaseActivity implements ProductDetailView {

    /**
     * Request codes used with startActivityForResult. Their matching results are handled in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_PRODUCT_DETAIL = 99;
    public static final int REQUEST_CODE_EDIT_PRODUCT = 100;

    /**
     * Result codes sent back to the caller. Android keeps request codes and result codes apart, so
     * these values of 100 and 101 do not clash with the request codes that share them.
     */
    public static final int RESULT_CODE_INVALIDATE_PRODUCTS = 100;
    public static final int RESULT_CODE_GO_TO_CHATS = 101;
    /**
     * Fragment-manager tag for the share tooltip dialog shown by createHighlightOrRelayout.
     */
    private static final String TAG_PRODUCT_TOOLTIP = "TAG_PRODUCT_TOOLTIP";

    /**
     * Launch parameters that getModules reads back from the intent. They carry the product to show
     * and whether the share tooltip may be offered.
     */
    public static class ProductDetailParams {

        private Product product;
        private boolean showTooltip;

        /**
         * Leaves the product null and the tooltip flag false.
         */
        public ProductDetailParams() {}

        public ProductDetailParams(Product product, boolean showTooltip) {
            this.product = product;
            this.showTooltip = showTooltip;
        }

        public Product getProduct() {
            return product;
        }

        public boolean isShowTooltip() {
            return showTooltip;
        }
    }

    public static final int REQUEST_CODE_PHOTO_PAGER = 101;

    @Inject
    Picasso picasso;

    @Inject
    ProductDetailPresenter presenter;

    @InjectView(R.id.scrollview)
    ScrollView scrollView;

    @InjectView(R.id.userNameTextView)
    TextView userNameTextView;

    @InjectView(R.id.productsOnSaleTextView)
    TextView productsOnSaleTextView;

    @InjectView(R.id.titleTextView)
    TextView titleTextView;

    @InjectView(R.id.priceTextView)
    TextView priceTextView;

    @InjectView(R.id.descriptionTextView)
    TextView descriptionTextView;

    @InjectView(R.id.tvDeliverTo)
    TextView deliverTextView;

    @InjectView(R.id.shipping_action_button)
    Button shippingActionButton;

    @InjectView(R.id.statusTextView)
    TextView statusTextView;

    @InjectView(R.id.deleteButton)
    Button deleteButton;

    @InjectView(R.id.flag_sold_button)
    Button flagSoldButton;

    @InjectView(R.id.left_button)
    RelativeLayout leftButton;

    @InjectView(R.id.left_text)
    TextView leftTextView;

    @InjectView(R.id.right_button)
    RelativeLayout rightButton;

    @InjectView(R.id.right_text)
    TextView rightTextView;

    @InjectView(R.id.sameUserContextualLayout)
    LinearLayout sameUserContextualLayout;

    @InjectView(R.id.notSameUserContextualButtons)
    LinearLayout notSameUserContextualLayout;

    @InjectView(R.id.photoDotsLayout)
    LinearLayout dotLayout;

    @InjectView(R.id.product_detail_image_map)
    ImageView mapImageView;

    @InjectView(R.id.avatarImageView)
    ImageView avatarImageView;

    @InjectView(R.id.product_detail_buttons_layout)
    LinearLayout buttonsLayout;

    @InjectView(R.id.product_photos_pager)
    ViewPager viewPager;

    /**
     * One density-independent pixel converted to pixels. It is the padding of each unselected dot,
     * so an unselected dot draws smaller than the selected one, which has no padding.
     */
    private int marginDots;

    /**
     * Fragment-manager tags, one for each dialog this screen can open.
     */
    private static final String TAG_WHERE_YOU_SELL = "TAG_WHERE_YOU_SELL";

    private static final String TAG_SHOW_PRICE_PICKER = "TAG_SHOW_PRICE_PICKER";

    private static final String TAG_SHOW_CHAT_PROBLEM = "TAG_SHOW_CHAT_PROBLEM";

    private static final String TAG_DELETE_PRODUCT = "TAG_DELETE_PRODUCT";

    /**
     * Created in initUi and fed by onViewPagerPhotosTouch, so that a confirmed single tap on the
     * photos reaches the presenter.
     */
    private GestureDetectorCompat detectorCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is started only after initUi, so the gesture detector and the scroll
        // animator exist before the presenter can push a product to the view.
        super.onCreate(savedInstanceState);
        initUi();
        presenter.onCreate();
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
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    private void initUi() {

        // Computed once here and reused by onPagerPageSelected each time the selected dot changes.
        marginDots = ToolsDimensions.toPx(1, getResources());

        configureActionBar();

        // a tap on the photos opens the photo pager
        detectorCompat = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                presenter.onImageTapUp();
                return true;
            }
        });

        // Ties the bottom button bar to the scroll view's movement, with animations of 300 ms.
        ScrollAnimator scrollAnimator =
                new ScrollAnimator(buttonsLayout, new ObjectAnimatorFactory(), ScrollAnimator.ViewPosition.BOTTOM);
        scrollAnimator.configureScrollView(scrollView);
        scrollAnimator.setDurationInMillis(300);

        // Keeps two photo pages on each side of the current one loaded, so short swipes don't
        // reload images.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Resets every dot on each page change. Only the dot at the selected position gets the
     * selected drawable and no padding. For example, with 3 dots and position 1, dot 1 has padding
     * 0 and dots 0 and 2 get the 1dp padding.
     */
    public void onPagerPageSelected(int position) {
        for (int i = 0 ; i < dotLayout.getChildCount() ; i++) {
            ImageView dotImageView = (ImageView) dotLayout.getChildAt(i);
            if (dotImageView != null) {
                dotImageView.setImageResource(i == position ? R.drawable.ic_product_image_indicator_selected : R.drawable.ic_product_image_indicator);
                int padding = i == position ? 0 : marginDots;
                dotImageView.setPadding(padding, padding, padding, padding);
            }
        }
    }

    /**
     * Passes every touch on the photos to the gesture detector and returns its result, so taps are
     * recognized without the pager losing its swipes.
     */
    public boolean onViewPagerPhotosTouch(View v, MotionEvent event){
        return detectorCompat.onTouchEvent(event);
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void updateUiWithProduct(final Product product, final String mapUrl, final boolean sameUser) {
        // The presenter may call this from any thread. The runnable makes sure all view updates
        // happen on the UI thread, in the order product, seller, map, pictures.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupProduct(product, sameUser);
                setupUser(product, sameUser);
                setupMap(mapUrl);
                setupPictures(product);
            }
        });
    }

    /**
     * Sets the title, the status badge and the two contextual buttons according to the product's
     * status. Views that a branch does not touch keep whatever state the layout or an earlier call
     * gave them. A null status skips the switch and leaves the badge text empty.
     */
    final void setupProduct(Product product, boolean sameUser) {
        Product.Status status = product.getStatus();
        String statusText = "";
        if (status != null) {
            switch (status) {
                case DRAFT:
                    changeTitle(getString(R.string.title_product_detail_draft));
                    statusText = getResources().getString(R.string.product_status_editing);
                    statusTextView.setVisibility(View.VISIBLE);
                    statusTextView.setBackgroundResource(R.drawable.status_title_draft);
                    //contextual menu
                    leftTextView.setText(R.string.upload_product);
                    rightTextView.setText(R.string.edit_product);

                    deleteButton.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    leftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contextual_publish, 0, 0, 0);
                    rightTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contextual_edit, 0, 0, 0);
                    break;
                case AVAILABLE:
                    statusText = getResources().getString(R.string.product_status_on_sale);
                    statusTextView.setVisibility(View.GONE);
                    flagSoldButton.setVisibility(View.VISIBLE);
                    changeTitle(getString(R.string.title_product_detail_available));
                    //contextual menu
                    if (!sameUser) {
                        // A visitor gets the offer button only when the product has a nonzero
                        // price. For a zero price the left button is hidden, while its text is
                        // still set.
                        if (product.getPrice() == 0) {
                            leftButton.setVisibility(View.GONE);
                        } else {
                            leftButton.setVisibility(View.VISIBLE);
                        }
                        leftTextView.setText(R.string.make_offer);
                        rightTextView.setText(R.string.report);

                        rightButton.setVisibility(View.GONE);
                        leftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contextual_make_offer, 0, 0, 0);
                        rightTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_icon, 0, 0, 0);
                    } else {
                        leftTextView.setText(R.string.product_share);
                        rightTextView.setText(R.string.edit_product);
                        deleteButton.setVisibility(View.VISIBLE);

                        leftButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                        leftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contextual_make_offer, 0, 0, 0);
                        rightTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contextual_edit, 0, 0, 0);
                    }
                    break;
                case SOLD:
                    changeTitle(getString(R.string.title_product_detail_sold));
                    statusText = getResources().getString(R.string.product_status_sold);
                    statusTextView.setVisibility(View.VISIBLE);
                    statusTextView.setBackgroundResource(R.drawable.status_sold_bg);
                    flagSoldButton.setVisibility(View.GONE);
                    //contextual menu
                    leftTextView.setText(R.string.product_share);
                    rightTextView.setText(R.string.resell);
                    deleteButton.setVisibility(View.GONE);

                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.GONE);
                    leftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contextual_make_offer, 0, 0, 0);
                    rightTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_resell, 0, 0, 0);
                    break;
            }
        }

        // The shipping button is hidden first and then shown for the first case that holds. A
        // transaction status URL wins over a payment URL, and a payment URL wins over shipping
        // availability, which counts only for visitors. With none of these the button stays
        // hidden.
        shippingActionButton.setVisibility(View.GONE);
        String transactionStatusUrl = product.getTransactionStatusUrl();
        String transactionUrl = product.getTransactionUrl();
        if (!TextUtils.isEmpty(transactionStatusUrl)) {
            shippingActionButton.setVisibility(View.VISIBLE);
            shippingActionButton.setText(R.string.check_shipment_status);
        } else if (!TextUtils.isEmpty(transactionUrl)) {
            shippingActionButton.setVisibility(View.VISIBLE);
            shippingActionButton.setText(R.string.pay);
        } else if (!sameUser && product.isShippingAvailable()) {
            shippingActionButton.setVisibility(View.VISIBLE);
            shippingActionButton.setText(R.string.bririno_shipping_button);
        }

        // The status and, in setupUser, the owner flag are stored on both contextual buttons under
        // separate tag ids, so they travel with the views.
        leftButton.setTag(R.id.tag_product_status, status);
        rightButton.setTag(R.id.tag_product_status, status);

        statusTextView.setText(statusText.toUpperCase(Locale.getDefault()));
        titleTextView.setText(product.getName());
        // A price of exactly zero shows a text resource with its first letter capitalized instead
        // of a formatted amount. Any other price is formatted in the product's currency without
        // decimals.
        if (product.getPrice() == 0.0) {
            priceTextView.setText(ToolsText.capitalizeFirst(getString(R.string.fullprice_product)));
        } else {
            priceTextView.setText(ToolsCurrency.formatWithCurrencyNoDecimals(product.getPrice(), product.getCurrencyCode()));
        }
        descriptionTextView.setText(product.getDescription());
    }

    public void onShippingButtonClick() {
        presenter.onShippingAction();
    }

    /**
     * Fills the seller block only when the product has a user with a profile. The owner-or-visitor
     * layout switch and the button tags at the end are applied even when there is no profile.
     */
    final void setupUser(Product product, boolean sameUser) {
        User user = product.getUser();
        if (user != null) {
            UserProfile userProfile = user.getUserProfile();
            if (userProfile != null) {
                UserProfile.Gender gender = userProfile.getGender();
                // The gender-based placeholder is set first. When an avatar URL exists, Picasso
                // later replaces it with the remote image.
                avatarImageView.setImageResource((gender != null && gender == UserProfile.Gender.FEMALE) ?
                        R.drawable.no_pic_profile_woman : R.drawable.no_pic_profile_men);
                userNameTextView.setText(userProfile.getName());

                String avatarUrl = userProfile.getAvatar();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // Picks the server image size closest to the avatar view's pixel dimension, so
                    // the downloaded file roughly fits the circle it is cropped into.
                    int avatarWidth = getResources().getDimensionPixelSize(R.dimen.product_detail_user_image_dimension);
                    ToolsBririnoImages.UserSize size = ToolsBririnoImages.getClosestUserSizeToPx(avatarWidth, ToolsBririnoImages.UserSize.MEDIUM);

                    picasso
                        .load(ToolsBririnoImages.convertUserUrl(avatarUrl, size))
                        .transform(new CircleTransform())
                        .into(avatarImageView);
                }

                String city = userProfile.getCity();
                if (!TextUtils.isEmpty(city)) {
                    String deliverToString = getString(R.string.deliver_to_city, city);
                    Spannable s = Spannable.Factory.getInstance().newSpannable(deliverToString);
                    // Only the first occurrence of the city inside the formatted string is painted
                    // black. For example, if the formatted text were "Ships to Lyon", start would
                    // be 9 and the span would cover characters 9 to 13.
                    int start = deliverToString.indexOf(city);
                    s.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.black)),
                            start, start + city.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    deliverTextView.setText(s);
                    deliverTextView.setVisibility(View.VISIBLE);
                } else {
                    deliverTextView.setVisibility(View.GONE);
                }

                Long sellingProducts = userProfile.getSellingCount();
                // A missing selling count is treated as zero.
                if (sellingProducts == null) {
                    sellingProducts = 0L;
                }
                // Builds the subtitle as an optional verified-mobile label followed by " • " and a
                // count message. For example, a verified user with 3 items gets the label, the
                // separator, and then the plural message formatted with 3.
                StringBuilder stringBuilder = new StringBuilder();
                if (user.isVerifiedMobile()){
                    stringBuilder.append(getString(R.string.verified_mobile));
                    stringBuilder.append(" • ");
                    productsOnSaleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mobile_verified, 0, 0, 0);
                } else {
                    productsOnSaleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                if (sellingProducts == 0) {
                    stringBuilder.append(getString(R.string.product_detail_user_no_products_on_sale));
                } else if (sellingProducts == 1) {
                    stringBuilder.append(getString(R.string.product_detail_user_one_product_on_sale));
                } else {
                    stringBuilder.append(getString(R.string.product_detail_user_number_products_on_sale, sellingProducts));
                }
                productsOnSaleTextView.setText(stringBuilder.toString());
            }
        }

        if (sameUser) {
            sameUserContextualLayout.setVisibility(View.VISIBLE);
            notSameUserContextualLayout.setVisibility(View.GONE);
        } else {
            sameUserContextualLayout.setVisibility(View.GONE);
            notSameUserContextualLayout.setVisibility(View.VISIBLE);
        }

        leftButton.setTag(R.id.tag_product_user, sameUser);
        rightButton.setTag(R.id.tag_product_user, sameUser);
    }

    /**
     * An empty or null map URL hides the map view. Otherwise Picasso loads the static map image
     * into it.
     */
    final void setupMap(String mapUrl) {
        if (!TextUtils.isEmpty(mapUrl)) {
            mapImageView.setVisibility(View.VISIBLE);
            picasso.load(mapUrl)
                    .into(mapImageView);
        } else {
            mapImageView.setVisibility(View.GONE);
        }
    }

    final void setupPictures(Product product) {
        ArrayList<Picture> pictures = product.getPictures();
        // With no pictures the pager still gets an adapter, built with a null list, and the dots
        // are hidden. With pictures, the dots are rebuilt to match them.
        if (pictures == null || pictures.size() <= 0) {
            viewPager.setAdapter(new ImageViewPager(this, null, picasso));
            dotLayout.setVisibility(View.GONE);
        } else {
            viewPager.setAdapter(new ImageViewPager(this, pictures, picasso));
            setupDots(pictures);
        }
    }

    @Override
    public void navigateToProductPhotoPager(Product product) {
        // Passes the current page so the full-screen pager opens on the same photo. The page the
        // user ends on comes back in onActivityResult.
        ProductPhotoPagerActivity.PhotoPagerParams params = new ProductPhotoPagerActivity.PhotoPagerParams(product, viewPager.getCurrentItem());
        navigateForResult(ProductPhotoPagerActivity.class, params, REQUEST_CODE_PHOTO_PAGER);
    }

    @Override
    public int getMapWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Half the screen width in pixels. For example, 1080 pixels wide gives 540.
        return displayMetrics.widthPixels / 2;
    }

    @Override
    public int getMapHeight() {
        // Half the pixel size of the mapdetailheight dimension. For example, 300 pixels gives 150.
        int width = getResources().getDimensionPixelSize(R.dimen.mapdetailheight);
        return width / 2;
    }

    /**
     * Set once the tooltip has been requested. After that, onCreateOptionsMenu goes to the base
     * class instead of the presenter.
     */
    private boolean alreadyShowHighlight;

    @Override
    public void inflateMenu(Menu menu, boolean showHighlight) {
        // The presenter calls this through onCreateOptionsMenu. When showHighlight is true and the
        // menu has a share item, the tooltip is laid out over that item, and later layout passes
        // move it through createHighlightOrRelayout.
        getMenuInflater().inflate(R.menu.menu_product_detail, menu);
        if (showHighlight) {
            this.alreadyShowHighlight = true;
            MenuItem item = menu.findItem(R.id.action_share);
            if(item != null) {
                HighlighterDialogFragment.setupMenuItem(this, item,
                        new HighlighterDialogFragment.HighlighterOnGlobalLayoutListener() {
                            @Override
                            public void onChangeGlobalLayout(MenuItem item, int x, int y, int width, int height) {
                                createHighlightOrRelayout(item, x, y, width, height);
                            }
                        },
                        new HighlighterDialogFragment.ItemLoadedListener() {
                            @Override
                            public void onItemLoad(View view) {
                                ImageView imageView = (ImageView)view;
                                imageView.setImageResource(R.drawable.abc_ic_menu_share_mtrl_alpha);
                            }
                        });
            }
        }
    }

    @Override
    public void shareProduct(String productTitle, String productUrl) {
        Intent shareIntent = ToolsIntents.shareText(productTitle,
                getString(R.string.share_product_text, productTitle, productUrl));
        startActivity(shareIntent);
    }

    @Override
    public void navigateToShowChats(long productId) {
        // Brings an existing main screen to the front instead of creating a new one. The action
        // and the product id extra tell it to filter chats by this product. This screen then
        // finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("INTENT_ACTION_FILTER_PRODUCT_CHATS");
        intent.putExtra("PARAM_INTENT_PRODUCT_FILTER", productId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void navigateToChat(Product product, User otherUser, Channel channel) {
        ChatModel model = ChatModel.fromProduct(product, otherUser, channel);
        navigate(ChatActivity.class, model);
    }

    @Override
    public void showLogin() {
        DialogFragment loginDialogFragment = LoginDialogFragment.newInstance(getString(R.string.product_detail_login_title), getString(R.string.product_detail_login_body), MixPanelModalPageId.PRODUCT_DETAIL.getId());
        loginDialogFragment.show(getSupportFragmentManager(), "LoginDialogFragment");
    }

    @Override
    public void navigateToEditProduct(Product product) {
        navigateForResult(EditProductActivity.class, product, REQUEST_CODE_EDIT_PRODUCT);
    }

    public void showGrantError() {
        String email = "support@helpdesk.example";
        // The error text is formatted with a help contact address. Accepting the dialog is
        // reported back to the presenter.
        BririnoAlertDialogFragment bririnoAlertDialogFragment = BririnoAlertDialogFragment.newInstance(null, getString(R.string.chat_error_user_cannot_talk, email), getString(R.string.accept_label), null);
        bririnoAlertDialogFragment.setListener(new BririnoAlertDialogFragment.BririnoAlertDialogListener(){

            @Override
            public void onPositiveButtonClick() {
                presenter.onCommsProblemDialogAccept();
            }
        });
        bririnoAlertDialogFragment.show(getSupportFragmentManager(), TAG_SHOW_CHAT_PROBLEM);
    }

    @Override
    public void navigateToUserDetail(User user) {
        navigate(UserDetailActivity.class, user);
    }

    @Override
    public void finishWithInvalidateProducts() {
        // Sets the invalidate result and closes at once. setInvalidateProductsResult only sets the
        // code, which is delivered whenever the screen finishes later.
        setResult(RESULT_CODE_INVALIDATE_PRODUCTS);
        finish();
    }

    @Override
    public void showProductDeleteError() {
        // Shown as a Crouton alert inside this activity, not as a dialog.
        Crouton.showText(this, getString(R.string.product_delete_error), Style.ALERT);
    }

    private void changeTitle(String title){
        getSupportActionBar().setTitle(title);
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Up finishes the screen and share goes to the presenter. Any other item falls through to
        // the base class and returns its result.
        if (item.getItemId() == android.R.id.home)
            finish();
        else if (item.getItemId() == R.id.action_share)
            presenter.shareClicked();
        else
            result = super.onOptionsItemSelected(item);
        return result;
    }


    @Override
    protected List<Object> getModules() {
        // Rebuilds the launch parameters from the intent. The module receives the product, the
        // tooltip flag and this activity as the view, and the injected presenter comes from it.
        ProductDetailParams params = getSerializedModel(ProductDetailParams.class);
        return Arrays.<Object> asList(new ProductDetailModule(params.getProduct(), params.isShowTooltip(), this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = true;
        // When the tooltip was already requested, or no installed app can handle a share intent,
        // menu creation goes to the base class. Otherwise the presenter decides what to inflate,
        // through inflateMenu.
        if(alreadyShowHighlight || !ToolsIntents.isIntentAvailable(this, ToolsIntents.shareText(null, null))) {
            result = super.onCreateOptionsMenu(menu);
        }
        else {
            result = presenter.onCreateOptionsMenu(menu);
        }
        return result;
    }

    /**
     * Holds the tooltip dialog once it has been created. From then on, layout changes move that
     * dialog instead of creating a second one.
     */
    HighlighterDialogFragment df;
    /**
     * The first call creates and shows the tooltip at the given bounds of the menu item. Each
     * later call only updates its position and lays it out again.
     */
    final void createHighlightOrRelayout(final MenuItem item, int x, int y, int width, int height){
        if(df == null) {
            df = HighlighterDialogFragment.newInstance(
                    new HighlighterDialogFragment.HighlighterListener() {
                        @Override
                        public void onPause() {
                            // When the tooltip pauses, the presenter is told that the highlight
                            // was dismissed.
                            presenter.onDismissedHighlight();
                        }
                    }, x, y, width, height);
            df.setCancelable(true);
            df.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // On dismissal the normal share icon is restored. Choosing a share target then
                    // changes the icon again and reports the share to the presenter.
                    HighlighterDialogFragment.setItemIcon(item, R.drawable.abc_ic_menu_share_mtrl_alpha);
                    // The action provider is cast to the app-compat ShareActionProvider. Any
                    // failure here, such as a different provider type or none at all, is only
                    // logged, so dismissing the tooltip never crashes the screen.
                    try {
                        ((ShareActionProvider) MenuItemCompat.getActionProvider(item)).setOnShareTargetSelectedListener(
                                new ShareActionProvider.OnShareTargetSelectedListener() {
                                    @Override
                                    public boolean onShareTargetSelected(ShareActionProvider shareActionProvider, Intent intent) {
                                        HighlighterDialogFragment.setItemIcon(item, R.drawable.ic_menu_action_share_x);
                                        presenter.onProductShared();
                                        return false;
                                    }
                                });
                    }catch (Exception e){
                        Log.e("TAG", "Error setting item icon");
                    }
                }
            });
            //Lets show the tip DialogFragment.
            df.show(getSupportFragmentManager(), TAG_PRODUCT_TOOLTIP);
        }
        else{
            df.setNewPosition(x, y, width, height);
            df.relayoutChanges();
        }
    }

    /**
     * Creates one dot per picture, but only when there are more than one. The first dot starts
     * selected to match page 0. For example, 3 pictures give 3 dots: dot 0 with no padding and
     * dots 1 and 2 with 1dp padding.
     */
    private void setupDots(ArrayList<Picture> pictures) {
        dotLayout.removeAllViews();
        int size = pictures != null ? pictures.size() : 0;
        if (size > 1) {
            Resources resources = getResources();
            int dotMargin = resources.getDimensionPixelSize(R.dimen.product_photos_indicator_margin);
            int dotDimension = resources.getDimensionPixelSize(R.dimen.product_photos_indicator_dimension);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotDimension, dotDimension);
            int marginDots = ToolsDimensions.toPx(1, getResources());
            for (int i=0;i<size;i++) {
                ImageView dotImageView = new ImageView(this);
                int imageRes = i == 0? R.drawable.ic_product_image_indicator_selected : R.drawable.ic_product_image_indicator;
                dotImageView.setImageResource(imageRes);

                // All dots share the one params object. Each dot gets margins on the left, top and
                // bottom, with no right margin.
                params.setMargins(dotMargin, dotMargin, 0, dotMargin);
                int padding = i == 0 ? 0 : marginDots;
                dotImageView.setPadding(padding, padding, padding, padding);
                dotImageView.setLayoutParams(params);
                dotLayout.addView(dotImageView);
            }
            dotLayout.setVisibility(View.VISIBLE);
        } else {
            dotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Click handlers that pass straight to the presenter. The presenter decides what each action
     * means for the current status and owner.
     */
    public void leftButtonClick() {
        presenter.onLeftButtonClick();
    }

    public void rightButtonClick() {
        presenter.onRightButtonClick();
    }

    public void usernameClick(View view) {
        presenter.onUserNameClick();
    }

    public void reportSpamClick(View view) {
        presenter.onReportSpamClick();
    }

    public void flagSoldClick(View view) {
        presenter.onFlagSoldClick();
    }

    @Override
    public void showOriginPicker() {
        String title = getString(R.string.dialog_where_to_sell_bririno_title);
        String ok = getString(R.string.dialog_where_to_sell_bririno_positive);
        String cancel = getString(R.string.dialog_where_to_sell_bririno_negative);
        // A title with no body, and two answers that the listener maps to the two sold-through
        // choices.
        BririnoAlertDialogFragment bririnoAlertDialogFragment = BririnoAlertDialogFragment.newInstance(title, null, ok, cancel);
        bririnoAlertDialogFragment.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoAlertDialogFragment dialog, int which, View button) {
                // 2 is the positive button (sold through Bririno), 1 the other answer.
                if (which == 2) {
                    presenter.onFlagSoldBririnoSelected();
                } else {
                    presenter.onFlagSoldOtherSelected();
                }
            }
        });
        bririnoAlertDialogFragment.show(getSupportFragmentManager(), TAG_WHERE_YOU_SELL);
    }

    @Override
    public void showPricePicker(String currencyCode) {
        Bundle bundle = new Bundle();
        // The picker receives only the currency symbol, and the chosen price comes back as a
        // whole number.
        bundle.putString("PARAM_CURRENCY_SYMBOL", ToolsCurrency.currencySymbolForCode(currencyCode));
        FlagSoldPricePickerDialogFragment dialogFragment = new FlagSoldPricePickerDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(new FlagSoldPricePickerDialogFragment$OnOkClicked() {

            @Override
            public void onOkClicked(int finalPrice) {
                // The whole-number price is handed to the presenter unchanged.
                presenter.onFlagSoldSelectedPrice(finalPrice);
            }
        });
        dialogFragment.show(getSupportFragmentManager(), TAG_SHOW_PRICE_PICKER);
    }

    @Override
    public void setInvalidateProductsResult() {
        // Only records the result code. The caller receives it when this screen finishes.
        setResult(RESULT_CODE_INVALIDATE_PRODUCTS);
    }

    @Override
    public void showRateDialog() {
        DialogFragment dialog = new RateDialogFragment();
        dialog.show(getSupportFragmentManager(),"RateDialogFragment");
    }

    @Override
    public void showStatus(String transactionStatusUrl) {
        new TransactionBrowserNavigationCommand(this, transactionStatusUrl).navigate();
    }

    @Override
    public void showTransactionConfirmation(String buyConfirmationUrl) {
        new TransactionBrowserNavigationCommand(this, buyConfirmationUrl)
                .showConfirmation()
                .navigate();
    }

    /**
     * Asks for confirmation first. Only the positive button reaches the presenter, and a failed
     * delete comes back through showProductDeleteError.
     */
    public void deleteClick(View view) {
        String title = getString(R.string.dialog_are_you_sure_title);
        String ok = getString(R.string.ok);
        String cancel = getString(R.string.cancel_label);
        String body = getString(R.string.delete_product_body);
        BririnoAlertDialogFragment bririnoAlertDialogFragment = BririnoAlertDialogFragment.newInstance(title, body, ok, cancel);
        bririnoAlertDialogFragment.setListener(new BririnoAlertDialogFragment.BririnoAlertDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                presenter.onDeleteClick();
            }
        });
        bririnoAlertDialogFragment.show(getSupportFragmentManager(), TAG_DELETE_PRODUCT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit, the updated product is read from the "result" extra and passed
        // on only if it could be deserialized. The invalidate result is set in either case, so the
        // caller refreshes its lists.
        if (requestCode == REQUEST_CODE_EDIT_PRODUCT && resultCode == RESULT_OK) {
            String stringSerializable = data.getStringExtra("result");
            Product product = ToolsSerializable.deserialize(stringSerializable, Product.class);
            if (product != null) {
                presenter.onEditProductActivityResultOk(product);
            }
            setResult(RESULT_CODE_INVALIDATE_PRODUCTS);
        } else if (requestCode == REQUEST_CODE_PHOTO_PAGER && data != null) {
            // -1 means the photo pager returned no position. Any other value jumps the pager to
            // that page without a scroll animation.
            int nextPosition = data.getIntExtra("PARAM_VIEWPAGER_POSITION", -1);
            if (nextPosition != -1) {
                viewPager.setCurrentItem(nextPosition, false);
            }
        }
    }
}
