/*
 * Drives the Explore screen. It first settles on a country code, then loads group sections, area
 * collections and paged products through interactors run on the shared executor, and asks the view
 * to redraw. Results come back as @Subscribe events on the bus, which the presenter listens to
 * only between onResume and onPause, so replies posted while paused never reach it. Atomic flags
 * record which requests are in flight and feed isLoadingData, whose value goes with every
 * refreshUi. The view reads the gathered state through generateAdapter, getAreaLists and
 * getAreaById.
 */
package com.bririno.modules.main.explore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.collections.GetAreaCollectionsInteractor;
import com.bririno.core.interactors.collections.events.ReceivedAreaListsEvent;
import com.bririno.core.interactors.groups.GetNearGroupsInteractor;
import com.bririno.core.interactors.groups.GetUserGroupsInteractor;
import com.bririno.core.interactors.groups.events.ReceivedNearGroupsEvent;
import com.bririno.core.interactors.groups.events.ReceivedUserGroupsEvent;
import com.bririno.core.interactors.location.CountryCodeFromLocationInteractor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.interactors.location.events.ProvidersNotEnabledEvent;
import com.bririno.core.interactors.location.events.ResolvedCountryCodeEvent;
import com.bririno.core.interactors.products.GetExploreProductsInteractor;
import com.bririno.core.interactors.products.events.ExploreProductsEvent;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.AreaListsResponse;
import com.bririno.core.io.bririno_api.operation.responses.GroupsResponse;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.groups.GroupUtils;
import com.bririno.modules.groups.model.GroupWrap;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.bririno.ui.items.GroupExploreItem;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExplorePresenter extends Presenter implements Session.AccountChangedListener {

    /**
     * Preferences file and key that store a country code resolved from location, read back when no
     * account is logged in.
     */
    private static final String PREF_NAME_COUNTRY = "com.bririno.PREF_NAME_COUNTRY";
    private static final String PREF_COUNTRY_NAME = PREF_NAME_COUNTRY + ".COUNTRY_NAME";

    private final EventBus bus;
    private final Session session;
    private final Application app;
    private final InteractorExecutor interactorExecutor;
    private final FindCurrentLocationInteractor findCurrentLocationInteractor;
    private final CountryCodeFromLocationInteractor countryCodeFromLocationInteractor;
    private final GetUserGroupsInteractor getUserGroupsInteractor;
    private final GetNearGroupsInteractor getNearGroupsInteractor;
    private final GetAreaCollectionsInteractor getAreaCollectionsInteractor;
    private final GetExploreProductsInteractor getExploreProductsInteractor;
    private final MixPanelWrapper mixPanelWrapper;
    private final AnalyticsWrapper analyticsWrapper;
    private final ExploreView exploreView;

    /**
     * Null until a successful area list reply arrives; queryLists treats null as not yet loaded,
     * and refresh sets it back to null.
     */
    private List<AreaList> areaLists;
    /**
     * Grows page by page, and its size is sent as the offset of the next products request. That is
     * why refresh clears it together with loadedProducts.
     */
    private List<Product> receivedProducts = new ArrayList<>();
    /**
     * Null means not asked yet, reset, or a failed reply. An empty list from the server lets
     * queryGroups fall back to near groups.
     */
    private List<Group> receivedGroupsUser;
    private List<Group> receivedGroupsLocation;
    private Location location;
    private String countryCode;
    /**
     * Set when a user groups reply arrives, so the account's groups are asked for at most once
     * until refresh, an account change or changesOnGroup resets it.
     */
    private boolean queriedUserGroups = false;
    private AtomicBoolean loadingLists = new AtomicBoolean(false);
    private AtomicBoolean loadingProducts = new AtomicBoolean(false);
    private AtomicBoolean loadingGroups = new AtomicBoolean(false);
    /**
     * Starts true so the view reports loading until obtainedCountry first runs.
     */
    private AtomicBoolean loadingCountry = new AtomicBoolean(true);
    private AtomicBoolean loadedProducts = new AtomicBoolean(false);
    private AtomicBoolean loadedGroups = new AtomicBoolean(false);

    public ExplorePresenter(EventBus bus, Session session, Application app,
                            InteractorExecutor interactorExecutor,
                            FindCurrentLocationInteractor findCurrentLocationInteractor,
                            CountryCodeFromLocationInteractor countryCodeFromLocationInteractor,
                            GetUserGroupsInteractor getUserGroupsInteractor,
                            GetNearGroupsInteractor getNearGroupsInteractor,
                            GetAreaCollectionsInteractor getAreaCollectionsInteractor,
                            GetExploreProductsInteractor getExploreProductsInteractor,
                            MixPanelWrapper mixPanelWrapper,
                            AnalyticsWrapper analyticsWrapper,
                            ExploreView exploreView) {
        this.bus = bus;
        this.session = session;
        this.app = app;
        this.interactorExecutor = interactorExecutor;
        this.findCurrentLocationInteractor = findCurrentLocationInteractor;
        this.countryCodeFromLocationInteractor = countryCodeFromLocationInteractor;
        this.getUserGroupsInteractor = getUserGroupsInteractor;
        this.getNearGroupsInteractor = getNearGroupsInteractor;
        this.getAreaCollectionsInteractor = getAreaCollectionsInteractor;
        this.getExploreProductsInteractor = getExploreProductsInteractor;
        this.mixPanelWrapper = mixPanelWrapper;
        this.analyticsWrapper = analyticsWrapper;
        this.exploreView = exploreView;
    }

    public void onCreate() {
        obtainCountry();
        session.addChangeAccountListener(this);
    }

    public void onDestroy() {
        session.removeChangeAccountListener(this);
    }

    @Override
    public void onResume() {
        bus.register(this);
        // Runs on every resume. With a known code this re-runs obtainedCountry: lists are only
        // redrawn if cached, and products are requested only while no reply has arrived yet.
        obtainCountry();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        // The reply to a pending request would arrive while unregistered and be lost. Clearing the
        // flag lets a later call start a new products request.
        loadingProducts.set(false);
    }

    public void isVisibleHint() {
        analyticsWrapper.trace(AnalyticsTraceId.EXPLORE);
        mixPanelWrapper.trace(MixPanelTraceId.DISCOVER.getId());
    }

    /**
     * A logged-in account's code takes priority over the stored one, and either starts loading at
     * once. The location lookup still starts while location is null, so a missing code can later
     * be resolved from it, and a known code gets near groups once the location arrives.
     */
    private void obtainCountry() {
        if (session.isLogged()) {
            countryCode = session.getCurrentAccount().getCountryCode();
        } else {
            SharedPreferences preferences = app.getSharedPreferences(PREF_NAME_COUNTRY, Context.MODE_PRIVATE);
            countryCode = preferences.getString(PREF_COUNTRY_NAME, null);
        }

        if (!TextUtils.isEmpty(countryCode)) {
            obtainedCountry();
        }

        if (location == null) {
            findCurrentLocationInteractor.setData(true);
            interactorExecutor.execute(findCurrentLocationInteractor);
        }
    }

    private void setDefaultCountry() {
        // Fixed fallback used when neither the account, the preferences nor the location yields a
        // code.
        countryCode = "ES";
    }

    /**
     * Clears the country loading flag and starts the group, list and product loads. It can run
     * several times, for example from obtainCountry and again from a location event.
     */
    private void obtainedCountry() {
        loadingCountry.set(false);
        queryGroups();
        queryLists();
        // loadedProducts is set by the first products reply, so this only starts the first page;
        // later pages come from onPullDown.
        if (!loadedProducts.get()) {
            paginateProducts();
        }
    }

    private void paginateProducts() {
        // Keeps at most one products request in flight; onExploreProductsReceived clears the flag.
        if (!loadingProducts.get()) {
            loadingProducts.set(true);
            // The offset is receivedProducts.size(), so once 30 products are held the next request
            // starts at 30.
            getExploreProductsInteractor.setData(Product.Status.AVAILABLE.toServerParam(), 1, 15L, receivedProducts.size(),
                    countryCode);
            interactorExecutor.execute(getExploreProductsInteractor);
        }
    }

    private void queryLists() {
        // Cached lists are not fetched again; the view is only redrawn.
        if (areaLists != null) {
            exploreView.refreshUi(isLoadingData());
        } else {
            loadingLists.set(true);
            getAreaCollectionsInteractor.setData(countryCode);
            interactorExecutor.execute(getAreaCollectionsInteractor);
        }
    }

    private boolean isLoadingData() {
        // Product paging is not part of this state; while a page loads, a TAG_REFRESH row appears
        // in generateAdapter instead.
        return loadingLists.get() || loadingGroups.get() || loadingCountry.get();
    }

    private void queryGroups() {
        // The user's groups come first; near groups are the fallback when there are none.
        if (session.isLogged() && !queriedUserGroups) {
            // The account's groups are asked for first, and only when logged in and not yet
            // queried.
            loadingGroups.set(true);
            queryUserGroups();
        } else if (location != null && receivedGroupsLocation == null
                && (receivedGroupsUser == null || receivedGroupsUser.isEmpty())) {
            // Near groups need a known location, none held yet, and no user groups. A null user
            // list covers being logged out as well as a failed reply.
            loadingGroups.set(true);
            queryNearGroups();
        }
    }

    private void queryNearGroups() {
        getNearGroupsInteractor.setData(null, location);
        interactorExecutor.execute(getNearGroupsInteractor);
    }

    private void queryUserGroups() {
        // Needs a logged-in account; every call goes through queryGroups, which checks isLogged
        // first.
        getUserGroupsInteractor.setData(session.getCurrentAccount().getId());
        interactorExecutor.execute(getUserGroupsInteractor);
    }

    // Public methods

    public List<Object> generateAdapter() {
        // Builds the flat row list the view shows: a scroll header, at most one group section, the
        // products, then a refresh row while products load. With no groups and no products the
        // list holds only the header, plus the refresh row if a page is loading.
        List<Object> rvItems = new ArrayList<>();

        rvItems.add(ExploreView.ListViewTags.TAG_SCROLL_HEADER);

        // Groups appear only when GroupUtils allows them for the current location. The user's own
        // groups replace near groups whenever any exist.
        if (GroupUtils.filterGroupsLocation(app, location)) {
            if (receivedGroupsUser != null && receivedGroupsUser.size() > 0) {
                rvItems.add(ExploreView.ListViewTags.TAG_SECTION_HEADER_GROUPS_USER);
                rvItems.addAll(addGroupsByList(limitToMaxGroups(receivedGroupsUser)));

            } else if (receivedGroupsLocation != null && receivedGroupsLocation.size() > 0) {
                rvItems.add(ExploreView.ListViewTags.TAG_SECTION_HEADER_GROUPS);
                rvItems.addAll(addGroupsByList(limitToMaxGroups(receivedGroupsLocation)));
            }
        }


        if (receivedProducts != null && receivedProducts.size() > 0) {
            rvItems.add(ExploreView.ListViewTags.TAG_SECTION_HEADER);
            rvItems.addAll(receivedProducts);
        }

        if (loadingProducts.get()) {
            rvItems.add(ExploreView.ListViewTags.TAG_REFRESH);
        }

        return rvItems;
    }

    private List<Group> limitToMaxGroups(List<Group> groups) {
        // Shows at most three groups; for example, five groups give items 0 to 2. subList returns
        // a view of the held list, not a copy.
        return groups.subList(0, Math.min(3, groups.size()));
    }

    /**
     * Tags each group with its place in the card stack. A single group is ONLY; otherwise the
     * first is TOP, the last is BOTTOM and any between are MIDDLE. Three groups give TOP, MIDDLE,
     * BOTTOM; two give TOP, BOTTOM.
     */
    private List<GroupWrap> addGroupsByList(List<Group> groups) {
        List<GroupWrap> groupsWrap = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            GroupExploreItem.ListPosition position;
            if (i == 0 && groups.size() == 1) {
                position = GroupExploreItem.ListPosition.ONLY;
            } else if (i == 0) {
                position = GroupExploreItem.ListPosition.TOP;
            } else if (i == 1 && groups.size() == 2) {
                position = GroupExploreItem.ListPosition.BOTTOM;
            } else if (i == (groups.size() - 1)) {
                position = GroupExploreItem.ListPosition.BOTTOM;
            } else {
                position = GroupExploreItem.ListPosition.MIDDLE;
            }
            groupsWrap.add(new GroupWrap(group, position));

        }
        return groupsWrap;

    }

    /**
     * BUS Events
     */

    @Subscribe
    public void onLocationChangeReceived(ChangeLocationEvent event) {
        // A null location is handled like disabled providers: the fixed code is used if none is
        // known, and loading starts.
        location = event.getLocation();
        if (location == null) {
            if (TextUtils.isEmpty(countryCode)) {
                setDefaultCountry();
            }
            obtainedCountry();
        } else {
            // Country from location is resolved only when none is known yet, so a stored or
            // account code is kept; with a known one, the groups near are asked for now.
            if (TextUtils.isEmpty(countryCode)) {
                countryCodeFromLocationInteractor.setData(event.getLocation());
                interactorExecutor.execute(countryCodeFromLocationInteractor);
            } else {
                queryGroups();
            }
        }
    }

    @Subscribe
    public void onProviderDisabled(ProvidersNotEnabledEvent event) {
        // Without location the code can only come from the account, the preferences or the
        // fallback, so loading starts right away.
        if (TextUtils.isEmpty(countryCode)) {
            setDefaultCountry();
        }
        obtainedCountry();
    }

    @Subscribe
    public void onCountryCodeReceived(ResolvedCountryCodeEvent event) {
        // A resolved code is saved for later sessions without a login. An empty one falls back to
        // the fixed code and is not saved.
        countryCode = event.getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            SharedPreferences.Editor editor = app.getSharedPreferences(PREF_NAME_COUNTRY, Context.MODE_PRIVATE).edit();
            editor.putString(PREF_COUNTRY_NAME, countryCode);
            editor.apply();
        } else {
            setDefaultCountry();
        }
        obtainedCountry();
    }

    @Subscribe
    public void onNearGroupsReceived(ReceivedNearGroupsEvent event) {
        // The flag is cleared before the outcome is checked, so a failed reply still ends the
        // loading state. On failure the previously held list is kept.
        loadingGroups.set(false);
        GroupsResponse response = event.getResponse();
        if (response.isSucces()) {
            receivedGroupsLocation = response.getResult();
            exploreView.refreshUi(isLoadingData());
        } else {
            exploreView.refreshUi(isLoadingData());
        }
    }

    @Subscribe
    public void onUserGroupsReceived(ReceivedUserGroupsEvent event) {
        loadingGroups.set(false);
        // Marking the query done before reading the reply stops queryGroups from asking for user
        // groups again. An empty list then falls through to near groups when a location is known.
        queriedUserGroups = true;
        GroupsResponse response = event.getResponse();
        if (response.isSucces()) {
            receivedGroupsUser = response.getResult();
            if (receivedGroupsUser != null && receivedGroupsUser.size() != 0) {
                exploreView.refreshUi(isLoadingData());
            } else {
                queryGroups();
            }
        } else {
            exploreView.refreshUi(isLoadingData());
        }
    }

    @Subscribe
    public void onAreaListReceived(ReceivedAreaListsEvent event) {
        // A missing or failed reply leaves areaLists null, so the next obtainedCountry asks for
        // the lists again.
        loadingLists.set(false);
        AreaListsResponse response = event.getResponse();
        if (response != null && response.isSucces()) {
            areaLists = response.getAreaLists();
        }
        exploreView.refreshUi(isLoadingData());
    }

    @Subscribe
    public void onExploreProductsReceived(ExploreProductsEvent event) {
        // loadedProducts is set even on failure, so obtainedCountry does not retry the first page;
        // onPullDown can still ask. New products are appended, and a reply with no next page tells
        // the view the list is complete.
        loadingProducts.set(false);
        loadedProducts.set(true);
        ProductsResponse response = event.getResponse();
        if (response != null && response.isSucces()) {
            receivedProducts.addAll(response.getResult());
            if (response.getNext() == null) {
                exploreView.finalPage();
            } else {
                exploreView.nextPage();
            }
        }
        exploreView.refreshUi(isLoadingData());
    }

    public void onPullDown() {
        // Requests the next page unless one is already in flight, then redraws.
        paginateProducts();
        exploreView.refreshUi(isLoadingData());
    }

    public void onAllGroupsPress() {
        if (location != null) {
            exploreView.navigateToAllGroups(location);
        }
    }

    public void onDiscoverGroupsPressed() {
        if (location != null) {
            exploreView.navigateToAllGroups(location);
        }
    }

    public void refresh() {
        // Drops all loaded data and flags, including the products, so paging restarts at offset 0.
        // Location and a known country code are kept. Without a code, obtainCountry looks it up
        // again; with one, loading starts at once.
        areaLists = null;
        receivedGroupsLocation = null;
        receivedGroupsUser = null;
        queriedUserGroups = false;
        loadingLists.set(false);
        loadingProducts.set(false);
        loadingGroups.set(false);
        loadingCountry.set(false);
        loadedProducts.set(false);
        loadedGroups.set(false);
        receivedProducts.clear();
        if (countryCode == null) {
            obtainCountry();
        } else {
            obtainedCountry();
        }
    }

    public AreaList getAreaById(long id) {
        // Linear search by id. Returns null when the lists are not loaded or no list matches.
        if (areaLists != null) {
            for (int i = 0; i < areaLists.size(); i++) {
                AreaList areaList = areaLists.get(i);
                if (areaList.getId() == id) {
                    return areaList;
                }
            }
        }
        return null;
    }

    public void onAreaClicked(long id) {
        AreaList areaList = getAreaById(id);
        // An unknown id and a collection with no items both show the same error.
        if (areaList == null || areaList.getItemsLength() <= 0) {
            exploreView.showAreaEmptyCollectionError();
        } else {
            exploreView.navigateToCollectionDetail(areaList);
        }
    }

    public List<AreaList> getAreaLists() {
        return areaLists;
    }

    @Override
    public void onAccountChangedListener(PersistenceAccount persistenceAccount) {
        // A new account invalidates both group lists; products and area lists are kept.
        receivedGroupsUser = null;
        receivedGroupsLocation = null;
        queriedUserGroups = false;
        queryGroups();
    }

    public void changesOnGroup() {
        // When logged in, only the user's groups are asked for again. Near groups already held are
        // kept, and queryGroups does not ask for them while receivedGroupsLocation is set.
        queriedUserGroups = false;
        queryGroups();
    }
}
