/*
 * Drives the settings screen: it shows whether a user is logged in and whether mobile verification
 * should be offered, and it performs logout. Lifecycle calls come in pairs. onCreate and onDestroy
 * register with the Session for account changes, while onResume and onPause register with the
 * event bus for DisconnectEvent. Every trigger ends in refreshUi, which pushes two booleans to
 * SettingsView. Logout unregisters from chat, closes any Facebook session, clears the current
 * account and the stored accounts, then runs the disconnect interactor.
 */
package com.bririno.modules.preferences.settings;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.interactors.settings.DisconnectInteractor;
import com.bririno.core.interactors.settings.events.DisconnectEvent;
import com.bririno.domain.persistors.AccountPersistenceManager;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Implements the account listener so that account switches refresh the screen while it is
 * registered, between onCreate and onDestroy.
 */
public class SettingsPresenter extends Presenter implements Session.AccountChangedListener {

    private final EventBus bus;

    private final Session session;

    private final AccountPersistenceManager accountPersistenceManager;

    private final InteractorExecutor interactorExecutor;

    private final DisconnectInteractor disconnectInteractor;

    private final AnalyticsWrapper analyticsWrapper;

    private final UnregisterToChatInteractor unregisterToChatInteractor;

    private final IntercomWrapper intercomWrapper;

    private final SettingsView settingsView;

    @Inject
    public SettingsPresenter(EventBus bus,
            Session session,
            AccountPersistenceManager accountPersistenceManager,
            InteractorExecutor interactorExecutor,
            DisconnectInteractor disconnectInteractor,
            AnalyticsWrapper analyticsWrapper,
            UnregisterToChatInteractor unregisterToChatInteractor,
            IntercomWrapper intercomWrapper,
            SettingsView settingsView) {
        this.bus = bus;
        this.session = session;
        this.accountPersistenceManager = accountPersistenceManager;
        this.interactorExecutor = interactorExecutor;
        this.disconnectInteractor = disconnectInteractor;
        this.analyticsWrapper = analyticsWrapper;
        this.unregisterToChatInteractor = unregisterToChatInteractor;
        this.intercomWrapper = intercomWrapper;
        this.settingsView = settingsView;
    }

    @Override
    public void onResume() {
        // Registering lets onDisconnectEvent receive bus events; onPause must unregister the same
        // instance to balance it.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    /**
     * Records the settings analytics trace once per creation and paints the initial state before
     * any event arrives.
     */
    public void onCreate() {
        session.addChangeAccountListener(this);
        analyticsWrapper.trace(AnalyticsTraceId.SETTINGS);
        refreshUi();
    }

    public void onDestroy() {
        session.removeChangeAccountListener(this);
    }

    /**
     * Returns true when nobody is logged in, and for a logged user unless the verified-phone flag
     * is exactly Boolean.TRUE, so a null flag also counts as unverified; for example, a flag of
     * false gives true and a flag of true gives false.
     */
    public boolean shouldSeeMobileVerification() {
        if (session.isLogged()) {
            PersistenceAccount currentAccount = session.getCurrentAccount();
            return !Boolean.TRUE.equals(currentAccount.getVerifiedPhone());
        } else {
            return true;
        }
    }

    /**
     * Order matters: the account id is read for the chat unregistration before
     * setCurrentAccount(null) clears the account, and the Facebook session is closed only if one
     * is active.
     */
    private void disconnect() {
        settingsView.showProgress();
        unregisterToChatInteractor.setData(session.getCurrentAccount().getId());
        interactorExecutor.execute(unregisterToChatInteractor);
        com.facebook.Session facebookSession = com.facebook.Session.getActiveSession();
        if (facebookSession != null) {
            facebookSession.closeAndClearTokenInformation();
        }
        session.setCurrentAccount(null);
        accountPersistenceManager.truncate();
        interactorExecutor.execute(disconnectInteractor);
    }

    /**
     * The progress indicator shown in disconnect is hidden right after both interactors are handed
     * to the executor and the UI is refreshed from the cleared session.
     */
    public void onDisconnectClicked() {
        disconnect();
        refreshUi();
        settingsView.hideProgress();
    }

    /**
     * Delivered only while the presenter is registered on the bus, between onResume and onPause.
     */
    @Subscribe
    public void onDisconnectEvent(DisconnectEvent disconnectEvent) {
        refreshUi();
    }

    @Override
    public void onAccountChangedListener(PersistenceAccount account) {
        refreshUi();
    }

    private void refreshUi() {
        settingsView.refreshUi(session.isLogged(), shouldSeeMobileVerification());
    }

    /**
     * Re-reads the session on return, so a newly verified phone hides the verification option.
     */
    public void returnFromMobileVerification() {
        refreshUi();
    }

}
