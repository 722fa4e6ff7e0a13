/*
 * Walks the mobile-number login wizard against the Stubs servers, which keep the PIN message they
 * send so stubs.sms can return it. enterNumber opens the wizard, waits for the country list,
 * selects the entry coded ES and types a number. requestPin presses continue, confirms the number
 * in the alert and waits for the verification page to replace the first one in
 * android.R.id.content; typePinAndSend then fills the PIN and presses continue. Tests use these
 * steps in that order to cover a new user who must complete a profile, a logged-in user who only
 * verifies the phone, a wrong PIN and a too-short number.
 */
package com.bririno.modules.login.mobile;

import static com.bririno.modules.login.complete_info.LoginFlows.fillCompleteInfo;
import static com.bririno.modules.login.complete_info.LoginFlows.pickAvatar;
import static com.bririno.modules.login.complete_info.LoginFlows.pressDone;
import static com.bririno.modules.login.complete_info.LoginFlows.session;
import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.modules.login.complete_info.CompleteInfoActivity;
import com.bririno.modules.login.mobile.enter.MobileEnterFragment;
import com.bririno.modules.login.mobile.verification.MobileVerificationFragment;
import com.bririno.modules.login.model.Country;
import com.bririno.modules.preferences.edit_profile.EditProfileActivity;
import com.bririno.modules.products.operations.SellingFlows;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mobile login wizard against the API stand-in, which "sends" the PIN by SMS (stubs.sms).
 */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginActivityTest {

    /**
     * The number as typed, with spaces; the SMS lookups use the same digits without them.
     */
    private static final String PHONE = "611 000 111";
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
     * The action bar's custom view acts as the wizard's continue button; its enabled state tells
     * whether the current page's input is accepted.
     */
    private static View actionButton(MobileLoginActivity activity) {
        return activity.getSupportActionBar().getCustomView();
    }

    /** Opens the wizard, picks Spain and types the number (first page). */
    private static MobileLoginActivity enterNumber(String phone) throws Exception {
        final MobileLoginActivity activity = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        final MobileEnterFragment enter = (MobileEnterFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        final Spinner countries = (Spinner) activity.findViewById(R.id.spinner);
        // The spinner can be empty right after setup, so the search below runs only once at least
        // one country is listed.
        assertTrue("countries loaded", waitFor(() -> countries.getCount() > 0));
        for (int i = 0; i < countries.getCount(); i++) {
            // Every entry is checked, and onCountrySelected gets the ES one's position as both
            // position and id.
            if ("ES".equals(((Country) countries.getItemAtPosition(i)).getCountryCode())) {
                enter.onCountrySelected(countries, null, i, i);
            }
        }
        ((TextView) activity.findViewById(R.id.mobile)).setText(phone);
        // Idling runs the main-looper work left by the selection and the typed text, so callers
        // see the button state that follows from them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Continues on the first page and confirms the number: the PIN is requested. */
    private static MobileVerificationFragment requestPin(final MobileLoginActivity activity) throws Exception {
        actionButton(activity).performClick();
        // The first press opens the confirm alert, found by its tag after the looper idles; its
        // positive button sends the PIN request.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM_ALERT"))
                .getDialog().findViewById(R.id.alert_positive_button).performClick();
        // The page swap follows the request's answer, so the fragment in the content container is
        // polled until it is the verification page.
        assertTrue("on the PIN page", waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content) instanceof MobileVerificationFragment));
        return (MobileVerificationFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void typePinAndSend(MobileLoginActivity activity, MobileVerificationFragment page, String pin) {
        ((TextView) page.getView().findViewById(R.id.mobileinput)).setText(pin);
        // A PIN of the wrong length would fail here, before anything is sent.
        assertTrue("continue enabled by a six-digit PIN", actionButton(activity).isEnabled());
        actionButton(activity).performClick();
    }

    @Test
    public void pinRequestAndValidationEndLoggedIn() throws Exception {
        final MobileLoginActivity activity = enterNumber(PHONE);
        MobileVerificationFragment page = requestPin(activity);
        // stubs.sms returns the message sent to the number; removing every non-digit with \D
        // leaves just the PIN to type.
        typePinAndSend(activity, page, stubs.sms("611000111").replaceAll("\\D", ""));

        // Not logged in: the verified phone completes a profile before it is a user.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        // A verified phone with no account is not yet a user, so the wizard starts
        // CompleteInfoActivity for a result instead of finishing.
        Intent complete = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CompleteInfoActivity.class.getName(), complete.getComponent().getClassName());
        CompleteInfoActivity screen = fillCompleteInfo(complete, "Pau Mobile", "pau@example.com");
        pickAvatar(screen);
        pressDone(screen);
        assertTrue("profile completed", waitFor(screen::isFinishing));
        // Sending RESULT_OK back to the wizard for the completion intent is what lets it finish
        // with its own RESULT_OK.
        shadowOf(activity).receiveResult(complete, Activity.RESULT_OK, null);

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(session().isLogged());
        assertTrue(session().getCurrentAccount().getVerifiedPhone());
        assertEquals("Pau Mobile", session().getCurrentAccount().getName());
        String avatar = graph().get(BririnoServiceSync.class).showUserProfile(session().getCurrentAccount().getId())
                .getUserProfile().getAvatar();
        // The avatar URL read back from the server profile must answer 200, so the picked image
        // was uploaded and tied to the new account.
        assertEquals("the uploaded avatar is the user's", 200, SellingFlows.s3Status(avatar));

        // The new user has no gender; the Edit profile screen opens with his profile.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertTrue(waitFor(() -> "Pau Mobile".equals(((TextView) edit.findViewById(R.id.edit_text_name)).getText().toString())));
    }

    @Test
    public void aLoggedInUsersVerifiedPhoneIsOnTheProfileTheAppReadsBack() throws Exception {
        // Logging account 2 in by its Facebook token first makes the wizard finish without the
        // profile form.
        facebookUser("fb-token-marc");
        final MobileLoginActivity activity = enterNumber(PHONE);
        typePinAndSend(activity, requestPin(activity), stubs.sms("611000111").replaceAll("\\D", ""));

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The flag is read from the server's profile of user 2, not from the session, so the
        // verification reached the API.
        assertTrue(graph().get(BririnoServiceSync.class).showUserProfile(2).isVerifiedMobile());
    }

    @Test
    public void wrongPinShowsTheErrorAndStaysOnThePage() throws Exception {
        final MobileLoginActivity activity = enterNumber(PHONE);
        MobileVerificationFragment page = requestPin(activity);
        String pin = stubs.sms("611000111").replaceAll("\\D", "");
        // Picks whichever of two fixed six-digit values differs from the sent PIN, so the typed
        // PIN is always wrong yet still enables continue.
        typePinAndSend(activity, page, pin.equals("123456") ? "654321" : "123456");

        final String error = activity.getString(R.string.err_verification);
        // The error may sit in any view, so the whole decor view tree is searched for text equal
        // to err_verification.
        assertTrue("error shown", waitFor(() -> shows(activity.getWindow().getDecorView(), error)));
        assertFalse(activity.isFinishing());
        assertFalse(session().isLogged());
    }

    @Test
    public void invalidPhoneKeepsContinueDisabled() throws Exception {
        // A two-digit number leaves continue disabled; retyping a full number enables it with no
        // other step.
        MobileLoginActivity activity = enterNumber("12");
        assertFalse(actionButton(activity).isEnabled());
        ((TextView) activity.findViewById(R.id.mobile)).setText(PHONE);
        assertTrue(actionButton(activity).isEnabled());
    }

    /**
     * Depth-first search that returns true at the first TextView whose text equals text, visiting
     * a ViewGroup's children in order; text must not be null, since equals is called on it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
