/*
 * Tests the PayPal email screen against the servers started by Stubs while the Facebook seed user
 * is logged in. open builds the activity and waits until Robolectric's latest dialog, the loading
 * progress, is hidden, so the field is not touched before its data arrives. confirm types an
 * address and presses the action bar's button. Validation is checked through the field's error
 * text, and persistence by opening a second activity.
 */
package com.bririno.modules.preferences.paypal;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bririno.R;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaypalActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private PaypalActivity open() throws Exception {
        PaypalActivity activity = Robolectric.buildActivity(PaypalActivity.class).setup().get();
        assertTrue("profile loaded", waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        return activity;
    }

    private static void confirm(PaypalActivity activity, String email) {
        activity.paypalEditText.setText(email);
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ab_button).performClick();
    }

    @Test
    public void savedEmailIsLoadedNextTime() throws Exception {
        facebookUser("fb-token-marc");
        final PaypalActivity activity = open();
        // A well-formed address passes validation, so the screen saves and finishes.
        confirm(activity, "marc.pay@example.com");
        assertTrue("closes once saved", waitFor(activity::isFinishing));

        // A new activity loads the address from the server, so matching text shows the save
        // reached it and was not merely left in the first screen's views.
        assertEquals("marc.pay@example.com", open().paypalEditText.getText().toString());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedOnTheField() throws Exception {
        facebookUser("fb-token-marc");
        PaypalActivity activity = open();
        EditText field = activity.paypalEditText;

        confirm(activity, "");
        // An empty field gets its own error string.
        assertEquals(activity.getString(R.string.error_paypal_email), field.getError().toString());
        confirm(activity, "marc.example.com");
        // An address without "@" gets a different error string from the empty case, so the two
        // checks are told apart.
        assertEquals(activity.getString(R.string.bad_paypal_email), field.getError().toString());
        assertFalse(activity.isFinishing());
    }
}
