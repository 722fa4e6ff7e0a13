/*
 * Provides MobileLoginPresenter. attach resolves six bindings, getDependencies lists them, and get
 * passes their values to provideMobileLoginPresenter. The view is not among these bindings; the
 * module adds it from its own field.
 */
package com.bririno.modules.login.mobile;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MobileLoginModule$$ModuleAdapter$ProvideMobileLoginPresenterProvidesAdapter
    extends ProvidesBinding<MobileLoginPresenter>
    implements Provider<MobileLoginPresenter> {

    private final MobileLoginModule module;
    private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
    private Binding<EventBus> bus;
    private Binding<Application> application;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<MobileLoginModel> mobileLoginModel;
    private Binding<Session> session;

    public MobileLoginModule$$ModuleAdapter$ProvideMobileLoginPresenterProvidesAdapter(MobileLoginModule module) {
        // The false means not a singleton, so every get builds a fresh presenter. Each of those
        // presenters registers itself on the bus in its own onResume.
        super("com.bririno.modules.login.mobile.MobileLoginPresenter", false, "com.bririno.modules.login.mobile.MobileLoginModule", "provideMobileLoginPresenter");
        this.module = module;
        // As a library binding, it is not reported as unused during full-graph validation.
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names, and the linker reports an error for any key that
        // has no binding in this graph or the graph it is added to.
        getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", MobileLoginModule.class, getClass().getClassLoader());
        bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", MobileLoginModule.class, getClass().getClassLoader());
        application = (Binding<Application>) linker.requestBinding("android.app.Application", MobileLoginModule.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", MobileLoginModule.class, getClass().getClassLoader());
        // Resolves to this module's singleton model binding, so the presenter shares the model
        // that the rest of the graph gets.
        mobileLoginModel = (Binding<MobileLoginModel>) linker.requestBinding("com.bririno.modules.login.mobile.MobileLoginModel", MobileLoginModule.class, getClass().getClassLoader());
        session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", MobileLoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionDependencies, Set<Binding<?>> moduleDependencies) {
        injectionDependencies.add(getNewFeaturesInteractor);
        injectionDependencies.add(bus);
        injectionDependencies.add(application);
        injectionDependencies.add(interactorExecutor);
        injectionDependencies.add(mobileLoginModel);
        injectionDependencies.add(session);
    }

    @Override
    public MobileLoginPresenter get() {
        // The argument order must match provideMobileLoginPresenter's parameter list, since
        // several dependencies would be mixed up if reordered.
        return module.provideMobileLoginPresenter(getNewFeaturesInteractor.get(), bus.get(), application.get(), interactorExecutor.get(), mobileLoginModel.get(), session.get());
    }
}
