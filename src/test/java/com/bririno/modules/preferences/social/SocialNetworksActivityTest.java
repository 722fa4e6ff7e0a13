/*
 * Links a second social network to an account already logged in with the other, on
 * SocialNetworksActivity against the servers started by Stubs. Each test answers the SDK's sign-in
 * with a token of its own, waits for the network's row to appear, and then checks that the stored
 * account kept its server id. The Twitter test answers the authorize activity's result with token
 * and secret extras. The Facebook test builds and opens the SDK session itself.
 */
package com.bririno.modules.preferences.social;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.twitterUser;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.helpers.AccountDaoHelper;
import com.bririno.stubs.Stubs;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Session;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworksActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Test
    public void twitterConnectedBesideFacebookShowsOnItsRow() throws Exception {
        facebookUser("fb-token-marc");
        SocialNetworksActivity activity = Robolectric.buildActivity(SocialNetworksActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.facebookPreference.getVisibility());
        // The Facebook row shows the account's name as its value.
        assertEquals("Marc Puig",
                ((TextView) activity.facebookPreference.findViewById(R.id.preference_value)).getText().toString());
        // Twitter is not linked yet, so its row is hidden.
        assertEquals(View.GONE, activity.twitterPreference.getVisibility());

        activity.twitterLoginButton.performClick();
        // The Twitter button starts an authorize activity for result; answering it with
        // EXTRA_TOKEN and EXTRA_SECRET plays the part of a successful sign-in.
        Intent authorize = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(authorize, Activity.RESULT_OK, new Intent()
                .putExtra(TwitterLoginButton.EXTRA_TOKEN, "tw-token-marc")
                .putExtra(TwitterLoginButton.EXTRA_SECRET, "tw-secret-marc"));

        assertTrue("connected", waitFor(() -> activity.twitterPreference.getVisibility() == View.VISIBLE));
        // Once linked, the login button and the row swap: the button hides and the row shows.
        assertEquals(View.GONE, activity.twitterLoginButton.getVisibility());
        assertEquals("tw-token-marc", AccountDaoHelper.getAccount(graph().get(DaoSession.class)).getTwitterToken());
        // Id 2 is the Facebook seed user, so Twitter was added to the existing user instead of
        // creating another one.
        assertEquals("the same user on the server", 2L,
                (long) AccountDaoHelper.getAccount(graph().get(DaoSession.class)).getId());
    }

    @Test
    public void facebookConnectedWithTheTokenTheSdkGives() throws Exception {
        twitterUser("tw-token-emma", "tw-secret-emma");
        SocialNetworksActivity activity = Robolectric.buildActivity(SocialNetworksActivity.class).setup().get();
        assertEquals(View.GONE, activity.facebookPreference.getVisibility());
        activity.facebookLoginButton.performClick();

        // Facebook's sign-in screen cannot answer here: the session opens with the token it gives.
        Session facebook = new Session.Builder(activity).build();
        // The session becomes the active one, then the looper idles so work still pending from the
        // click runs before the session opens.
        Session.setActiveSession(facebook);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening with an existing client token needs no sign-in screen.
        facebook.open(AccessToken.createFromExistingAccessToken("fb-token-emma", null, null,
                AccessTokenSource.CLIENT_TOKEN, null), null);

        assertTrue("connected", waitFor(() -> activity.facebookPreference.getVisibility() == View.VISIBLE));
        assertEquals("Emma Hill",
                ((TextView) activity.facebookPreference.findViewById(R.id.preference_value)).getText().toString());
        assertEquals("fb-token-emma", AccountDaoHelper.getAccount(graph().get(DaoSession.class)).getFacebookToken());
        // Id 3 is the Twitter seed user, so Facebook was joined to that account.
        assertEquals(3L, (long) AccountDaoHelper.getAccount(graph().get(DaoSession.class)).getId());
    }
}
