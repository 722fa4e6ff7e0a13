/*
 * Builds MyProductsPresenter through MyProductsModule.provideMyProductsPresenter, which needs
 * seven dependencies. attach looks each one up in the linker by its key string, and
 * getDependencies reports all seven as get dependencies. get resolves them and calls the module
 * method, so attach must run first. The false singleton flag means get returns a fresh presenter
 * on every call.
 */
package com.bririno.modules.main.myproducts;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.data.prefs.BooleanPreference;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code  Binding<MyProductsPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of MyProductsPresenter
 * <li>Proxying to {@link MyProductsModule#provideMyProductsPresenter}
 * </ul>
 */
public final class MyProductsModule$$ModuleAdapter$ProvideMyProductsPresenterProvidesAdapter
        extends ProvidesBinding<MyProductsPresenter>
        implements Provider<MyProductsPresenter> {
    /**
     * The module whose method get calls; it also holds the fragment view passed to each presenter.
     */
    private final MyProductsModule module;
    private Binding<Application> app;
    private Binding<EventBus> bus;
    private Binding<Session> session;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<GetProductsInteractor> getProductsInteractor;
    private Binding<AnalyticsWrapper> analyticsWrapper;
    private Binding<BooleanPreference> firstTimeShowCreatePref;

    public MyProductsModule$$ModuleAdapter$ProvideMyProductsPresenterProvidesAdapter(MyProductsModule module) {
        // Provide key, not a singleton, then the module class and method names this binding
        // proxies.
        super("com.bririno.modules.main.myproducts.MyProductsPresenter", false, "com.bririno.modules.main.myproducts.MyProductsModule", "provideMyProductsPresenter");
        this.module = module;
        // Matches library = true on the module, so Dagger does not report this binding when
        // nothing asks for it.
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        app = (Binding<Application>) linker.requestBinding("android.app.Application", MyProductsModule.class, getClass().getClassLoader());
        bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", MyProductsModule.class, getClass().getClassLoader());
        session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", MyProductsModule.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", MyProductsModule.class, getClass().getClassLoader());
        getProductsInteractor = (Binding<GetProductsInteractor>) linker.requestBinding("com.bririno.core.interactors.products.GetProductsInteractor", MyProductsModule.class, getClass().getClassLoader());
        analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", MyProductsModule.class, getClass().getClassLoader());
        // The qualifier annotation is part of the key, so only a BooleanPreference bound with
        // @FirstTimeShowCreate matches.
        firstTimeShowCreatePref = (Binding<BooleanPreference>) linker.requestBinding("@com.bririno.data.FirstTimeShowCreate()/com.bririno.data.prefs.BooleanPreference", MyProductsModule.class, getClass().getClassLoader());
    }

    @Override
    public MyProductsPresenter get() {
        // Arguments follow the order of the module method's parameters; each get() resolves all
        // seven again.
        MyProductsPresenter result = module.provideMyProductsPresenter(app.get(), bus.get(), session.get(), interactorExecutor.get(), getProductsInteractor.get(), analyticsWrapper.get(), firstTimeShowCreatePref.get());
        return result;
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven go into the get set because each one is needed to construct the presenter;
        // nothing is member-injected.
        getBindings.add(app);
        getBindings.add(bus);
        getBindings.add(session);
        getBindings.add(interactorExecutor);
        getBindings.add(getProductsInteractor);
        getBindings.add(analyticsWrapper);
        getBindings.add(firstTimeShowCreatePref);
    }
}
