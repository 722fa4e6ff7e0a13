/*
 * Exercises the product detail screen for a guest, a buyer and an owner, against the servers
 * started by Stubs and the seed products listed below. open serializes ProductDetailParams into
 * the extra the activity reads, builds the activity and idles the looper. click and clickInDialog
 * idle after every press so that debounced buttons take the next one. Effects are checked three
 * ways: on the screen's views, on the intents it starts, and on the server's state through
 * stubs.spamReports, stubs.sale and fresh fetches with product.
 */
package com.bririno.modules.products.detail;

import static com.bririno.modules.products.detail.StandIns.loginEmma;
import static com.bririno.modules.products.detail.StandIns.loginMarc;
import static com.bririno.modules.products.detail.StandIns.product;
import static com.bririno.modules.products.detail.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.bririno.R;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.chat.messages.ChatActivity;
import com.bririno.modules.main.MainActivity;
import com.bririno.modules.products.operations.edit.EditProductActivity;
import com.bririno.modules.transactions.TransactionBrowserActivity;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The detail screen on the seed's products (stubs/data/seed.json): Lucía's Road bike (1),
 * Marc's Mountain bike (2, ships) and sold Sofa (4), Emma's Leather jacket (5).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Started once for the class, and also queried by the tests for what the screen sent.
     */
    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private static ProductDetailActivity open(Product product) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL,
                        ToolsSerializable.serialize(new ProductDetailActivity.ProductDetailParams(product, false)));
        // setup runs the lifecycle to resume, and the idle after it lets work the screen posted
        // run before the caller asserts.
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks a button of the dialog shown under the tag, once it is on screen. */
    private static void clickInDialog(ProductDetailActivity activity, String tag, int buttonId) throws Exception {
        // Dialogs arrive through the fragment manager, possibly after the click returns, so the
        // tag is waited on; the tag also serves as the failure message.
        assertTrue(tag, waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen's clicks are debounced (ButterKnife): a click is taken again only once the main
     * looper has run, so every click idles it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(ProductDetailActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aGuestSeesTheProductItsViewIsCountedAndAnOfferAsksForLogin() throws Exception {
        // The count is read before opening, so the wait below can look for exactly one more view.
        long views = product(1).getViews();
        ProductDetailActivity activity = open(product(1));

        assertEquals("Road bike", activity.titleTextView.getText().toString());
        assertEquals("Lucía Gómez", activity.userNameTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.notSameUserContextualLayout.getVisibility());
        assertEquals(View.GONE, activity.sameUserContextualLayout.getVisibility());
        // For a guest the left button offers make_offer, and the map is shown.
        assertEquals(activity.getString(R.string.make_offer), activity.leftTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.mapImageView.getVisibility());
        assertTrue("view recorded", waitFor(() -> product(1).getViews() == views + 1));

        click(activity.leftButton);
        // A guest's offer opens the login dialog instead of starting an offer.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") != null));
    }

    @Test
    public void aFreeProductOffersNothingToBuy() {
        Product free = product(1);
        // Only this local copy is changed, so the server still holds the original price, and the
        // screen must judge by the params it is given.
        free.setPrice(0);
        ProductDetailActivity activity = open(free);
        assertEquals(View.GONE, activity.leftButton.getVisibility());
        assertEquals("Free", activity.priceTextView.getText().toString());
    }

    @Test
    public void aBuyerChatsWithTheSellerAndReportsSpam() throws Exception {
        loginMarc();
        ProductDetailActivity activity = open(product(1));
        // Logged in as someone other than the seller, the left button opens a chat.
        click(activity.leftButton);
        Intent chat = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        click(activity.findViewById(R.id.report_spam_button));
        // Exactly one report is recorded for product 1, so a single click sends a single request.
        assertTrue("reported", waitFor(() -> stubs.spamReports(1) == 1));
    }

    @Test
    public void theOwnerEditsAndFlagsSoldWithWhereAndForHowMuch() throws Exception {
        loginMarc();
        ProductDetailActivity activity = open(product(2));
        assertEquals(View.VISIBLE, activity.sameUserContextualLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.flagSoldButton.getVisibility());

        // On an owned product the right button starts EditProductActivity for result, with
        // REQUEST_CODE_EDIT_PRODUCT.
        click(activity.rightButton);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditProductActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(ProductDetailActivity.REQUEST_CODE_EDIT_PRODUCT, edit.requestCode);

        click(activity.flagSoldButton);
        // Flagging sold asks first where the item was sold; the positive answer leads on to the
        // price picker, which the next line waits for.
        clickInDialog(activity, "TAG_WHERE_YOU_SELL", R.id.alert_positive_button);
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_SHOW_PRICE_PICKER") != null));
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_SHOW_PRICE_PICKER");
        ((EditText) picker.getDialog().findViewById(R.id.priceEditText)).setText("150");
        // The picker uses its own positiveButton id, not alert_positive_button.
        click(picker.getDialog().findViewById(R.id.positiveButton));

        assertTrue("sold", waitFor(() -> activity.flagSoldButton.getVisibility() == View.GONE));
        // The sale recorded for product 2 must carry the price typed, 150.
        assertEquals("bririno 150", stubs.sale(2));
        assertEquals(activity.getString(R.string.title_product_detail_sold), activity.getSupportActionBar().getTitle());
        // This result code tells the caller that its product lists are stale.
        assertEquals(ProductDetailActivity.RESULT_CODE_INVALIDATE_PRODUCTS, shadowOf(activity).getResultCode());
    }

    @Test
    public void theOwnerOfASoldProductIsSentToItsChats() throws Exception {
        loginMarc();
        ProductDetailActivity activity = open(product(4));
        // A sold product shows its status and hides the sold, delete and edit buttons.
        assertEquals(View.VISIBLE, activity.statusTextView.getVisibility());
        assertEquals(View.GONE, activity.flagSoldButton.getVisibility());
        assertEquals(View.GONE, activity.deleteButton.getVisibility());
        assertEquals(View.GONE, activity.rightButton.getVisibility());

        click(activity.leftButton);
        Intent chats = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), chats.getComponent().getClassName());
        assertEquals("INTENT_ACTION_FILTER_PRODUCT_CHATS", chats.getAction());
        // The product filter must be 4; the default of -1 catches a missing extra.
        assertEquals(4L, chats.getLongExtra("PARAM_INTENT_PRODUCT_FILTER", -1));
        // The detail screen closes itself after handing off to the chats.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOwnerDeletesAfterConfirming() throws Exception {
        loginEmma();
        ProductDetailActivity activity = open(product(5));
        click(activity.deleteButton);
        clickInDialog(activity, "TAG_DELETE_PRODUCT", R.id.alert_positive_button);

        // The screen finishes only after the delete succeeds, and the result code asks the caller
        // to refresh.
        assertTrue("deleted", waitFor(activity::isFinishing));
        assertEquals(ProductDetailActivity.RESULT_CODE_INVALIDATE_PRODUCTS, shadowOf(activity).getResultCode());
        // Fetching product 5 again must throw NetworkError; getting a product back fails the test.
        try {
            product(5);
            fail("the stand-in still serves the deleted product");
        } catch (NetworkError expected) {
        }
    }

    @Test
    public void shippingOpensTheTransactionPage() {
        Product shipped = product(2);
        ProductDetailActivity activity = open(shipped);
        // Product 2 ships, so the shipping action button carries the bririno_shipping_button
        // label.
        assertEquals(activity.getString(R.string.bririno_shipping_button), activity.shippingActionButton.getText().toString());

        click(activity.shippingActionButton);
        Intent browser = nextStarted(activity);
        assertEquals(TransactionBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The URL must exist, since two nulls would also pass the equality below.
        assertNotNull(shipped.getTransactionStaticUrl());
        // The browser receives the product's transaction URL in PARAM_URL.
        assertEquals(shipped.getTransactionStaticUrl(), browser.getStringExtra("PARAM_URL"));
    }
}
