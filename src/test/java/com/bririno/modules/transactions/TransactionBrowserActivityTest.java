/*
 * Tests the payment browser in Robolectric. A sale is created with CreateTransactionInteractor,
 * and the product's transaction URL is opened through TransactionBrowserNavigationCommand exactly
 * as a caller would launch it. The resulting activity is then checked before and after payment.
 * While the payment is unpaid, back shows an exit dialog, and its negative button leaves the
 * screen open. Once the WebView client sees the status URL start loading, the action bar shows a
 * finish button and back closes the screen with no dialog. The Stubs instance is shared by the
 * whole class: it starts once before the tests and stops after them.
 */
package com.bririno.modules.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.bririno.R;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.products.detail.StandIns;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment browser opened on a product's transaction URL from the API stand-in, as
 * TransactionBrowserNavigationCommand starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionBrowserActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /**
     * Launches the browser the way production code does. A plain host activity runs the command
     * with confirmation and request code 1000, and the intent it started is taken from the host's
     * shadow to build the browser activity.
     */
    private static TransactionBrowserActivity open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new TransactionBrowserNavigationCommand(from, url).showConfirmation().requestCode(1000).navigate();
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TransactionBrowserActivity.class, started).setup().get();
    }

    /**
     * Assumes the activity sets the WebView as the first child of the content frame; a different
     * layout root would break this cast.
     */
    private static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void asksBeforeLeavingAnUnpaidPaymentAndOffersFinishOnceItIsPaid() {
        // Marc (id 2) sells his Mountain bike to Emma (id 3): the page to pay stays unpaid.
        StandIns.loginMarc();
        CreateTransactionInteractor sale = new CreateTransactionInteractor(new StandInLogin.LastEvent(),
                StandIns.graph().get(TransactionRepository.class));
        sale.setData(3, 2);
        sale.execute();
        String url = StandIns.product(2).getTransactionUrl();
        assertNotNull(url);
        TransactionBrowserActivity activity = open(url);
        assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
        // The status URL stays null until payment, and this is what makes the first back press ask
        // instead of finishing.
        assertNull("unpaid", StandIns.product(2).getTransactionStatusUrl());

        activity.onBackPressed();
        // Runs the main looper's queued work so the exit dialog has been committed before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_DF_EXIT");
        // Pressing the dialog's negative button must keep the unpaid payment screen open.
        exit.getDialog().findViewById(R.id.alert_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Paid by the test's own call; the browser then starts the status page that the API gives.
        stubs.pay(2);
        String status = StandIns.product(2).getTransactionStatusUrl();
        assertNotNull(status);
        WebView webView = webView(activity);
        // Calls onPageStarted directly on the activity's registered client, because the
        // Robolectric WebView never loads pages. This is how the activity learns that the status
        // page has begun.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, status, null);

        // After the status page starts, the action bar's custom view is the finish button,
        // labelled with general_finish.
        Button finish = (Button) activity.getSupportActionBar().getCustomView();
        assertEquals(activity.getString(R.string.general_finish), finish.getText().toString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the payment is paid, back neither adds the exit dialog nor waits for it, and the
        // activity finishes at once.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_DF_EXIT"));
        assertTrue(activity.isFinishing());
    }
}
