/*
 * Records the create-product analytics trace when the host is created and keeps this presenter
 * registered on the event bus only between onResume and onPause.
 */
package com.bririno.modules.products.operations.create;

import com.bririno.core.domain.EventBus;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.Presenter;

/**
 * Presenter of the create-product wizard's host; each page has its own presenter for its work.
 */
public class CreateProductPresenter extends Presenter {

    private final EventBus bus;
    private final AnalyticsWrapper analyticsWrapper;

    public CreateProductPresenter(EventBus bus, AnalyticsWrapper analyticsWrapper) {
        this.bus = bus;
        this.analyticsWrapper = analyticsWrapper;
    }

    public void onCreate() {
        analyticsWrapper.trace(AnalyticsTraceId.CREATE_PRODUCT);
    }

    @Override
    public void onResume() {
        // Each resume registers and the matching pause unregisters, so the calls must stay paired
        // across the lifecycle.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }
}
