/*
 * Supplies the InformationStepPresenter for the edit flow by resolving seven dependencies and
 * handing them to the module's provideInformationStepPresenter. The page, the byte-array cache and
 * the product model are singletons from the same module, so the presenter shares them with the
 * wizard and the edit presenter. Application, Session, EventBus and the location interactor come
 * from the graph this module is added to. attach, getDependencies and get cover the same seven
 * bindings in the same order.
 */
package com.bririno.modules.products.operations.edit;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.information.InformationStepPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideInformationStepPresenterProvidesAdapter extends ProvidesBinding<InformationStepPresenter> implements Provider<InformationStepPresenter> {
    private final EditProductModule module;

    private Binding<Application> application;
    private Binding<Session> session;
    private Binding<EventBus> bus;
    private Binding<InformationStepWizardPage> createInformationStepWizardPage;
    private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
    private Binding<ByteArrayLruCache> lruCache;
    private Binding<CommonProductModel> editProductModel;

    public EditProductModule$$ModuleAdapter$ProvideInformationStepPresenterProvidesAdapter(EditProductModule module) {
        // This binding is not a singleton, so every injection builds a new presenter, but each one
        // still receives the single cache that provideByteLruCache created and cleared.
        super("com.bririno.modules.products.operations.common.information.InformationStepPresenter", false, "com.bririno.modules.products.operations.edit.EditProductModule", "provideInformationStepPresenter");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // The cache adapter also requests Application, and both requests resolve to the same key
        // in the graph.
        application = (Binding<Application>) linker.requestBinding("android.app.Application", EditProductModule.class, getClass().getClassLoader());
        session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", EditProductModule.class, getClass().getClassLoader());
        bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", EditProductModule.class, getClass().getClassLoader());
        createInformationStepWizardPage = (Binding<InformationStepWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", EditProductModule.class, getClass().getClassLoader());
        findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.bririno.core.interactors.location.FindCurrentLocationInteractor", EditProductModule.class, getClass().getClassLoader());
        // This is the key that ProvideByteLruCacheProvidesAdapter is registered under, so this
        // field ends up reading that singleton cache.
        lruCache = (Binding<ByteArrayLruCache>) linker.requestBinding("com.bririno.io.cache.ByteArrayLruCache", EditProductModule.class, getClass().getClassLoader());
        // The model is requested as CommonProductModel and, unlike in the edit presenter, is not
        // cast, so this presenter sees the model only through the common type.
        editProductModel = (Binding<CommonProductModel>) linker.requestBinding("com.bririno.modules.products.operations.common.CommonProductModel", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(application);
        getBindings.add(session);
        getBindings.add(bus);
        getBindings.add(createInformationStepWizardPage);
        getBindings.add(findCurrentLocationInteractor);
        getBindings.add(lruCache);
        getBindings.add(editProductModel);
    }

    @Override
    public InformationStepPresenter get() {
        return module.provideInformationStepPresenter(application.get(), session.get(), bus.get(), createInformationStepWizardPage.get(), findCurrentLocationInteractor.get(), lruCache.get(), editProductModel.get());
    }
}
