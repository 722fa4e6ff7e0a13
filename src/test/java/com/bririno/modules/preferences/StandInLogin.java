package com.bririno.modules.preferences;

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
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.helpers.AccountDaoHelper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import dagger.ObjectGraph;

/**
 * Test help for the preferences screens: logs a seed user in through the app's classes and stores
 * the account as LoginPresenter does after a social login; waits on the main looper.
 */
public final class StandInLogin {

    private StandInLogin() {
    }

    /** The running app's graph, with the types the tests take from it. */
    public static ObjectGraph graph() {
        // Each call extends the app graph with AppGraphEntries, so types the tests need can be
        // taken from it.
        return BririnoApplication.get(RuntimeEnvironment.getApplication()).getApplicationGraph()
                .plus(new AppGraphEntries());
    }

    /** A bus that keeps the last event posted, for interactors run on the test's thread. */
    public static final class LastEvent implements EventBus {
        /**
         * Null until something is posted; each post overwrites it.
         */
        public Object event;

        /**
         * Nothing is subscribed, since post only stores the event.
         */
        public void register(Object subscriber) {
        }

        public void unregister(Object subscriber) {
        }

        public void post(Object posted) {
            event = posted;
        }
    }

    /** Logs in the seed user with this Facebook token (Marc: "fb-token-marc", id 2). */
    public static PersistenceAccount facebookUser(String facebookToken) {
        // execute() runs on this thread, so the event is set when it returns. Any other event type
        // fails the cast below.
        LastEvent bus = new LastEvent();
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(bus,
                graph().get(BririnoServiceSync.class));
        check.setData(facebookToken);
        check.execute();
        AuthConnectResponse response = ((CheckFacebookUserEvent) bus.event).getResponse();
        // Stored accounts are cleared first, so the saved one is the only account.
        AccountDaoHelper.truncateAccounts(graph().get(DaoSession.class));
        return loggedIn(AccountManager.saveFacebookUserToBdd(graph().get(DaoSession.class), response, facebookToken));
    }

    /** Logs in the seed user with this Twitter token (Emma: "tw-token-emma", "tw-secret-emma", id 3). */
    public static PersistenceAccount twitterUser(String token, String secret) {
        // Same steps as facebookUser, for a Twitter login.
        LastEvent bus = new LastEvent();
        CheckConnectTwitterInteractor check = new CheckConnectTwitterInteractor(bus,
                graph().get(BririnoServiceSync.class));
        check.setData(token, secret);
        check.execute();
        AuthConnectResponse response = ((CheckTwitterUserEvent) bus.event).getResponse();
        AccountDaoHelper.truncateAccounts(graph().get(DaoSession.class));
        return loggedIn(AccountManager.saveTwitterUserToBdd(graph().get(DaoSession.class), response, token, secret));
    }

    /**
     * Sets the API token and the session's current account, both from the saved account.
     */
    private static PersistenceAccount loggedIn(PersistenceAccount account) {
        graph().get(BririnoTokenWrapper.class).setToken(account.getBririnoToken());
        graph().get(Session.class).setCurrentAccount(account);
        return account;
    }

    /**
     * Runs the main looper, its clock 25 ms on each turn (Picasso batches its completions 200 ms
     * apart), until the condition holds (at most about 5 s); returns whether it did.
     */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // 200 turns of 25 ms: 5 s of looper clock. The real 25 ms sleep gives background threads
        // time to post their results.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            // Checked only after a turn, so a condition that already holds still costs one turn.
            if (condition.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }
}
