/*
 * Drives the chat filter screen through ChatFilterView: it logs the screen view on create, pushes
 * a copy of the model's products into the view, and turns a tap into a stored id plus an OK
 * finish, or Up into a cancel.
 */
package com.bririno.modules.chat.filter;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.PresenterFeatures;

import java.util.ArrayList;

public class ChatFilterPresenter extends PresenterFeatures {

    private final EventBus bus;
    private final ChatFilterView chatFilterView;
    private final ChatFilterModel myProducts;
    private final AnalyticsWrapper analyticsWrapper;

    public ChatFilterPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor,
                               InteractorExecutor interactorExecutor, EventBus bus,
                               ChatFilterModel myProducts,
                               AnalyticsWrapper analyticsWrapper,
                               ChatFilterView chatFilterView, Session session) {
        super(chatFilterView, interactorExecutor, getNewFeaturesInteractor, session, bus);
        this.bus = bus;
        this.myProducts = myProducts;
        this.analyticsWrapper = analyticsWrapper;
        this.chatFilterView = chatFilterView;
    }

    public void onCreate() {
        analyticsWrapper.trace(AnalyticsTraceId.CHAT_FILTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause; each register here is matched by the
        // unregister in onPause.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public void onItemClick(Product product) {
        // Order matters: finishWithOk reads the id stored by setResult, so swapping the calls
        // returns a null id.
        chatFilterView.setResult(product.getId());
        chatFilterView.finishWithOk();
    }

    public void onHomePressed() {
        chatFilterView.finishWithCancel();
    }

    public void generateAdapter() {
        // The view gets a new ArrayList, not the model's own list; a null list makes the copy
        // constructor throw NullPointerException.
        chatFilterView.setAdapterWith(new ArrayList<>(myProducts.getChatProductInfos()));
    }
}
