package com.bririno.modules.products.detail;

import com.bririno.AppGraphEntries;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.interactors.auth.events.CheckTwitterUserEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import dagger.ObjectGraph;

/**
 * Test help for the product screens: the app graph's objects, the stand-in's products, a seed user
 * logged in through the app's classes and stored as the app's login stores it, and a bounded wait
 * on the main looper.
 */
public final class StandIns {

    private StandIns() {
    }

    public static ObjectGraph graph() {
        return BririnoApplication.get(RuntimeEnvironment.getApplication()).getApplicationGraph()
                .plus(new AppGraphEntries());
    }

    /** The product as the API stand-in serves it to the current user. */
    public static Product product(long id) {
        return graph().get(BririnoServiceSync.class).showProduct(id);
    }

    /** Logs in Marc (id 2), the seed's Facebook user. */
    public static PersistenceAccount loginMarc() {
        Recorder bus = new Recorder();
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(bus,
                graph().get(BririnoServiceSync.class));
        check.setData("fb-token-marc");
        check.execute();
        return store(AccountManager.saveFacebookUserToBdd(graph().get(DaoSession.class),
                ((CheckFacebookUserEvent) bus.event).getResponse(), "fb-token-marc"));
    }

    /** Logs in Emma (id 3), the seed's Twitter user. */
    public static PersistenceAccount loginEmma() {
        Recorder bus = new Recorder();
        CheckConnectTwitterInteractor check = new CheckConnectTwitterInteractor(bus,
                graph().get(BririnoServiceSync.class));
        check.setData("tw-token-emma", "tw-secret-emma");
        check.execute();
        return store(AccountManager.saveTwitterUserToBdd(graph().get(DaoSession.class),
                ((CheckTwitterUserEvent) bus.event).getResponse(), "tw-token-emma", "tw-secret-emma"));
    }

    private static PersistenceAccount store(PersistenceAccount account) {
        graph().get(BririnoTokenWrapper.class).setToken(account.getBririnoToken());
        graph().get(Session.class).setCurrentAccount(account);
        return account;
    }

    /** Idles the main looper until the condition holds (at most about 5 s); returns whether it did. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    private static final class Recorder implements EventBus {
        Object event;

        public void register(Object subscriber) {
        }

        public void unregister(Object subscriber) {
        }

        public void post(Object posted) {
            event = posted;
        }
    }
}
