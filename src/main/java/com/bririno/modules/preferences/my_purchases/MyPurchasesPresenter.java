/*
 * Presenter for the purchases screen. onCreate starts one fetch for the current account, and the
 * MyPurchasesEvent received while registered on the bus makes the view show the list or an error.
 * Taps are passed straight to the view's navigation.
 */
package com.bririno.modules.preferences.my_purchases;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetMyPurchasesInteractor;
import com.bririno.core.interactors.products.events.MyPurchasesEvent;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

/**
 * Loads the logged-in user's purchases (GET /v1/users/{id}/purchases) and opens the one tapped.
 */
public class MyPurchasesPresenter extends Presenter {

    private final EventBus bus;
    private final Session session;
    private final InteractorExecutor interactorExecutor;
    private final GetMyPurchasesInteractor getMyPurchasesInteractor;
    private final MyPurchasesView myPurchasesView;

    public MyPurchasesPresenter(EventBus bus, Session session, InteractorExecutor interactorExecutor,
            GetMyPurchasesInteractor getMyPurchasesInteractor, MyPurchasesView myPurchasesView) {
        this.bus = bus;
        this.session = session;
        this.interactorExecutor = interactorExecutor;
        this.getMyPurchasesInteractor = getMyPurchasesInteractor;
        this.myPurchasesView = myPurchasesView;
    }

    /**
     * The result arrives on the main looper after onResume has registered this presenter.
     */
    public void onCreate() {
        myPurchasesView.showProgress();
        // Needs a logged-in session, since it reads the current account's id; the two remaining
        // arguments are passed as null.
        getMyPurchasesInteractor.setData(session.getCurrentAccount().getId(), null, null);
        interactorExecutor.execute(getMyPurchasesInteractor);
    }

    @Override
    public void onResume() {
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    @Subscribe
    public void onMyPurchasesReceived(MyPurchasesEvent event) {
        // The progress is hidden whatever the outcome.
        myPurchasesView.hideProgress();
        ProductsResponse response = event.getResponse();
        // On failure the view shows its load error and the list is left as it was.
        if (response.isSucces()) {
            myPurchasesView.showPurchases(response.getResult());
        } else {
            myPurchasesView.showLoadError();
        }
    }

    public void onProductClick(Product product) {
        // No check is made here; the view opens the product's detail directly.
        myPurchasesView.navigateToProductDetail(product);
    }
}
