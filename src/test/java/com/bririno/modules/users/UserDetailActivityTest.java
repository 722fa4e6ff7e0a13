/*
 * Tests UserDetailActivity, opened with a profile that is fetched synchronously through
 * BririnoServiceSync and serialized under SERIALIZED_MODEL. Helpers read the list's header row
 * (adapter position 0) for the endorse button and the relation text, and collect the Product rows
 * of the same adapter. The screen fills in asynchronously, so each test polls with waitFor before
 * it asserts. Login state is set with facebookUser or twitterUser before the screen opens.
 * endorsersOfMarc reads the server-side count by briefly swapping the shared API token and then
 * putting it back.
 */
package com.bririno.modules.users;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.twitterUser;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.io.ServerUrls;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.users.avatar.FullScreenAvatarActivity;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user detail screen from its launch (a User serialized as ProductDetailActivity and
 * ChatActivity send it) against the stand-ins' seed: Lucía (1) is endorsed by Marc (2) and Emma
 * (3), Marc by Lucía, Emma by nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    /**
     * Static so the class-level hooks can start one Stubs instance for all tests and stop it
     * afterwards.
     */
    private static Stubs stubs;
    /**
     * Receives the last event posted by the interactor that endorsersOfMarc runs; a fresh instance
     * exists for each test.
     */
    private final StandInLogin.LastEvent capture = new StandInLogin.LastEvent();

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /**
     * The profile is fetched from the stubs when this helper is called, using whatever token is
     * current. So the login helpers must run before it, and Stubs must already be started.
     */
    private static UserDetailActivity open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra(BaseActivity.SERIALIZED_MODEL,
                ToolsSerializable.serialize(graph().get(BririnoServiceSync.class).showUserProfile(userId)));
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    /**
     * getView with a null convert view builds a new header each time, so each read reflects the
     * adapter's current data. Clicks on it reach whatever listeners the adapter binds.
     */
    private static View header(UserDetailActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Returns null while the button is hidden, so waitFor conditions treat an unloaded header as
     * not ready.
     */
    private static String endorseButton(UserDetailActivity activity) {
        Button button = (Button) header(activity).findViewById(R.id.item_user_profile_header_btn_endorse);
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : null;
    }

    private static String relationText(UserDetailActivity activity) {
        return ((TextView) header(activity).findViewById(R.id.item_user_profile_header_txv_text)).getText().toString();
    }

    /**
     * Only Product items are counted; the header and any other row types are skipped.
     */
    private static List<String> productNames(UserDetailActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Product) {
                names.add(((Product) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    @Test
    public void showsTheSellersProductsAndRelationsOpensTheAvatarAndSharesTheProfile() throws Exception {
        // Logged in as user 2, who already endorses user 1 in the seed data, so the button should
        // read as already endorsed.
        facebookUser("fb-token-marc");
        final UserDetailActivity activity = open(1);
        // Products and the endorsement state may arrive separately, so the test waits until both
        // are present.
        assertTrue(waitFor(() -> productNames(activity).size() == 2 && endorseButton(activity) != null));

        assertEquals(Arrays.asList("Smartphone", "Road bike"), productNames(activity));
        assertEquals(activity.getString(R.string.user_profile_endorsements_item_already_endorsed), endorseButton(activity));
        // The viewer is left out of the endorser list. User 1's endorsers are {2, 3}, and removing
        // viewer 2 leaves one name, so user_detail_follow_one is used. The logged-out test below
        // keeps both names and uses user_detail_follow_two.
        assertEquals(activity.getString(R.string.user_detail_follow_one, "Emma Hill", "Lucía Gómez"), relationText(activity));

        header(activity).findViewById(R.id.item_user_profile_header_imv_avatar).performClick();
        Intent avatar = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        assertEquals("Lucía Gómez", avatar.getStringExtra(FullScreenAvatarActivity.PARAM_TITLE));
        FullScreenAvatarActivity screen = Robolectric.buildActivity(FullScreenAvatarActivity.class, avatar).setup().get();
        // The avatar screen's ImageView is the first child of its content frame.
        final ImageView image = (ImageView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // PhotoViewAttacher (zoom) takes the image over with a matrix once Picasso has loaded it.
        assertTrue(waitFor(() -> image.getDrawable() != null && image.getScaleType() == ImageView.ScaleType.MATRIX));

        // The share intent's text must contain the profile link, which is the API base followed by
        // "u/" and the user id.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .contains(ServerUrls.api() + "u/1"));
    }

    @Test
    public void endorsingAndUnendorsingChangeTheCountOnTheStandInAndTheFacebookIconOpensTheNetwork() throws Exception {
        // Logs in as user 3. The returned account keeps that user's API token, which
        // endorsersOfMarc puts back afterwards.
        PersistenceAccount emma = twitterUser("tw-token-emma", "tw-secret-emma");
        final UserDetailActivity activity = open(2);
        final String endorse = activity.getString(R.string.user_profile_endorsements_item_endorse);
        final String endorsed = activity.getString(R.string.user_profile_endorsements_item_already_endorsed);
        // User 3 does not endorse user 2 in the seed data, so the header starts with the endorse
        // label.
        assertTrue(waitFor(() -> endorse.equals(endorseButton(activity))));
        assertEquals(activity.getString(R.string.user_detail_follow_one, "Lucía Gómez", "Marc Puig"), relationText(activity));

        header(activity).findViewById(R.id.item_user_profile_header_btn_endorse).performClick();
        assertTrue(waitFor(() -> endorsed.equals(endorseButton(activity))));
        // User 2 starts with one endorser (user 1). Endorsing adds user 3 and makes 2; unendorsing
        // brings it back to 1.
        assertEquals(2, endorsersOfMarc(emma));

        header(activity).findViewById(R.id.item_user_profile_header_btn_endorse).performClick();
        assertTrue(waitFor(() -> endorse.equals(endorseButton(activity))));
        assertEquals(1, endorsersOfMarc(emma));

        // The Facebook icon opens an ACTION_VIEW intent on the profile owner's Facebook page.
        header(activity).findViewById(R.id.item_user_profile_header_imv_fb).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://facebook.com/marc.puig", facebook.getDataString());
    }

    /** Marc's endorsers as Marc himself reads them from the stand-in (all but himself). */
    private int endorsersOfMarc(PersistenceAccount emma) {
        // The token wrapper is one shared object from the graph. The order matters: log in as user
        // 2 to get that user's token, set it, read the friends list, then restore user 3's stored
        // token so later clicks on the screen still act as user 3.
        BririnoTokenWrapper token = graph().get(BririnoTokenWrapper.class);
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(capture, graph().get(BririnoServiceSync.class));
        check.setData("fb-token-marc");
        check.execute();
        // The cast expects the interactor's last event to be a CheckFacebookUserEvent carrying the
        // auth token.
        token.setToken(((CheckFacebookUserEvent) capture.event).getResponse().getAuthToken());
        int count = graph().get(BririnoServiceSync.class).friends(2).getResult().getOther().size();
        token.setToken(emma.getBririnoToken());
        return count;
    }

    @Test
    public void loggedOutEndorseAsksToLogIn() throws Exception {
        final UserDetailActivity activity = open(1);
        final String endorse = activity.getString(R.string.user_profile_endorsements_item_endorse);
        assertTrue(waitFor(() -> productNames(activity).size() == 2 && endorse.equals(endorseButton(activity))));
        assertEquals(activity.getString(R.string.user_detail_follow_two, "Marc Puig, Emma Hill", "Lucía Gómez"), relationText(activity));

        header(activity).findViewById(R.id.item_user_profile_header_btn_endorse).performClick();
        // Forces the pending fragment transaction to run, so the login dialog is attached before
        // it is looked up by tag.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") instanceof LoginDialogFragment);
    }
}
