/*
 * Loads and orders the products of one AreaList for ListDetailView. Each onResume registers on the
 * bus and runs the products interactor for the list's id. The ReceivedProductListsEvent handler
 * then refills productList newest first and asks the view to refresh, and the view reads the list
 * back through generateAdapter. onPause removes the registration, while clicks and share requests
 * go straight to the view.
 */
package com.bririno.modules.collections;

import android.util.Log;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor;
import com.bririno.core.interactors.collections.events.ReceivedProductListsEvent;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.ProductListResponse;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.PresenterFeatures;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListDetailPresenter extends PresenterFeatures {

    private final ListDetailView listDetailView;
    private final EventBus bus;
    private final GetProductsOfCollectionInteractor getProductsOfCollectionInteractor;
    private final AnalyticsWrapper analyticsWrapper;
    private final AreaList areaList;
    private final InteractorExecutor interactorExecutor;

    /**
     * Replaced on each successful response and read by generateAdapter; it starts empty, so a
     * refresh before any response shows no rows.
     */
    private List<Product> productList = new ArrayList<Product>();

    public ListDetailPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus, InteractorExecutor interactorExecutor, GetProductsOfCollectionInteractor getProductsOfCollectionInteractor, AnalyticsWrapper analyticsWrapper, AreaList areaList, ListDetailView listDetailView, Session session) {
        super(listDetailView, interactorExecutor, getNewFeaturesInteractor, session, bus);
        this.bus = bus;
        this.listDetailView = listDetailView;
        this.getProductsOfCollectionInteractor = getProductsOfCollectionInteractor;
        this.interactorExecutor = interactorExecutor;
        this.analyticsWrapper = analyticsWrapper;
        this.areaList = areaList;
    }

    public void onCreate() {
        analyticsWrapper.trace(AnalyticsTraceId.COLLECTION_DETAIL);

        listDetailView.setTitle(areaList.getTitle());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before execute means the handler is already on the bus if the interactor
        // posts its result at once.
        bus.register(this);
        // The id is set again on every resume, so returning to the screen fetches the products
        // anew.
        getProductsOfCollectionInteractor.setData(areaList.getId());
        interactorExecutor.execute(getProductsOfCollectionInteractor);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    @Subscribe
    public void onAreaListProductsReceived(ReceivedProductListsEvent event) {
        ProductListResponse response = event.getResponse();
        // On failure, productList keeps its earlier contents and the view is refreshed with them.
        if (response.isSucces()) {
            productList.clear();

            try {
                // Más recientes primero
                productList.addAll(response.getProductList());
                // reverseOrder flips dateComparator so later publishedAt values come first;
                // products published on day 3, day 1 and day 2 end up as day 3, day 2, day 1.
                Collections.sort(productList, Collections.reverseOrder(dateComparator));
            } catch (Throwable th) {
                Log.d("", "Crash when client sorting");
            }

            listDetailView.refreshUi();
        } else {
            listDetailView.refreshUi();
        }
    }

    public List<Object> generateAdapter() {
        // Copies the products into a new Object list for the adapter, so the presenter's own list
        // is never handed out.
        List<Object> adapterList = new ArrayList<Object>();

        adapterList.addAll(productList);

        return adapterList;
    }


    /**
     * Orders products oldest first by publishedAt; the presenter uses it only in reverse.
     */
    private Comparator<Product> dateComparator = new Comparator<Product>() {
        public int compare(Product p1, Product p2) {
            return p1.getPublishedAt().compareTo(p2.getPublishedAt());
        }
    };


    public void onProductClick(Product product) {
        listDetailView.navigateToProductDetail(product);

    }

    public void onShareClicked() {
        // Shares the AreaList's title and URL, not the details of any single product.
        listDetailView.shareText(areaList.getTitle(), areaList.getUrl());
    }
}
