/*
 * Drives the screen that edits an existing search alert. It shows the alert's filter together with
 * a currency code and lets the view change the periodicity on the held SearchAlarm. When the red
 * action-bar button is pressed, it sends the alert id and periodicity text through
 * UpdateSearchAlertInteractor on the executor. The outcome comes back as an UpdateSearchAlertEvent
 * on the bus, which this presenter receives only between onResume and onPause.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import com.algolia.search.saas.APIClient;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.events.UpdateSearchAlertEvent;
import com.bririno.io.appsflyer.AppsFlyerEvent;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.model.SearchAlarm.Periodicity;
import com.bririno.modules.search.search_alert.SearchAlertView;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.Currency;
import java.util.Locale;

public class EditSearchAlertPresenter extends Presenter {

    protected final EventBus bus;
    protected final Session session;
    protected final SearchAlarm searchAlarm;
    protected final InteractorExecutor interactorExecutor;
    protected final APIClient algoliaApiClient;
    protected final IntercomWrapper intercomWrapper;
    protected final SearchAlertView searchAlertView;
    protected final AppsFlyerTracker appsFlyerTracker;
    protected final UpdateSearchAlertInteractor updateSearchAlertInteractor;
    protected final String algoliaIndexName;

    public EditSearchAlertPresenter(EventBus bus, Session session, SearchAlarm searchAlarm,
                                    InteractorExecutor interactorExecutor,
                                    UpdateSearchAlertInteractor updateSearchAlertInteractor,
                                    APIClient algoliaApiClient, IntercomWrapper intercomWrapper,
                                    SearchAlertView searchAlertView, AppsFlyerTracker appsFlyerTracker,
                                    String algoliaIndexName) {
        this.updateSearchAlertInteractor = updateSearchAlertInteractor;
        this.algoliaIndexName = algoliaIndexName;
        this.bus = bus;
        this.session = session;
        this.searchAlarm = searchAlarm;
        this.interactorExecutor = interactorExecutor;
        this.algoliaApiClient = algoliaApiClient;
        this.intercomWrapper = intercomWrapper;
        this.searchAlertView = searchAlertView;
        this.appsFlyerTracker = appsFlyerTracker;
    }

    /**
     * Shows progress before queuing the update, because the result arrives later through
     * onEditSearchAlert. The periodicity sent is whatever is on searchAlarm at this moment, so
     * earlier setPeriodicity calls are included.
     */
    public void redActionBarButtonClick() {
        searchAlertView.showProgress();
        updateSearchAlertInteractor.setData(searchAlarm.getIdAlert(), searchAlarm.getPeriodicity().getText());
        interactorExecutor.execute(updateSearchAlertInteractor);
    }

    /**
     * A null error means success, which closes the screen through finishOnCreateAlert; any error
     * shows the view's error state instead. Progress is hidden in both branches so it never stays
     * on screen.
     */
    @Subscribe
    public void onEditSearchAlert(UpdateSearchAlertEvent event) {
        if (event.getError() == null) {
            searchAlertView.hideProgress();
            searchAlertView.finishOnCreateAlert();
        } else {
            searchAlertView.hideProgress();
            searchAlertView.onError();
        }
    }

    @Override
    public void onResume() {
        // Pairs with the unregister in onPause, so update events posted while the screen is paused
        // are not delivered here.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }


    public void onViewCreated() {
        searchAlertView.refreshUi(searchAlarm.getFilter(), obtainCurrencyCodeFromSession());
    }

    public void onCreate() {
        // Records a SEARCHED tracking event each time the screen is created.
        appsFlyerTracker.trackEvent(AppsFlyerEvent.SEARCHED);
    }

    /**
     * Changes only the in-memory alarm; nothing reaches the server until redActionBarButtonClick.
     */
    public void setPeriodicity(Periodicity periodicity) {
        searchAlarm.setPeriodicity(periodicity);
    }

    /**
     * Uses the logged-in account's currency code when it is not null. Otherwise it uses the
     * default locale's currency, for example USD for en_US. If the locale has no country,
     * Currency.getInstance throws IllegalArgumentException and EUR is kept.
     */
    private String obtainCurrencyCodeFromSession() {
        String currencyCode;
        if (session.isLogged() && session.getCurrentAccount().getCurrencyCode() != null) {
            currencyCode = session.getCurrentAccount().getCurrencyCode();
        } else {
            // Set before the lookup so that it survives when getInstance throws.
            currencyCode = "EUR";
            try {
                Currency currency = Currency.getInstance(Locale.getDefault());
                currencyCode = currency.getCurrencyCode();
            } catch (IllegalArgumentException ex) {
                // Locale without a currency: keep the default
            }
        }
        return currencyCode;
    }
}
