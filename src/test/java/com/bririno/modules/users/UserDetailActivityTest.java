package com.bririno.modules.users;

import com.bririno.AppGraphEntries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.BririnoApplication;
import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.interactors.auth.events.CheckTwitterUserEvent;
import com.bririno.core.io.ServerUrls;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.social.AccountManager;
import com.bririno.modules.users.avatar.FullScreenAvatarActivity;
import com.bririno.persistence.DaoSession;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import dagger.ObjectGraph;

/**
 * The user detail screen from its launch (a User serialized as ProductDetailActivity and
 * ChatActivity send it) against the stand-ins' seed: Lucía (1) is endorsed by Marc (2) and Emma
 * (3), Marc by Lucía, Emma by nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    private static Stubs stubs;
    private final List<Object> events = new ArrayList<>();
    private final EventBus capture = new EventBus() {
        public void register(Object subscriber) {
        }

        public void unregister(Object subscriber) {
        }

        public void post(Object event) {
            events.add(event);
        }
    };

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private static ObjectGraph graph() {
        return BririnoApplication.get(RuntimeEnvironment.getApplication()).getApplicationGraph().plus(new AppGraphEntries());
    }

    /** Logs in with the seed's social tokens and stores the account as LoginPresenter does. */
    private PersistenceAccount login(boolean facebook) {
        ObjectGraph graph = graph();
        BririnoServiceSync api = graph.get(BririnoServiceSync.class);
        events.clear();
        PersistenceAccount account;
        if (facebook) {
            CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(capture, api);
            check.setData("fb-token-marc");
            check.execute();
            account = AccountManager.saveFacebookUserToBdd(graph.get(DaoSession.class),
                    ((CheckFacebookUserEvent) events.get(0)).getResponse(), "fb-token-marc");
        } else {
            CheckConnectTwitterInteractor check = new CheckConnectTwitterInteractor(capture, api);
            check.setData("tw-token-emma", "tw-secret-emma");
            check.execute();
            account = AccountManager.saveTwitterUserToBdd(graph.get(DaoSession.class),
                    ((CheckTwitterUserEvent) events.get(0)).getResponse(), "tw-token-emma", "tw-secret-emma");
        }
        graph.get(BririnoTokenWrapper.class).setToken(account.getBririnoToken());
        graph.get(Session.class).setCurrentAccount(account);
        return account;
    }

    private static UserDetailActivity open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra(BaseActivity.SERIALIZED_MODEL,
                ToolsSerializable.serialize(graph().get(BririnoServiceSync.class).showUserProfile(userId)));
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            // Advances the clock too: Picasso batches its completions 200 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (done.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    private static View header(UserDetailActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        return list.getAdapter().getView(0, null, list);
    }

    private static String endorseButton(UserDetailActivity activity) {
        Button button = (Button) header(activity).findViewById(R.id.item_user_profile_header_btn_endorse);
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : null;
    }

    private static String relationText(UserDetailActivity activity) {
        return ((TextView) header(activity).findViewById(R.id.item_user_profile_header_txv_text)).getText().toString();
    }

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
        login(true);
        final UserDetailActivity activity = open(1);
        waitFor(() -> productNames(activity).size() == 2 && endorseButton(activity) != null);

        assertEquals(Arrays.asList("Smartphone", "Road bike"), productNames(activity));
        assertEquals(activity.getString(R.string.user_profile_endorsements_item_already_endorsed), endorseButton(activity));
        assertEquals(activity.getString(R.string.user_detail_follow_one, "Emma Hill", "Lucía Gómez"), relationText(activity));

        header(activity).findViewById(R.id.item_user_profile_header_imv_avatar).performClick();
        Intent avatar = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        assertEquals("Lucía Gómez", avatar.getStringExtra(FullScreenAvatarActivity.PARAM_TITLE));
        FullScreenAvatarActivity screen = Robolectric.buildActivity(FullScreenAvatarActivity.class, avatar).setup().get();
        final ImageView image = (ImageView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // PhotoViewAttacher (zoom) takes the image over with a matrix once Picasso has loaded it.
        waitFor(() -> image.getDrawable() != null && image.getScaleType() == ImageView.ScaleType.MATRIX);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .contains(ServerUrls.api() + "u/1"));
    }

    @Test
    public void endorsingAndUnendorsingChangeTheCountOnTheStandInAndTheFacebookIconOpensTheNetwork() throws Exception {
        PersistenceAccount emma = login(false);
        final UserDetailActivity activity = open(2);
        final String endorse = activity.getString(R.string.user_profile_endorsements_item_endorse);
        final String endorsed = activity.getString(R.string.user_profile_endorsements_item_already_endorsed);
        waitFor(() -> endorse.equals(endorseButton(activity)));
        assertEquals(activity.getString(R.string.user_detail_follow_one, "Lucía Gómez", "Marc Puig"), relationText(activity));

        header(activity).findViewById(R.id.item_user_profile_header_btn_endorse).performClick();
        waitFor(() -> endorsed.equals(endorseButton(activity)));
        assertEquals(2, endorsersOfMarc(emma));

        header(activity).findViewById(R.id.item_user_profile_header_btn_endorse).performClick();
        waitFor(() -> endorse.equals(endorseButton(activity)));
        assertEquals(1, endorsersOfMarc(emma));

        header(activity).findViewById(R.id.item_user_profile_header_imv_fb).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("facebook.com", facebook.getData().getHost());
    }

    /** Marc's endorsers as Marc himself reads them from the stand-in (all but himself). */
    private int endorsersOfMarc(PersistenceAccount emma) {
        BririnoTokenWrapper token = graph().get(BririnoTokenWrapper.class);
        events.clear();
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(capture, graph().get(BririnoServiceSync.class));
        check.setData("fb-token-marc");
        check.execute();
        token.setToken(((CheckFacebookUserEvent) events.get(0)).getResponse().getAuthToken());
        int count = graph().get(BririnoServiceSync.class).friends(2).getResult().getOther().size();
        token.setToken(emma.getBririnoToken());
        return count;
    }

    @Test
    public void loggedOutEndorseAsksToLogIn() throws Exception {
        final UserDetailActivity activity = open(1);
        final String endorse = activity.getString(R.string.user_profile_endorsements_item_endorse);
        waitFor(() -> productNames(activity).size() == 2 && endorse.equals(endorseButton(activity)));
        assertEquals(activity.getString(R.string.user_detail_follow_two, "Marc Puig, Emma Hill", "Lucía Gómez"), relationText(activity));

        header(activity).findViewById(R.id.item_user_profile_header_btn_endorse).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") instanceof LoginDialogFragment);
    }
}
