/*
 * Drives a group detail screen: it turns view callbacks into interactor runs, receives their
 * results as bus events, and keeps the product lists, search state and current group the view
 * reads back. Paging fetches are sent through the executor, and the @Subscribe handlers append
 * their results and tell the view whether more pages remain. A search switches generateAdapter
 * from the paged product list to the search results until the search is left. Login-gated actions
 * send the user to login when the session is not logged in. The group is replaced in place after a
 * favourite toggle or a refetch, so the getters always return the latest copy.
 */
package com.bririno.modules.groups.detail;

import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.groups.GetGroupByIdInteractor;
import com.bririno.core.interactors.groups.GetProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.interactors.groups.events.GroupByIdEvent;
import com.bririno.core.interactors.groups.events.ReceivedProductsOfGroupEvent;
import com.bririno.core.interactors.groups.events.ToggleFavEvent;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater.GoogleMapType;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;
import com.bririno.io.intercom.IntercomEvent;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.ui.PresenterFeatures;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroupDetailPresenter extends PresenterFeatures {

    private final EventBus bus;
    private final Session session;

    private final GroupDetailView groupDetailView;

    private final ToggleGroupFavInteractor toggleGroupFavInteractor;
    private final GetGroupByIdInteractor getGroupByIdInteractor;
    private final GetProductsOfGroupInteractor getProductsOfGroupInteractor;
    private final GoogleMapStaticUpdater mapUpdater;
    private final InteractorExecutor interactorExecutor;
    private final SearchProductsOfGroupInteractor searchProductsOfGroupInteractor;
    private final IntercomWrapper intercomWrapper;

    private String lastQuery;

    private List<Product> receivedProducts = new ArrayList<>();
    private List<Product> searchedProducts = new ArrayList<>();
    /**
     * Set while a page request is in flight; generateAdapter reads it to append a trailing marker
     * row.
     */
    private AtomicBoolean loadingProducts = new AtomicBoolean(false);
    private AtomicBoolean loadingSearch = new AtomicBoolean(false);
    /**
     * Becomes true only after a successful favourite toggle and is exposed through
     * isChangesOnGroup.
     */
    private boolean changesOnGroup = false;
    /**
     * Limits the analytics event to the first products response this presenter receives.
     */
    private boolean isFirstTimeLogging = true;

    private Group group;
    private boolean searching;
    /**
     * True once a search response has arrived, even a failed one; isEmpty needs it so an empty
     * list before any reply is not reported as empty.
     */
    private boolean queriedSearch;

    public GroupDetailPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus, Session session,
                                InteractorExecutor interactorExecutor, IntercomWrapper intercomWrapper,
                                ToggleGroupFavInteractor toggleGroupFavInteractor,
                                SearchProductsOfGroupInteractor searchProductsOfGroupInteractor,
                                GetProductsOfGroupInteractor getProductsOfGroupInteractor,
                                GetGroupByIdInteractor getGroupByIdInteractor, Group group,
                                GoogleMapStaticUpdater mapUpdater, GroupDetailView groupDetailView) {

        super(groupDetailView, interactorExecutor, getNewFeaturesInteractor, session, bus);

        this.bus = bus;
        this.session = session;
        this.intercomWrapper = intercomWrapper;
        this.toggleGroupFavInteractor = toggleGroupFavInteractor;
        this.searchProductsOfGroupInteractor = searchProductsOfGroupInteractor;
        this.getProductsOfGroupInteractor = getProductsOfGroupInteractor;
        this.getGroupByIdInteractor = getGroupByIdInteractor;
        this.group = group;
        this.groupDetailView = groupDetailView;
        this.mapUpdater = mapUpdater;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The @Subscribe handlers below are registered only between onResume and onPause.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public long obtainCurrentUserId() {
        // Returns -1 when nobody is logged in or the account has no id.
        long currentUserId = -1;
        if (session.isLogged()) {
            Long id = session.getCurrentAccount().getId();
            if (id != null) {
                currentUserId = id;
            }
        }
        return currentUserId;
    }

    public void onProductClick(Product product) {
        groupDetailView.navigateToProductDetail(product);
    }

    public void onFavClicked() {
        if (session.isLogged()) {
            // A group with no fav value is ignored; otherwise the negated flag is sent, so a
            // favourite true request sends false.
            if (group.getFav() != null) {
                groupDetailView.showProgress();
                toggleGroupFavInteractor.setData(group.getId(), !group.getFav());
                interactorExecutor.execute(toggleGroupFavInteractor);
            }
        } else {
            groupDetailView.showLogin();
        }
    }

    public List<Object> generateAdapter() {
        List<Object> allList = new ArrayList<>();
        // While searching, only search results are listed, with no marker rows, so an empty search
        // gives an empty list.
        if (searching) {
            if (searchedProducts != null && searchedProducts.size() > 0) {
                allList.addAll(searchedProducts);
            }
        } else {
            // Integer entries mark the non-product rows of the adapter
            allList.add(Integer.valueOf(1));
            if (receivedProducts.size() > 0) {
                allList.add(Integer.valueOf(2));
                allList.addAll(receivedProducts);
            } else {
                allList.add(Integer.valueOf(3));
            }
            if (loadingProducts.get()) {
                allList.add(Integer.valueOf(124));
            }
        }
        return allList;
    }

    public void onQueryTextSubmit(String query) {
        lastQuery = query;
        searching = true;
        // Results are appended by onSearchProductsReceived, so the old ones must be cleared first
        // or the new search would add to them.
        clearSearch();
        refreshUi();
        groupDetailView.showProgress();
        searchProducts();
    }

    public boolean onQueryTextChange(String newText) {
        boolean result = false;
        // Only the change from a stored query to empty text leaves search mode and returns true;
        // lastQuery is not reset there, so later empty changes also return true, while non-empty
        // text is just stored.
        if (!TextUtils.isEmpty(lastQuery) && TextUtils.isEmpty(newText)) {
            searching = false;
            clearSearch();
            refreshUi();
            result = true;
        } else {
            lastQuery = newText;
        }
        return result;
    }

    public void clearSearch() {
        searchedProducts.clear();
    }

    public boolean onSearchClose() {
        searching = false;
        // Results are kept but queriedSearch is reset, so isEmpty stays false until the next
        // search replies.
        queriedSearch = false;
        refreshUi();
        return false;
    }

    private void refreshUi() {
        groupDetailView.refreshUi(searching);
    }

    public boolean isEmpty() {
        // True only when searching, a search reply has come back, and it held no products.
        return searching && queriedSearch && (searchedProducts == null || searchedProducts.size() == 0);
    }

    public void onPullDown() {
        refreshUi();
        loadNextProductsPage();
    }

    private void loadNextProductsPage() {
        loadingProducts.set(true);
        // page size of 15, offset by the products already loaded
        getProductsOfGroupInteractor.setData(group.getId(), 15L, receivedProducts.size());
        interactorExecutor.execute(getProductsOfGroupInteractor);
    }

    private void searchProducts() {
        loadingSearch.set(true);
        groupDetailView.showProgress();
        searchProductsOfGroupInteractor.setData(lastQuery, group.getId());
        interactorExecutor.execute(searchProductsOfGroupInteractor);
    }

    public String createMapUrl(int height, int scale, int width) {
        if (group != null) {
            Double lat = group.getLat();
            Double lng = group.getLng();
            // A coordinate of exactly zero counts as missing, like null, and yields a null URL.
            if (lat != null && lat != 0 && lng != null && lng != 0) {
                return mapUpdater.createUrlImageMap(lat, lng, scale, width, height, 18, GoogleMapType.ROADMAP);
            }
        }
        return null;
    }

    @Subscribe
    public void onToggleFavReceived(ToggleFavEvent event) {
        groupDetailView.hideProgress();
        if (event.isSuccess()) {
            changesOnGroup = true;
            // The event's group replaces the local one, so the new fav value is used by the next
            // toggle.
            group = event.getGroup();
            refreshUi();
            groupDetailView.refreshActions();
        }
    }

    @Subscribe
    public void onProductsOfGroupReceived(ReceivedProductsOfGroupEvent event) {
        if (isFirstTimeLogging) {
            isFirstTimeLogging = false;
            // This reads the count before the success check below.
            logIntercom(event.getResponse().getCount());
        }
        // Cleared before the success check so the loading row disappears on both success and
        // failure.
        loadingProducts.set(false);
        ProductsResponse productsResponse = event.getResponse();
        if (productsResponse.isSucces()) {
            groupDetailView.refreshActions();
            receivedProducts.addAll(productsResponse.getResult());
            // A response with no next link marks the final page; otherwise the view may request
            // another.
            if (productsResponse.getNext() == null) {
                groupDetailView.finalPage();
            } else {
                groupDetailView.nextPage();
            }
        } else {
            groupDetailView.nextPageError();
        }
    }

    private void logIntercom(long count) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("group", group.getName());
        properties.put("link", group.getUrl());
        properties.put("count", count);
        intercomWrapper.logEvent(IntercomEvent.VIEWED_A_GROUP.name(), properties);
    }

    @Subscribe
    public void onSearchProductsReceived(ReceivedProductsEvent event) {
        groupDetailView.hideProgress();
        queriedSearch = true;
        loadingSearch.set(false);
        ProductsResponse productsResponse = event.getResponse();
        if (productsResponse.isSucces()) {
            // Failed searches add nothing but still count as queried and refresh the UI.
            searchedProducts.addAll(productsResponse.getResult());
        }
        refreshUi();
    }

    public void onPublishClicked() {
        if (session.isLogged()) {
            groupDetailView.navigateToPublish(group);
        } else {
            groupDetailView.showLogin();
        }
    }

    public Group getGroup() {
        return group;
    }

    public boolean groupHasProducts() {
        // Reflects only the paged list, not search results.
        return receivedProducts != null && receivedProducts.size() > 0;
    }

    public boolean onBackPressed() {
        boolean result = false;
        // While searching, back leaves search mode and returns false so the caller does not handle
        // it; outside search it returns true.
        if (searching) {
            searching = false;
            refreshUi();
            groupDetailView.refreshActions();
        } else {
            result = true;
        }
        return result;
    }

    public boolean isChangesOnGroup() {
        return changesOnGroup;
    }

    public void onShareClicked() {
        groupDetailView.shareText(group.getName(), group.getUrl());
    }

    public void onLoginOk() {
        // Refetches the group after login so user-specific fields such as fav reflect the
        // logged-in account; the result arrives in onGetGroupByIdReceived.
        getGroupByIdInteractor.setData(group.getId());
        interactorExecutor.execute(getGroupByIdInteractor);
    }

    @Subscribe
    public void onGetGroupByIdReceived(GroupByIdEvent event) {
        group = event.getGroup();
        groupDetailView.refreshUi(false);
    }

    public void publishedArticleOk() {
        // Clearing first makes the next request start at offset 0, so the first page is reloaded
        // with the newly published item.
        receivedProducts.clear();
        groupDetailView.refreshUi(false);
        loadNextProductsPage();
    }
}
