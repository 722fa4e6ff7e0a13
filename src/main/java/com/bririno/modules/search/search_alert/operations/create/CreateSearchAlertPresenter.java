/*
 * Drives the create-search-alert screen. onCreate logs a search event, onViewCreated fills the
 * view from the alarm's filter and a currency code, and the periodicity setter edits the shared
 * alarm. The red action bar button copies the alarm into the interactor and runs it. The result
 * comes back as a CreateSearchAlertEvent on the bus, which reaches onCreateSearchAlert only
 * between onResume and onPause.
 */
package com.bririno.modules.search.search_alert.operations.create;

import com.algolia.search.saas.APIClient;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.events.CreateSearchAlertEvent;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.io.appsflyer.AppsFlyerEvent;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.search_alert.SearchAlertView;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.Currency;
import java.util.Locale;

public class CreateSearchAlertPresenter extends com.bririno.ui.Presenter {

    protected final SearchAlertView searchAlertView;
    protected final SearchAlarm searchAlarm;
    protected final InteractorExecutor interactorExecutor;
    protected final CreateSearchAlertInteractor createSearchAlertInteractor;
    protected final APIClient algoliaApiClient;
    protected final IntercomWrapper intercomWrapper;
    protected final AppsFlyerTracker appsFlyerTracker;
    protected final Session session;
    protected final EventBus bus;
    protected final String algoliaIndexName;

    public CreateSearchAlertPresenter(EventBus bus, Session session, SearchAlarm searchAlarm, InteractorExecutor interactorExecutor,
                                      CreateSearchAlertInteractor createSearchAlertInteractor, APIClient algoliaApiClient, IntercomWrapper intercomWrapper, SearchAlertView searchAlertView, AppsFlyerTracker appsFlyerTracker, String algoliaIndexName) {
        this.createSearchAlertInteractor = createSearchAlertInteractor;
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
     * The progress indicator is shown before the work starts and is hidden only in
     * onCreateSearchAlert, so a result that never arrives leaves it visible.
     */
    public void redActionBarButtonClick() {
        searchAlertView.showProgress();
        Category filterCategory = searchAlarm.getQueryAlgolia().getFilterCategory();
        Filter.DistanceType distanceType = searchAlarm.getFilter().getDistanceType();
        // With no category, both the id and the locale are null. The distance is widened to long
        // before the multiply, so a getDistance() of 5 becomes 5000L, and a missing distance type
        // gives null. The periodicity here reflects any earlier setPeriodicity call.
        createSearchAlertInteractor.setData(filterCategory == null ? null : filterCategory.getId(),
                filterCategory == null ? null : filterCategory.getLocale(),
                searchAlarm.getQueryAlgolia().getFilterPrice(),
                "android",
                searchAlarm.getSort(),
                searchAlarm.getQueryAlgolia().getTerm(),
                searchAlarm.getResultCount(),
                distanceType == null ? null : ((long)distanceType.getDistance())*1000,
                searchAlarm.getPeriodicity().getText());
        // The interactor gets all its input from setData just above, so the two calls must stay in
        // this order.
        interactorExecutor.execute(createSearchAlertInteractor);
    }

    @Subscribe
    public void onCreateSearchAlert(CreateSearchAlertEvent createSearchAlertEvent) {

        // A null error means success; the view then runs its finish-on-create path. Any non-null
        // error takes the onError path instead, and progress is hidden in both cases.
        if (createSearchAlertEvent.getError() == null) {
            searchAlertView.hideProgress();
            searchAlertView.finishOnCreateAlert();

        } else {
            searchAlertView.hideProgress();
            searchAlertView.onError();
        }
    }

    @Override
    public void onResume() {
        // Registration pairs with the unregister in onPause, so this presenter hears bus events
        // only while the screen is resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    public void onViewCreated() {
        // The currency code is worked out again on each call, so a login or account change made
        // since the last call shows up here.
        searchAlertView.refreshUi(searchAlarm.getFilter(), obtainCurrencyCodeFromSession());
    }

    public void onCreate() {
        appsFlyerTracker.trackEvent(AppsFlyerEvent.SEARCHED);
    }

    /**
     * This changes the alarm object shared with the module, which redActionBarButtonClick reads
     * later.
     */
    public void setPeriodicity(SearchAlarm.Periodicity periodicity) {
        searchAlarm.setPeriodicity(periodicity);
    }

    private String obtainCurrencyCodeFromSession() {
        String currencyCode;
        // A logged-in account's code wins only when it is non-null. Otherwise the default locale
        // decides, for example EUR for a France locale.
        if (session.isLogged() && session.getCurrentAccount().getCurrencyCode() != null) {
            currencyCode = session.getCurrentAccount().getCurrencyCode();
        } else {
            // trying to pick a currency from the default locale
            try {
                currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
            } catch (IllegalArgumentException ignored) {
                // The default locale has no currency; fall back to euros.
                currencyCode = "EUR";
            }
        }
        return currencyCode;
    }
}
