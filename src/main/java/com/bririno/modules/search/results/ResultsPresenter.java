/*
 * Runs the search-results screen: it turns a Filter into Algolia queries, fetches result pages on
 * background threads, keeps the accumulated products and builds the row list the view's adapter
 * shows. Opening the screen with a Filter searches at once; opening it without one first loads a
 * saved search alert, rebuilds the Filter from it, then searches and marks that alert read. A
 * search may first ask for the device location, and continues when the location event arrives on
 * the bus. clearResults bumps a generation counter under the searchedProducts lock so that pages
 * still in flight from an older search are dropped.
 */
package com.bririno.modules.search.results;

import android.text.TextUtils;
import android.util.Log;

import com.algolia.search.saas.APIClient;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bririno.commons.Session;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.interactors.location.events.ProvidersNotEnabledEvent;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.interactors.products.events.ShowProductEvent;
import com.bririno.core.interactors.search.SaveSearchInteractor;
import com.bririno.core.interactors.search_alerts.GetSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertHistoryInteractor;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.events.GetSearchAlertEvent;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.data.prefs.LongPreference;
import com.bririno.io.algolia.model.SearchedProduct;
import com.bririno.io.algolia.operation.SearchResponse;
import com.bririno.io.appsflyer.AppsFlyerEvent;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.intercom.IntercomEvent;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.gcm.PushManager;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.QueryAlgolia;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.PresenterFeatures;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResultsPresenter extends PresenterFeatures {

    private static final String TAG = "ResultsPresenter";

    /**
     * Null when the screen was opened from an alert, until onSearchAlertReceived rebuilds it.
     */
    Filter          filter;

    private ResultsQueryParam resultsQueryParam;
    private final SaveSearchInteractor saveSearchInteractor;
    private final ShowProductInteractor showProductInteractor;
    private final APIClient   algoliaApiClient;
    private final IntercomWrapper intercomWrapper;
    final ResultsView resultsView;
    private final AppsFlyerTracker appsFlyerTracker;
    private final String      algoliaIndexName;

    private final LongPreference  generalTimeLastSeen;
    private final LongPreference dayTimeLastSeen;

    private final EventBus                          bus;
    private final InteractorExecutor                     interactorExecutor;
    private final GetSearchAlertInteractor getSearchAlertInteractor;
    private final PushManager gcmManager;
    private final MarkAsReadSearchAlertHistoryInteractor markAsReadSearchAlertHistoryInteractor;
    private final MarkAsReadSearchAlertInteractor markAsReadSearchAlertInteractor;
    private Index currentIndex;
    /**
     * Number of the next page to fetch; zeroed by clearResults and advanced only after a page is
     * accepted.
     */
    int       page;
    /**
     * Incremented by each clearResults; a background fetch whose snapshot no longer matches is
     * discarded.
     */
    int       searchGeneration;
    /**
     * True until the first page of the current search returns or fails; only that first page saves
     * the search and builds searchAlarm.
     */
    boolean   firstPageResult;
    final Session session;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    List<SearchedProduct> searchedProducts = new ArrayList<>();
    /**
     * While set, generateAdapter appends the loading row.
     */
    AtomicBoolean loadingProducts = new AtomicBoolean(false);
    private final FindCurrentLocationInteractor findCurrentLocationInteractor;
    private Location lastLocation;
    /**
     * Built from the first page of a logged-in term search, or on demand in
     * onCreateSearchAlertClick; cleared by clearResults.
     */
    SearchAlarm searchAlarm = null;

    private Boolean showCreateAlert = false;

    public ResultsPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor,
                            EventBus bus,
                            Session session,
                            Filter filter,
                            ResultsQueryParam resultsQueryParam,
                            InteractorExecutor interactorExecutor,
                            PushManager gcmManager,
                            FindCurrentLocationInteractor findCurrentLocationInteractor,
                            SaveSearchInteractor saveSearchInteractor,
                            ShowProductInteractor showProductInteractor,
                            APIClient algoliaApiClient,
                            IntercomWrapper intercomWrapper,
                            ResultsView resultsView,
                            AppsFlyerTracker appsFlyerTracker,
                            MarkAsReadSearchAlertHistoryInteractor markAsReadSearchAlertHistoryInteractor,
                            MarkAsReadSearchAlertInteractor markAsReadSearchAlertInteractor,
                            GetSearchAlertInteractor getSearchAlertInteractor,
                            String algoliaIndexName,
                            LongPreference generalTimeLastSeen,
                            LongPreference dayTimeLastSeen) {
        super(resultsView, interactorExecutor, getNewFeaturesInteractor, session, bus);
        this.bus = bus;
        this.session = session;
        this.findCurrentLocationInteractor = findCurrentLocationInteractor;
        this.filter = filter;
        this.resultsQueryParam = resultsQueryParam;
        // A screen opened from an alert hides the create-alert rows; a plain search shows them.
        if (resultsQueryParam!=null){
            showCreateAlert = false;
        }else{
            showCreateAlert = true;
        }
        this.interactorExecutor = interactorExecutor;
        this.saveSearchInteractor = saveSearchInteractor;
        this.showProductInteractor = showProductInteractor;
        this.algoliaApiClient = algoliaApiClient;
        this.intercomWrapper = intercomWrapper;
        this.resultsView     = resultsView;
        this.appsFlyerTracker = appsFlyerTracker;
        this.algoliaIndexName = algoliaIndexName;

        this.markAsReadSearchAlertHistoryInteractor = markAsReadSearchAlertHistoryInteractor;
        this.getSearchAlertInteractor = getSearchAlertInteractor;

        this.generalTimeLastSeen = generalTimeLastSeen;
        this.dayTimeLastSeen = dayTimeLastSeen;

        this.gcmManager = gcmManager;
        this.markAsReadSearchAlertInteractor = markAsReadSearchAlertInteractor;



    }

    public void onViewCreated() {
    }

    public void onCreate() {
        appsFlyerTracker.trackEvent(AppsFlyerEvent.SEARCHED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriber methods below receive bus events only between this register and the
        // unregister in onPause.
        bus.register(this);

        if (filter!=null){
            resultsView.configureHeaderView(obtainCurrencyCodeFromSession(),filter);
            search();
        }else{
            resultsView.showProgress();
            // Needs resultsQueryParam when filter is null; the search starts later, from
            // onSearchAlertReceived.
            getSearchAlert(resultsQueryParam.getIdAlert());

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public void search() {
        clearResults();

        // Location is needed for a distance sort every time, and for a distance filter only until
        // a location is cached; otherwise the page is fetched directly.
        if (Filter.SortType.DISTANCE == filter.getSortType() || (filter.getDistanceType() != null && lastLocation == null)) {
            findCurrentLocationInteractor.setData(true);
            interactorExecutor.execute(findCurrentLocationInteractor);
        } else {
            invokeNextOperation();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onLocationReceived(ChangeLocationEvent event) {
        // A null location stops the search here and shows the GPS message, so nothing is fetched.
        if (event.getLocation() != null) {
            lastLocation = event.getLocation();
            invokeNextOperation();
        } else {
            resultsView.showGpsProblem();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onProviderError(ProvidersNotEnabledEvent event) {
        resultsView.showGpsProvidersError();
    }

    /**
     * Returns currentIndex if one is held, otherwise builds the index name from the sort type,
     * e.g. base name "items" with PRICE_ASC gives "items_price_asc"; a null sort type, or one not
     * listed, keeps the base name.
     */
    final Index initIndex() {
        Index index;
        if(currentIndex != null) {
            index = currentIndex;
        } else {
            StringBuilder indexSb = new StringBuilder(algoliaIndexName);

            Filter.SortType sortType = filter.getSortType();

            if (sortType != null) {
                switch (sortType) {
                    case DISTANCE:
                        indexSb.append("_geo");
                        break;
                    case PRICE_DESC:
                        indexSb.append("_price_desc");
                        break;
                    case PRICE_ASC:
                        indexSb.append("_price_asc");
                        break;
                    case RECENT_LISTING:
                        indexSb.append("_published");
                        break;
                }
            }

            index = algoliaApiClient.initIndex(indexSb.toString());
        }

        return index;
    }

    /**
     * Fetches the page numbered by `page` and appends it to searchedProducts. The work runs on a
     * plain thread, so every view callback below is made off the main thread. `page`,
     * firstPageResult and searchedProducts are shared with that thread under the searchedProducts
     * lock.
     */
    public void invokeNextOperation() {
        loadingProducts.set(true);

        new Thread(new Runnable() {
            public void run() {
                final int requestedPage;
                final int generation;
                // Snapshot taken before the network call so the result can be matched against the
                // search and page it was requested for.
                synchronized (searchedProducts) {
                    requestedPage = page;
                    generation = searchGeneration;
                }
                try {
                    Index index = initIndex();
                    QueryAlgolia qAlgolia = createQuery();

                    Query algoliaQuery = qAlgolia.getQuery();

                    // Blocking network call; it runs here because this is the background thread.
                    String result = index.searchDisjunctiveFaceting(algoliaQuery, new ArrayList<String>(), qAlgolia.getRefinements()).toString();
                    SearchResponse searchResult = gson.fromJson(result, SearchResponse.class);
                    synchronized (searchedProducts) {
                        // A clearResults since the snapshot, or another fetch that already
                        // advanced the page, makes this result stale, so it is dropped without
                        // touching the list or the view.
                        if (generation != searchGeneration || requestedPage != page) {
                            return;
                        }
                        loadingProducts.set(false);

                        // Advanced before comparing with the page count: with 3 pages, fetching
                        // page 2 sets page to 3 and pagination stops.
                        page++;
                        if (searchResult != null) {
                            Log.d(TAG, result);

                            // The search is recorded, logged and turned into an alarm only once
                            // per search, and only for a non-empty term while logged in.
                            if (firstPageResult && !TextUtils.isEmpty(qAlgolia.getTerm()) && session.isLogged()) {
                                saveSearch(index.getIndexName(), qAlgolia, searchResult.getNbHits());
                                logIntercomEventSearchResult(qAlgolia.getTerm(), searchResult.getNbHits());
                                searchAlarm = new SearchAlarm(filter,qAlgolia,index.getIndexName(),searchResult.getNbHits());

                            }

                            if (searchResult.getHits() != null) {
                                searchedProducts.addAll(searchResult.getHits());
                            }

                            if (page >= searchResult.getNbPages()) {
                                resultsView.stopPagination();
                            } else {
                                resultsView.initPagination();
                            }
                        } else {
                            Log.d(TAG, result);
                        }

                        // Cleared even when the response parsed to null, so hasEmptyResults can
                        // report an empty search.
                        firstPageResult = false;
                    }

                    resultsView.refreshUi();

                } catch (Throwable e) {
                    e.printStackTrace();
                    synchronized (searchedProducts) {
                        // A failure from an outdated search leaves the current search's loading
                        // state alone.
                        if (generation == searchGeneration) {
                            loadingProducts.set(false);
                            firstPageResult = false;
                        }
                    }

                    resultsView.refreshUi();
                }
                // Reached after success or failure, but not after a stale result returns early.
                resultsView.hideProgress();
            }
        }).start();
    }

    final void saveSearch(String indexName, QueryAlgolia qAlgolia, long resultsCount) {
        Category category  = qAlgolia.getFilterCategory();
        Filter.DistanceType distanceType = filter.getDistanceType();

        // A null category or distance type is sent as null; a distance of 5 is sent as 5000.
        saveSearchInteractor.setData(category == null? null : Long.valueOf(category.getId()),
                qAlgolia.getFilterPrice(),
                "android",
                indexName,
                qAlgolia.getTerm(),
                resultsCount,
                distanceType == null? null : Long.valueOf(distanceType.getDistance() * 1000L));
        interactorExecutor.execute(saveSearchInteractor);
    }

    private void getSearchAlert(String params){
        getSearchAlertInteractor.setData(params);
        interactorExecutor.execute(getSearchAlertInteractor);
    }

    final void logIntercomEventSearchResult(String query, long resultsCount) {
        Map<String, Object> data = new HashMap<>();
        data.put("search", query);
        data.put("count", resultsCount);

        intercomWrapper.logEvent(IntercomEvent.SEARCHED.name(), data);
    }

    final QueryAlgolia createQuery() {
        String countryCode = null;
        if (session.isLogged()) {
            PersistenceAccount account = session.getCurrentAccount();
            // Country code is passed only for a logged-in session with a current account,
            // otherwise null.
            countryCode = account == null?null:account.getCountryCode();
        }

        // Uses the current page, so the query asks for the page the fetch is about to append.
        return QueryAlgolia.getQueryAlgoliaFromFilter(filter, countryCode,lastLocation,page);
    }

    public void clearResults() {
        // Holding the same lock as the fetch thread makes the reset and the generation bump atomic
        // with respect to a page being appended.
        synchronized (searchedProducts) {
            page = 0;
            currentIndex = null;
            firstPageResult = true;
            searchAlarm = null;
            searchGeneration++;

            searchedProducts.clear();
        }
    }

    public void onPullDown() {
        // Fetches the next page of the current search without clearing, then stops pagination
        // until that page reports whether more remain.
        invokeNextOperation();
        resultsView.stopPagination();
        resultsView.refreshUi();
    }

    public List<Object> generateAdapter() {
        List<SearchedProduct> productsWithNewMark = getProductsWithNewMark();

        List<Object> adapterData = new ArrayList<>();

        if(showCreateAlert) {
            // 125 marks the "create alert" row
            if(productsWithNewMark.size() < 3 && productsWithNewMark.size() > 0) {
                adapterData.addAll(productsWithNewMark);
                adapterData.add(new Integer(125));
            } else {
                for (int i = 0; i < productsWithNewMark.size(); i++) {
                    adapterData.add(productsWithNewMark.get(i));
                    // Puts a create-alert row after the third product and then after every
                    // thirtieth more: indices 2, 32, 62 qualify.
                    if (i > 0 && (i == 2 || (i-2) % 30 == 0)) {
                        adapterData.add(new Integer(125));
                    }
                }
            }
        } else {
            adapterData.addAll(productsWithNewMark);
        }

        if(loadingProducts.get()) {
            // 124 marks the loading row
            adapterData.add(Integer.valueOf(124));
        }

        return adapterData;
    }

    /**
     * Works out the cut-off time for the "new" mark and stamps every product copy with it. On the
     * first visit ever the cut-off is seven days ago; on the first visit of a new day it is the
     * last visit time stored on the earlier day; later the same day it stays the time of that
     * day's first visit.
     */
    private List<SearchedProduct> getProductsWithNewMark(){

        long lastTime = generalTimeLastSeen.get();

        Calendar now = Calendar.getInstance();

        if (lastTime == 0){
            now.setTime(new Date());
            now.add(Calendar.DAY_OF_YEAR, -7);
            lastTime =  now.getTimeInMillis();

            // Stored only once, so later visits compare against this moment.
            generalTimeLastSeen.set(Calendar.getInstance().getTimeInMillis());
        }else{

            Calendar calendarLast = Calendar.getInstance();
            calendarLast.setTimeInMillis(lastTime);

            int dayLastSeen = now.get(Calendar.DAY_OF_YEAR);
            int dayLastCall = calendarLast.get(Calendar.DAY_OF_YEAR);

            // A different day of year from the stored time starts a new day: both stored times
            // move to now.
            if (dayLastSeen != dayLastCall){
                lastTime = dayTimeLastSeen.get();

                generalTimeLastSeen.set(Calendar.getInstance().getTimeInMillis());
                dayTimeLastSeen.set(Calendar.getInstance().getTimeInMillis());
            }else{
                dayTimeLastSeen.set(Calendar.getInstance().getTimeInMillis());
            }

        }

        List<SearchedProduct> products;
        synchronized (searchedProducts) {
            // The list is copied under the lock, but the products are the same objects, so
            // setIsNew below changes what searchedProducts holds.
            products = new ArrayList<>(searchedProducts);
        }

        for(int i=0 ; i < products.size(); i++){
            SearchedProduct product = products.get(i);
            Date publishedDate = product.getPublishedAt();
            // Strictly later than the cut-off; a product published exactly at it is not new.
            if (publishedDate.getTime() > lastTime){
                product.setIsNew(true);
            }else{
                product.setIsNew(false);
            }
        }

        return products;
    }

    public void onSearchProductClick(SearchedProduct searchedProduct) {
        resultsView.showProgress();

        long productId;
        try {
            // A non-numeric id only hides the progress again; a valid one opens the product when
            // onShowProduct arrives.
            productId = Long.parseLong(searchedProduct.getId());

            showProductInteractor.setData(productId);
            interactorExecutor.execute(showProductInteractor);
        } catch (NumberFormatException e) {
            resultsView.hideProgress();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onShowProduct(ShowProductEvent event) {
        resultsView.hideProgress();
        if (event.isSuccess()) {
            resultsView.navigateToProductDetail(event.getResponse());
        } else {
            resultsView.showProductDetailError();
        }
    }

    private String obtainCurrencyCodeFromSession() {
        String currencyCode = "EUR";
        // A logged-in account without a currency code falls through to the device locale.
        if (session.isLogged() && session.getCurrentAccount().getCurrencyCode() != null) {
            currencyCode = session.getCurrentAccount().getCurrencyCode();
        } else {
            try {
                Currency currency = Currency.getInstance(Locale.getDefault());
                currencyCode = currency.getCurrencyCode();
            } catch(IllegalArgumentException e) {
                // locale has no currency, keep the default
            }
        }

        return currencyCode;
    }

    public boolean hasEmptyResults() {
        // True only after a search got a page back with no products; a failed first fetch leaves
        // page at 0, so it stays false.
        return !firstPageResult && searchedProducts.size() == 0 && page > 0;
    }

    public void onCreateSearchAlertClick() {
        // Reuses the alarm built from the first page with its hit count; otherwise builds one with
        // a count of 0.
        if(searchAlarm == null) {
            searchAlarm = new SearchAlarm(filter,createQuery(),initIndex().getIndexName(),0L);
        }

        resultsView.launchCreateAlarm(searchAlarm);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onSearchAlertReceived(GetSearchAlertEvent event) {
        if(event.getError() == null) {

            SearchAlert searchAlert = event.getSearchAlert();

            // The alert replaces any filter, and the search runs before the alert and its history
            // entry are marked read.
            filter = new Filter();
            filter.fillFilterFromAlert(
                    searchAlert.getTerm(),
                    searchAlert.getPrice(),
                    searchAlert.getCategory(),
                    searchAlert.getLocale(),
                    searchAlert.getCategory_parent_name(),
                    searchAlert.getSort(),
                    algoliaIndexName,
                    searchAlert.getRadius());

            resultsView.configureHeaderView(obtainCurrencyCodeFromSession(),filter);
            search();

            if (resultsQueryParam.getIdAlertHistory()!=null){
                markAsReadSearchAlertHistory(resultsQueryParam.getIdAlertHistory().intValue());
            }

            if (resultsQueryParam.getIdAlert() != null){
                markAsReadSearchAlert(resultsQueryParam.getIdAlert());
                // Clears the push notification for the same alert id that was just marked read.
                gcmManager.clearSearchAlertNotification(resultsQueryParam.getIdAlert());
            }

        } else {
            resultsView.hideProgress();
        }
    }

    public void createAlertOk() {
        // From now on generateAdapter leaves out the create-alert rows.
        showCreateAlert = false;
        resultsView.configureHeaderView(obtainCurrencyCodeFromSession(),filter);
        resultsView.refreshUi();
    }

    private void markAsReadSearchAlertHistory(long id){
        markAsReadSearchAlertHistoryInteractor.setData(id);
        interactorExecutor.execute(markAsReadSearchAlertHistoryInteractor);
    }

    private void markAsReadSearchAlert(String id){
        markAsReadSearchAlertInteractor.setData(id);
        interactorExecutor.execute(markAsReadSearchAlertInteractor);
    }

    public boolean getShowCreateAlert() {
        return showCreateAlert;
    }
}
