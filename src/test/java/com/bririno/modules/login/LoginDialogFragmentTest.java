/*
 * Drives the login dialog that UserDetailActivity shows to a logged-out visitor through each of
 * its two social sign-ins, and checks the session that results. openHost builds the host with the
 * profile of user 1 serialized into its intent, asks it to show the login dialog and idles the
 * main looper; dialog then finds the fragment by its tag. A Facebook login with a known token ends
 * with the dialog gone and account 2 logged in. A Twitter login with an unknown token must first
 * pass through CompleteInfoActivity before the session opens. Both tests share the Stubs servers,
 * started once for the class.
 */
package com.bririno.modules.login;

import static com.bririno.modules.login.complete_info.LoginFlows.completeInfo;
import static com.bririno.modules.login.complete_info.LoginFlows.facebookLoginFromTheDialog;
import static com.bririno.modules.login.complete_info.LoginFlows.session;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bririno.R;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.login.complete_info.CompleteInfoActivity;
import com.bririno.modules.users.UserDetailActivity;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login dialog as a screen shows it to a logged-out user (UserDetailActivity's showLogin),
 * against the stand-ins: Marc (seed user 2) has Facebook token "fb-token-marc".
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogFragmentTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private static BaseActivity openHost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        // The host reads its model from SERIALIZED_MODEL, so the profile of user 1 is fetched
        // synchronously and serialized before the activity is built.
        intent.putExtra(BaseActivity.SERIALIZED_MODEL,
                ToolsSerializable.serialize(graph().get(BririnoServiceSync.class).showUserProfile(1)));
        UserDetailActivity host = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        host.showLogin();
        // Idling runs the main-looper work still pending after showLogin before the host is
        // returned, so later lookups by tag can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static LoginDialogFragment dialog(BaseActivity host) {
        // Returns null once the dialog has been dismissed and removed, which the tests wait for as
        // the sign of a finished login.
        return (LoginDialogFragment) host.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment");
    }

    @Test
    public void facebookLoginOfAKnownUserEndsLoggedIn() throws Exception {
        final BaseActivity host = openHost();
        facebookLoginFromTheDialog(host, "fb-token-marc");

        assertTrue("dialog closed", waitFor(() -> dialog(host) == null));
        assertTrue(session().isLogged());
        assertEquals(Long.valueOf(2), session().getCurrentAccount().getId());
        assertEquals("fb-token-marc", session().getCurrentAccount().getFacebookToken());
    }

    @Test
    public void twitterLoginOfANewUserCompletesItsProfileAndEndsLoggedIn() throws Exception {
        final BaseActivity host = openHost();
        dialog(host).getDialog().findViewById(R.id.login_twitter_button).performClick();
        // The Twitter button starts its authorization screen for a result; the test takes that
        // intent and answers it with RESULT_OK and the token and secret extras, as the sign-in
        // screen would.
        Intent authorize = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(authorize, Activity.RESULT_OK, new Intent()
                .putExtra(TwitterLoginButton.EXTRA_TOKEN, "tw-token-new")
                .putExtra(TwitterLoginButton.EXTRA_SECRET, "tw-secret-new"));

        // The check answers 404 (no such user): the profile is completed first.
        assertTrue(waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null));
        Intent complete = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CompleteInfoActivity.class.getName(), complete.getComponent().getClassName());
        // Until the profile form returns, no session is open, so the unknown user is not logged in
        // yet.
        assertFalse(session().isLogged());
        completeInfo(complete, "Nora Twitter", "nora@example.com");
        // Feeding RESULT_OK back to the host for the completion intent lets the login finish and
        // the dialog close.
        shadowOf(host).receiveResult(complete, Activity.RESULT_OK, null);

        assertTrue("dialog closed", waitFor(() -> dialog(host) == null));
        assertEquals("tw-token-new", session().getCurrentAccount().getTwitterToken());
        assertEquals("Nora Twitter", session().getCurrentAccount().getName());
    }
}
