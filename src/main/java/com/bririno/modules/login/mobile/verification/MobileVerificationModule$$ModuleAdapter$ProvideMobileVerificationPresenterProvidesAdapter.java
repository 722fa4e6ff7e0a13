/*
 * Dagger 1 binding that produces MobileVerificationPresenter by calling the module's @Provides
 * method. attach resolves one binding per parameter by its fully qualified type name.
 * getDependencies reports all ten so the graph can validate and link them. get reads each binding
 * and passes the values in the order the provider method declares. The binding is not a singleton,
 * and it is marked as a library binding.
 */
package com.bririno.modules.login.mobile.verification;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.ValidatePinInteractor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.login.mobile.MobileLoginModel;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MobileVerificationModule$$ModuleAdapter$ProvideMobileVerificationPresenterProvidesAdapter extends ProvidesBinding<MobileVerificationPresenter> implements Provider<MobileVerificationPresenter> {
    private Binding<Application> application;
    private Binding<EventBus> bus;
    private Binding<DaoSession> daoSession;
    private Binding<GetUserProfileInteractor> getUserProfileInteractor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<MixPanelWrapper> mixPanelWrapper;
    private Binding<MobileLoginModel> mobileLoginModel;
    /**
     * Module instance whose provider method get calls, so every presenter receives the view that
     * module holds.
     */
    private final MobileVerificationModule module;
    private Binding<Session> session;
    private Binding<BririnoTokenWrapper> tokenWrapper;
    private Binding<ValidatePinInteractor> validatePinInteractor;

    public MobileVerificationModule$$ModuleAdapter$ProvideMobileVerificationPresenterProvidesAdapter(MobileVerificationModule module) {
        // Arguments: the provided key, singleton false, then the owning module class and provider
        // method names.
        super("com.bririno.modules.login.mobile.verification.MobileVerificationPresenter", false, "com.bririno.modules.login.mobile.verification.MobileVerificationModule", "provideMobileVerificationPresenter");
        this.module = module;
        // Library bindings are not reported as unused when the graph is validated.
        setLibrary(true);
    }

    /**
     * Each key is the type's class name, and the module is named as the requester.
     */
    public void attach(Linker linker) {
        this.bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", MobileVerificationModule.class, getClass().getClassLoader());
        this.session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", MobileVerificationModule.class, getClass().getClassLoader());
        this.application = (Binding<Application>) linker.requestBinding("android.app.Application", MobileVerificationModule.class, getClass().getClassLoader());
        this.daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", MobileVerificationModule.class, getClass().getClassLoader());
        this.tokenWrapper = (Binding<BririnoTokenWrapper>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", MobileVerificationModule.class, getClass().getClassLoader());
        this.interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", MobileVerificationModule.class, getClass().getClassLoader());
        this.validatePinInteractor = (Binding<ValidatePinInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.ValidatePinInteractor", MobileVerificationModule.class, getClass().getClassLoader());
        this.getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.bririno.core.interactors.users.GetUserProfileInteractor", MobileVerificationModule.class, getClass().getClassLoader());
        this.mixPanelWrapper = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", MobileVerificationModule.class, getClass().getClassLoader());
        this.mobileLoginModel = (Binding<MobileLoginModel>) linker.requestBinding("com.bririno.modules.login.mobile.MobileLoginModel", MobileVerificationModule.class, getClass().getClassLoader());
    }

    /**
     * All ten go into getBindings because they are provider arguments; none are member-injection
     * dependencies.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.bus);
        getBindings.add(this.session);
        getBindings.add(this.application);
        getBindings.add(this.daoSession);
        getBindings.add(this.tokenWrapper);
        getBindings.add(this.interactorExecutor);
        getBindings.add(this.validatePinInteractor);
        getBindings.add(this.getUserProfileInteractor);
        getBindings.add(this.mixPanelWrapper);
        getBindings.add(this.mobileLoginModel);
    }

    public MobileVerificationPresenter get() {
        // Argument order must match provideMobileVerificationPresenter exactly, since the
        // parameter types differ and a swap would not compile.
        return this.module.provideMobileVerificationPresenter(this.bus.get(), this.session.get(), this.application.get(), this.daoSession.get(), this.tokenWrapper.get(), this.interactorExecutor.get(), this.validatePinInteractor.get(), this.getUserProfileInteractor.get(), this.mixPanelWrapper.get(), this.mobileLoginModel.get());
    }
}
