/*
 * Supplies EditProductPresenter, built by the module from the EventBus and the AnalyticsWrapper.
 * Both bindings are requested in attach, reported in getDependencies, and read in get in the order
 * the module method declares its parameters.
 */
package com.bririno.modules.products.operations.edit;

import com.bririno.core.domain.EventBus;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter extends ProvidesBinding<EditProductPresenter> implements Provider<EditProductPresenter> {
    private final EditProductModule module;

    private Binding<EventBus> bus;
    private Binding<AnalyticsWrapper> analyticsWrapper;

    public EditProductModule$$ModuleAdapter$ProvideCreateProductPresenterProvidesAdapter(EditProductModule module) {
        // The false flag means the binding is not a singleton, so each injection of
        // EditProductPresenter gets a fresh presenter from the module.
        super("com.bririno.modules.products.operations.edit.EditProductPresenter", false, "com.bririno.modules.products.operations.edit.EditProductModule", "provideCreateProductPresenter");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // EditProductModule provides neither of these types, so the graph this module is added to
        // must supply both of them.
        bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", EditProductModule.class, getClass().getClassLoader());
        analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(analyticsWrapper);
    }

    @Override
    public EditProductPresenter get() {
        return module.provideCreateProductPresenter(bus.get(), analyticsWrapper.get());
    }
}
