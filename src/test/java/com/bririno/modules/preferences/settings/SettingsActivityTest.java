/*
 * Checks which rows SettingsActivity shows for a guest and for a logged-in user, and which screen
 * or dialog each row opens. Logins go through StandInLogin and the servers started by Stubs, and
 * EditProfileActivity's results are fed back with receiveResult. Disconnect is checked against
 * four things: the session, the stored account, an open Facebook SDK session and the API token.
 * Every click idles the main looper, and each test clears Crouton's banners afterwards, because
 * both keep state beyond a single call.
 */
package com.bririno.modules.preferences.settings;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.modules.preferences.edit_profile.EditProfileActivity;
import com.bririno.modules.preferences.my_purchases.MyPurchasesActivity;
import com.bririno.modules.preferences.social.SocialNetworksActivity;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.helpers.AccountDaoHelper;
import com.bririno.stubs.Stubs;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /** Crouton queues its banners in one static manager: none may outlive its test. */
    @After
    public void dropBanners() {
        Crouton.cancelAllCroutons();
    }

    private static SettingsActivity open() {
        // setup runs create, start and resume, so the rows' visibility reflects the login state at
        // the moment the screen is opened.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Clicks a row; ButterKnife's debounce lets the next click through once the looper idles. */
    private static void click(View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown(boolean shown, View... rows) {
        for (View row : rows) {
            // Only VISIBLE or GONE is accepted, so a row hidden with INVISIBLE fails both checks.
            assertEquals(shown ? View.VISIBLE : View.GONE, row.getVisibility());
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; starting from the
     * decor view also reaches banners drawn into the window, not just the layout's rows.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void loggedOutShowsOnlyConnectWhichOpensTheLoginDialog() {
        SettingsActivity activity = open();
        // A guest sees only the connect and version rows.
        assertShown(true, activity.connectPreference, activity.versionPreference);
        assertShown(false, activity.myPurchasesPreference, activity.editProfilePreference,
                activity.socialConnectionsPreference, activity.mobileVerificationPreference,
                activity.changeLangPreference, activity.paypalPreference, activity.disconnectPreference);

        click(activity.connectPreference);
        // The login dialog is found by its fragment tag once the click has been idled through.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment"));
    }

    @Test
    public void loggedInShowsTheAccountRowsWhichOpenTheirScreens() {
        // The returned account is kept so the test can change it later.
        PersistenceAccount marc = facebookUser("fb-token-marc");
        SettingsActivity activity = open();
        assertShown(true, activity.myPurchasesPreference, activity.editProfilePreference,
                activity.socialConnectionsPreference, activity.mobileVerificationPreference,
                activity.disconnectPreference);
        // The language and PayPal rows stay hidden even when logged in.
        assertShown(false, activity.connectPreference, activity.changeLangPreference, activity.paypalPreference);

        click(activity.myPurchasesPreference);
        assertEquals(MyPurchasesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.socialConnectionsPreference);
        assertEquals(SocialNetworksActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Only the verified-phone flag changes, pushed through Session.setCurrentAccount; the
        // screen is not reopened, so the open screen itself must hide the row.
        marc.setVerifiedPhone(true);
        graph().get(Session.class).setCurrentAccount(marc);
        assertShown(false, activity.mobileVerificationPreference);
    }

    @Test
    public void editProfileSuccessAndLoadErrorEachShowTheirMessage() {
        facebookUser("fb-token-marc");
        SettingsActivity activity = open();
        click(activity.editProfilePreference);
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        View screen = activity.getWindow().getDecorView();

        // A null data intent is enough because only the result code picks the message.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        // Idling lets the crouton reach the window before the search.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(screen, activity.getString(R.string.success_profile_update)));
        assertFalse(showsText(screen, activity.getString(R.string.err_show_edit_profile)));

        // The success banner is cancelled so the error check below does not still find it.
        Crouton.cancelAllCroutons();
        shadowOf(activity).receiveResult(edit, EditProfileActivity.RESULT_ERROR_SHOWING_PROFILE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(screen, activity.getString(R.string.err_show_edit_profile)));
        assertFalse(showsText(screen, activity.getString(R.string.success_profile_update)));
    }

    @Test
    public void disconnectLogsOutEverywhere() throws Exception {
        facebookUser("fb-token-marc");
        // Opens a Facebook SDK session with the seed token, so disconnect has an open session to
        // close.
        com.facebook.Session facebook = com.facebook.Session.openActiveSessionWithAccessToken(
                RuntimeEnvironment.getApplication(), AccessToken.createFromExistingAccessToken("fb-token-marc",
                        null, null, AccessTokenSource.CLIENT_TOKEN, null), null);
        SettingsActivity activity = open();

        // One click must log out in every place checked below.
        click(activity.disconnectPreference);
        assertShown(true, activity.connectPreference);
        assertShown(false, activity.disconnectPreference, activity.editProfilePreference);
        assertFalse(graph().get(Session.class).isLogged());
        assertNull("stored account removed", AccountDaoHelper.getAccount(graph().get(DaoSession.class)));
        assertTrue("Facebook session closed", facebook.isClosed());
        // The token is polled with waitFor instead of being checked at once, so it may be cleared
        // after the click returns.
        assertTrue("API token dropped", waitFor(() -> graph().get(BririnoTokenWrapper.class).getToken() == null));
    }
}
