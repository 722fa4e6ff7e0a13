package com.bririno.modules.products.detail;

import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.persistence.PersistenceAccount;

import java.util.concurrent.Callable;

import dagger.ObjectGraph;

/**
 * Test help for the product screens: the app graph's objects, the stand-in's products, a seed user
 * logged in through the app's classes and stored as the app's login stores it, and a bounded wait
 * on the main looper.
 */
public final class StandIns {

    /**
     * Static helpers only; never instantiated.
     */
    private StandIns() {
    }

    /**
     * The same graph StandInLogin uses, so both helpers share one session and one store.
     */
    public static ObjectGraph graph() {
        return StandInLogin.graph();
    }

    /** The product as the API stand-in serves it to the current user. */
    public static Product product(long id) {
        // Each call asks the API again, so tests call it anew to see views, deletions and other
        // changes.
        return graph().get(BririnoServiceSync.class).showProduct(id);
    }

    /** Logs in Marc (id 2), the seed's Facebook user. */
    public static PersistenceAccount loginMarc() {
        return StandInLogin.facebookUser("fb-token-marc");
    }

    /** Logs in Emma (id 3), the seed's Twitter user. */
    public static PersistenceAccount loginEmma() {
        return StandInLogin.twitterUser("tw-token-emma", "tw-secret-emma");
    }

    /** Idles the main looper until the condition holds (at most about 5 s); returns whether it did. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return StandInLogin.waitFor(condition);
    }
}
