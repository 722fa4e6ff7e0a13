/*
 * Per-activity Dagger module. It captures the screen as MyPurchasesView and provides the presenter
 * wired to it, while the other presenter dependencies come from the parent graph.
 */
package com.bririno.modules.preferences.my_purchases;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetMyPurchasesInteractor;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-scoped module layered on ActivityModule, which supplies the bus, session, executor and
 * interactor.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = MyPurchasesActivity.class,
        library = true
)
public class MyPurchasesModule {

    /**
     * Set once in the constructor; every presenter this module provides receives this same view.
     */
    private MyPurchasesView myPurchasesView;

    public MyPurchasesModule(MyPurchasesView myPurchasesView) {
        this.myPurchasesView = myPurchasesView;
    }

    @Provides
    MyPurchasesPresenter provideMyPurchasesPresenter(EventBus bus, Session session,
            InteractorExecutor interactorExecutor, GetMyPurchasesInteractor getMyPurchasesInteractor) {
        // Builds a new presenter on every call; nothing here caches it.
        return new MyPurchasesPresenter(bus, session, interactorExecutor, getMyPurchasesInteractor,
                myPurchasesView);
    }
}
