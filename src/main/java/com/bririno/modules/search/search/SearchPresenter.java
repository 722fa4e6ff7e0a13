/*
 * Drives the search screen. It keeps the shared Filter holding the query, price range, category,
 * sort and distance, mirrors that filter into the SearchView, and loads the lists the screen
 * shows. Interactors run on the InteractorExecutor and report back through bus events. The
 * Subscribe methods store each result and refresh the view. Handlers receive events only between
 * onResume, which registers and requests the lists, and onPause, which unregisters.
 */
package com.bririno.modules.search.search;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsLang;
import com.bririno.core.data.peristance.dao.SearchCategoryDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.push.RegisterToPushInteractor;
import com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor;
import com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor;
import com.bririno.core.interactors.search.events.GetCategoriesEvent;
import com.bririno.core.interactors.search.events.GetRecentSearchesEvent;
import com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.events.DeleteSearchAlertEvent;
import com.bririno.core.interactors.search_alerts.events.ListSearchAlertsEvent;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.model.RecentSearch;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.io.bririno_api.operation.responses.CategoriesResponse;
import com.bririno.core.io.bririno_api.operation.responses.RecentSearchesResponse;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.PriceHelper;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchPresenter extends Presenter {

    /**
     * SharedPreferences file and key that hold the time, in epoch milliseconds, of the last
     * successful category download.
     */
    private static final String PREFERENCES_NAME = "SearchCategoryDayCache";
    private static final String LAST_CACHED_DATE = "LAST_CACHED_DATE";

    private final EventBus bus;
    private final Session session;
    private final SearchCategoryDao categoryDao;
    private final Application application;
    private final Filter filter;
    private final InteractorExecutor interactorExecutor;
    private final RetrieveRecentUserSearchesInteractor retrieveRecentUserSearches;
    private final RetrieveSearchCategoriesInteractor retrieveSearchCategories;
    /**
     * View that the presenter drives; every loaded list and every filter change is reported back
     * through it.
     */
    private final SearchView searchView;
    private final String algoliaIndexName;
    private final RegisterToPushInteractor registerToPushInteractor;

    /**
     * Filled by bus events and null until the first successful response; generateAdapter treats
     * null the same as empty.
     */
    private List<RecentSearch> recentSearches;
    private List<SearchAlert> searchAlerts;
    /**
     * Null until initCategories finds stored rows or a category download succeeds;
     * onCategoryFilterClick passes it to the picker unchanged.
     */
    private List<Category> categories;
    private ListSearchAlertInteractor listSearchAlertInteractor;
    private DeleteSearchAlertInteractor deleteSearchAlertInteractor;

    public SearchPresenter(EventBus bus, Session session, SearchCategoryDao categoryDao,
                           Application application, Filter filter,
                           InteractorExecutor interactorExecutor,
                           RetrieveRecentUserSearchesInteractor retrieveRecentUserSearches,
                           RetrieveSearchCategoriesInteractor retrieveSearchCategories,
                           SearchView searchView, RegisterToPushInteractor registerToPushInteractor,
                           ListSearchAlertInteractor listSearchAlertInteractor,
                           DeleteSearchAlertInteractor deleteSearchAlertInteractor,
                           String algoliaIndexName) {
        this.bus = bus;
        this.session = session;
        this.categoryDao = categoryDao;
        this.application = application;
        this.filter = filter;
        this.interactorExecutor = interactorExecutor;
        this.retrieveRecentUserSearches = retrieveRecentUserSearches;
        this.retrieveSearchCategories = retrieveSearchCategories;

        this.listSearchAlertInteractor = listSearchAlertInteractor;
        this.deleteSearchAlertInteractor = deleteSearchAlertInteractor;

        this.searchView = searchView;

        this.algoliaIndexName = algoliaIndexName;

        this.registerToPushInteractor = registerToPushInteractor;
    }

    @Override
    public void onResume() {
        // Registering before the requests start lets the handlers receive the responses of the
        // interactors started just below.
        bus.register(this);

        retrieveRecentSearches();
        retrieveSearchAlerts();
    }

    @Override
    public void onPause() {
        // Once unregistered, responses that arrive later are not delivered here; the next onResume
        // requests the lists again.
        bus.unregister(this);
    }

    public void onCreate() {
        initCategories();
        searchView.setCurrencyPrices(obtainCurrencyCodeFromSession());
        registerPush();
    }

    public void onViewCreated() {
        refreshFilterUi();
    }

    /**
     * Uses the dao's categories when there are some and the cache is less than a day old.
     * Otherwise it starts a download whose result arrives in onCategoriesSearchResponse.
     */
    public void initCategories() {
        categoryDao.getCategories();

        List<Category> categoriesDb = categoryDao.getCategories();

        SharedPreferences sharedPreferences = application.getSharedPreferences(PREFERENCES_NAME, 0);
        long currentTimestamp = System.currentTimeMillis();
        // Defaults to 0 when nothing was ever stored, so the age check below counts the cache as
        // stale and forces a download on first run.
        long lastCachedTimestamp = sharedPreferences.getLong(LAST_CACHED_DATE, 0);
        // 24 * 3600 * 1000 = 86,400,000 ms and fits in an int. If the cache was written at
        // 1,000,000 and the time is now 87,400,000, the difference is exactly 86,400,000, which
        // counts as stale.
        boolean moreThanOneDay = (currentTimestamp - lastCachedTimestamp) >= (24 * 3600 * 1000);// one day

        if (categoriesDb == null || categoriesDb.size() == 0 || moreThanOneDay) {
            // The dao is passed to the interactor together with the language code; the downloaded
            // list comes back only through GetCategoriesEvent.
            retrieveSearchCategories.setData(ToolsLang.getLimitedCurrentLangugage(), categoryDao);
            interactorExecutor.execute(retrieveSearchCategories);
        } else {
            categories = categoriesDb;
        }
    }

    /**
     * Builds section data for the list adapter, keyed by the activity's section constants. A list
     * that is null or empty is left out, so an empty map means there is nothing to show.
     */
    public Map<Integer, Object[]> generateAdapter() {
        Map<Integer, Object[]> adapterData = new HashMap<>();
        if (recentSearches != null && recentSearches.size() > 0) {
            RecentSearch[] recentSearchArray =
                    recentSearches.toArray(new RecentSearch[recentSearches.size()]);
            adapterData.put(SearchProductsActivity.SECTION_RECENT_SEARCHES, recentSearchArray);
        }
        if (searchAlerts != null && searchAlerts.size() > 0) {
            SearchAlert[] searchAlertsArray =
                    searchAlerts.toArray(new SearchAlert[searchAlerts.size()]);
            adapterData.put(SearchProductsActivity.SECTION_ALERTS, searchAlertsArray);
        }
        return adapterData;
    }

    /**
     * Does nothing when no user is logged in, which leaves recentSearches as it was.
     */
    public void retrieveRecentSearches() {
        if (session.isLogged()) {
            interactorExecutor.execute(retrieveRecentUserSearches);
        }
    }

    public void retrieveSearchAlerts() {
        if (session.isLogged()) {
            interactorExecutor.execute(listSearchAlertInteractor);
        }
    }

    /**
     * On failure the previous list and UI are kept unchanged.
     */
    @Subscribe
    public void onRetrieveRecentUserSearches(GetRecentSearchesEvent event) {
        RecentSearchesResponse response = event.getResponse();
        if (response.isSucces()) {
            this.recentSearches = response.getResult();
            searchView.refreshUi();
        }
    }

    @Subscribe
    public void onCategoriesSearchResponse(GetCategoriesEvent event) {
        CategoriesResponse response = event.getResponse();
        if (response.isSucces()) {
            // Only a successful download updates the timestamp, so after a failure the next
            // initCategories tries again. The view is not refreshed here.
            this.categories = response.getCategories();

            // Update last cached timestamp
            SharedPreferences sharedPreferences = application.getSharedPreferences(PREFERENCES_NAME, 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LAST_CACHED_DATE, System.currentTimeMillis());
            editor.apply();
        }
    }

    /**
     * Progress is hidden whether or not the load succeeded; this also ends the progress started by
     * onDeleteSearchAlertClick after a successful delete.
     */
    @Subscribe
    public void onRetriveSearchAlerts(ListSearchAlertsEvent event) {
        if (event.getError() == null) {
            this.searchAlerts = event.getSearchAlertList();
            searchView.refreshUi();
        }
        searchView.hideProgress();
    }

    public void changedTextFilter(String text) {
        filter.setQuery(text);
        searchView.setRemoveFilterVisibilityText(!isDefaultFilter());
    }

    /**
     * Default means all six parts are unset: the prices, category, sort and distance are null and
     * the query is null or empty. For example, an empty query with a chosen sort is not default.
     */
    public boolean isDefaultFilter() {
        boolean isDefaultFilter = true;
        if (filter.getToPrice() != null) isDefaultFilter = false;
        if (filter.getFromPrice() != null) isDefaultFilter = false;
        if (filter.getCategory() != null) isDefaultFilter = false;
        if (!TextUtils.isEmpty(filter.getQuery())) isDefaultFilter = false;
        if (filter.getSortType() != null) isDefaultFilter = false;
        if (filter.getDistanceType() != null) isDefaultFilter = false;
        return isDefaultFilter;
    }

    /**
     * Replaces the whole filter with the recent search's values, then repaints every filter
     * control.
     */
    public void onRecentSearchClick(RecentSearch selectedSearch) {
        configureSearch(selectedSearch);
        refreshFilterUi();
    }

    public void onSearchAlertClick(SearchAlert selectedSearchAlert) {
        // Only the alert id goes to the results screen; the shared filter is not touched.
        ResultsQueryParam resultsQueryParam = new ResultsQueryParam(selectedSearchAlert.getId());
        searchView.navigateToResultsActivity(resultsQueryParam);
    }

    public void onEditSearchAlertClick(SearchAlert selectedSearchAlert) {
        // This local Filter shadows the shared field, so editing an alert leaves the screen's
        // current filter unchanged.
        Filter filter = new Filter();
        filter.fillFilterFromAlert(selectedSearchAlert.getTerm(), selectedSearchAlert.getPrice(),
                selectedSearchAlert.getCategory(), selectedSearchAlert.getLocale(),
                selectedSearchAlert.getCategory_parent_name(), selectedSearchAlert.getSort(),
                algoliaIndexName,
                selectedSearchAlert.getRadius()
        );
        SearchAlarm searchAlarm = new SearchAlarm(selectedSearchAlert, filter);
        searchView.navigateToEditSearchAlertActivity(searchAlarm);
    }

    /**
     * Progress stays shown until the delete event arrives and, on success, until the reloaded
     * alert list arrives.
     */
    public void onDeleteSearchAlertClick(SearchAlert selected) {
        searchView.showProgress();
        deleteSearchAlertInteractor.setData(selected.getId());
        interactorExecutor.execute(deleteSearchAlertInteractor);
    }

    @Subscribe
    public void onDeleteSearchAlertInteractor(DeleteSearchAlertEvent event) {
        // On success the list is reloaded from the server rather than edited locally; on error the
        // progress is hidden.
        if (event.getError() == null) {
            retrieveSearchAlerts();
        } else {
            searchView.hideProgress();
        }
    }

    /**
     * Pushes every part of the filter to the view; callers run it after each filter change so the
     * view and the filter stay in step.
     */
    public void refreshFilterUi() {
        searchView.repaintSearchTerm(filter.getQuery());
        searchView.repaintSortFilter(filter.getSortType());
        searchView.repaintCategory(filter.getCategory());
        searchView.repaintPriceFilter(filter.getFromPrice(), filter.getToPrice());
        searchView.repaintDistance(filter.getDistanceType());
        searchView.setRemoveFilterVisibilityText(!isDefaultFilter());
    }

    public void configureSearch(RecentSearch selectedSearch) {
        // Clearing first drops the previous filter, so distance, which the steps below never set,
        // keeps whatever clear leaves.
        clearFilter();

        // Term
        filter.setQuery(selectedSearch.getTerm());

        // Price/budget
        PriceHelper priceHelper = new PriceHelper(selectedSearch.getPrice());
        filter.setFromPrice(priceHelper.getFromPrice());
        filter.setToPrice(priceHelper.getToPrice());

        // Category
        filter.setCategory(selectedSearch.getCategory());

        // Sort
        String sort = selectedSearch.getSort();
        if (!TextUtils.isEmpty(sort)) {
            // Sort values are index names: the base name means relevance, and suffixes
            // _published, _price_asc, _price_desc and _geo choose the other sorts; an unmatched
            // value leaves the sort as cleared.
            if (algoliaIndexName.equals(sort)) {
                filter.setSortType(Filter.SortType.RELEVANCE);
            } else if ((algoliaIndexName + "_published").equals(sort)) {
                filter.setSortType(Filter.SortType.RECENT_LISTING);
            } else if ((algoliaIndexName + "_price_asc").equals(sort)) {
                // For example, with an index name of "products", the sort value
                // "products_price_asc" matches here.
                filter.setSortType(Filter.SortType.PRICE_ASC);
            } else if ((algoliaIndexName + "_price_desc").equals(sort)) {
                filter.setSortType(Filter.SortType.PRICE_DESC);
            } else if ((algoliaIndexName + "_geo").equals(sort)) {
                filter.setSortType(Filter.SortType.DISTANCE);
            }
        } else {
            // An empty or null sort is stored as null, the same as no sort chosen.
            filter.setSortType(null);
        }
    }

    /**
     * Unlike the recent-search version, this lets Filter map the alert's values, passing the index
     * name along with the sort. It does not repaint the view.
     */
    public void configureSearch(SearchAlert selectedSearchAlert) {
        clearFilter();

        // Fill filter object
        filter.fillFilterFromAlert(selectedSearchAlert.getTerm(), selectedSearchAlert.getPrice(),
                selectedSearchAlert.getCategory(), selectedSearchAlert.getLocale(),
                selectedSearchAlert.getCategory_parent_name(), selectedSearchAlert.getSort(),
                algoliaIndexName,
                selectedSearchAlert.getRadius()
        );
    }

    public void onDeleteFilterClick() {
        clearFilter();
        refreshFilterUi();
    }

    private void clearFilter() {
        filter.clear();
    }

    public void onSortFilterClick() {
        searchView.showSortPicker(filter.getSortType());
    }

    /**
     * categories may still be null if neither the stored rows nor a download has supplied them
     * yet.
     */
    public void onCategoryFilterClick() {
        searchView.showCategoryPicker(categories, filter.getCategory());
    }

    public void onDistanceClick() {
        searchView.showDistancePicker(filter.getDistanceType());
    }

    public void onDismissedSortPicker(Filter.SortType sortType) {
        filter.setSortType(sortType);
        refreshFilterUi();
    }

    public void onDismissedDistancePicker(Filter.DistanceType distanceType) {
        filter.setDistanceType(distanceType);
        refreshFilterUi();
    }

    public void onDismissedCategoryPicker(Category category) {
        filter.setCategory(category);
        refreshFilterUi();
    }

    public void onPriceFilterClick() {
        searchView.showPricePicker(obtainCurrencyCodeFromSession(), filter.getFromPrice(),
                filter.getToPrice());
    }

    /**
     * A null bound counts as unset in isDefaultFilter.
     */
    public void onDismissedPricePicker(Integer lowerPrice, Integer upperPrice) {
        filter.setFromPrice(lowerPrice);
        filter.setToPrice(upperPrice);
        refreshFilterUi();
    }

    /**
     * The order is: the logged-in account's currency code, else the default locale's currency,
     * else EUR. Currency.getInstance throws IllegalArgumentException for a locale without a
     * country, such as plain English, and that case leaves EUR.
     */
    private String obtainCurrencyCodeFromSession() {
        String currencyCode = "EUR";
        if (session.isLogged() && session.getCurrentAccount().getCurrencyCode() != null) {
            currencyCode = session.getCurrentAccount().getCurrencyCode();
        } else {
            try {
                currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
            } catch (IllegalArgumentException ignored) {
            }
        }
        return currencyCode;
    }

    public void onActionClick() {
        searchView.navigateToResultsActivity(filter);
    }

    /**
     * Runs on every onCreate, whether or not a user is logged in.
     */
    private void registerPush() {
        interactorExecutor.execute(registerToPushInteractor);
    }
}
