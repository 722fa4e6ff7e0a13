package com.bririno.modules.groups;

import com.bririno.AppGraphEntries;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.stubs.device.PlayServicesLocation;

import java.util.concurrent.Callable;

import dagger.ObjectGraph;
import org.robolectric.RuntimeEnvironment;

/**
 * The steps the Explore-area tests share: the device's location, a login as the app's login stores it,
 * and a bounded wait on the main looper.
 */
public class ExploreTestGraph {

    /** Madrid, 2 km from the seed's group Retiro Park. */
    public static final Location MADRID = new Location(40.4168, -3.7038);

    public static ObjectGraph graph() {
        return BririnoApplication.get(RuntimeEnvironment.getApplication()).getApplicationGraph()
                .plus(new AppGraphEntries());
    }

    /** No location provider is on, so the app takes its "no providers" path. */
    public static void disableLocationProviders() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Places the device (providers on); the app finds it through Play services' location. */
    public static void deviceAt(Location location) {
        PlayServicesLocation.deviceAt(location.getLatitude(), location.getLongitude());
    }

    /** Logs in the seed's Facebook user Marc (id 2) and stores the account as LoginPresenter does. */
    public static PersistenceAccount loginMarc() {
        ObjectGraph graph = graph();
        final CheckFacebookUserEvent[] answer = new CheckFacebookUserEvent[1];
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(new EventBus() {
            public void register(Object subscriber) {
            }

            public void unregister(Object subscriber) {
            }

            public void post(Object event) {
                answer[0] = (CheckFacebookUserEvent) event;
            }
        }, graph.get(BririnoServiceSync.class));
        check.setData("fb-token-marc");
        check.execute();
        PersistenceAccount account = AccountManager.saveFacebookUserToBdd(graph.get(DaoSession.class),
                answer[0].getResponse(), "fb-token-marc");
        graph.get(BririnoTokenWrapper.class).setToken(account.getBririnoToken());
        graph.get(Session.class).setCurrentAccount(account);
        return account;
    }

    /** Runs the main looper until the condition holds, for at most about 5 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
