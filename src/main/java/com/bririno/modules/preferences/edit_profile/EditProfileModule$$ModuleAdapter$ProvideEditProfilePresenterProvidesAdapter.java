/*
 * Builds an EditProfilePresenter from thirteen injected values by calling the module's
 * provideEditProfilePresenter. The linker calls attach first, which looks up a binding for each
 * dependency by its key. getDependencies then reports those same bindings so the graph can check
 * and link them. Only after that can get run, because it calls get on every stored binding. This
 * binding is not a singleton, so each call to get builds a new presenter.
 */
package com.bririno.modules.preferences.edit_profile;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProfileModule$$ModuleAdapter$ProvideEditProfilePresenterProvidesAdapter extends ProvidesBinding<EditProfilePresenter> implements Provider<EditProfilePresenter> {
  private final EditProfileModule module;
  /**
   * Each Binding field stays null until attach runs, so get and getDependencies rely on attach
   * having been called first.
   */
  private Binding<EventBus> bus;
  private Binding<Application> application;
  private Binding<DaoSession> daoSession;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<AmazonS3ClientWrapper> amazonS3Client;
  private Binding<GetUserProfileInteractor> getUserProfileInteractor;
  private Binding<GetCitiesAutoCompletionsInteractor> getCitiesAutoCompletionsInteractor;
  private Binding<GetCityDetailsInteractor> getCityDetailsInteractor;
  private Binding<UpdateUserInteractor> updateUserInteractor;
  private Binding<EditProfileModel> model;
  /**
   * A plain String dependency, told apart from other strings only by the AmazonBucketName
   * qualifier in its key.
   */
  private Binding<String> amazonBucket;

  public EditProfileModule$$ModuleAdapter$ProvideEditProfilePresenterProvidesAdapter(EditProfileModule module) {
    // False here means the binding is not a singleton: unlike the model binding, every request
    // calls the module method again.
    super("com.bririno.modules.preferences.edit_profile.EditProfilePresenter", false, "com.bririno.modules.preferences.edit_profile.EditProfileModule", "provideEditProfilePresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name. EditProfileModule.class is passed as the
    // requester, and this class's loader is used to find the bindings.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", EditProfileModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", EditProfileModule.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", EditProfileModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", EditProfileModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", EditProfileModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", EditProfileModule.class, getClass().getClassLoader());
    amazonS3Client = (Binding<AmazonS3ClientWrapper>) linker.requestBinding("com.bririno.io.amazons3.AmazonS3ClientWrapper", EditProfileModule.class, getClass().getClassLoader());
    getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.bririno.core.interactors.users.GetUserProfileInteractor", EditProfileModule.class, getClass().getClassLoader());
    getCitiesAutoCompletionsInteractor = (Binding<GetCitiesAutoCompletionsInteractor>) linker.requestBinding("com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor", EditProfileModule.class, getClass().getClassLoader());
    getCityDetailsInteractor = (Binding<GetCityDetailsInteractor>) linker.requestBinding("com.bririno.core.interactors.places.GetCityDetailsInteractor", EditProfileModule.class, getClass().getClassLoader());
    updateUserInteractor = (Binding<UpdateUserInteractor>) linker.requestBinding("com.bririno.core.interactors.users.UpdateUserInteractor", EditProfileModule.class, getClass().getClassLoader());
    model = (Binding<EditProfileModel>) linker.requestBinding("com.bririno.modules.preferences.edit_profile.EditProfileModel", EditProfileModule.class, getClass().getClassLoader());
    // A qualified key puts the annotation before the slash and the type after it, so this looks up
    // the String bound with AmazonBucketName rather than any plain String.
    amazonBucket = (Binding<String>) linker.requestBinding("@com.bririno.data.AmazonBucketName()/java.lang.String", EditProfileModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(application);
    getBindings.add(daoSession);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(analyticsWrapper);
    getBindings.add(amazonS3Client);
    getBindings.add(getUserProfileInteractor);
    getBindings.add(getCitiesAutoCompletionsInteractor);
    getBindings.add(getCityDetailsInteractor);
    getBindings.add(updateUserInteractor);
    getBindings.add(model);
    getBindings.add(amazonBucket);
  }

  @Override
  public EditProfilePresenter get() {
    // The arguments follow the order of the module method's parameters, so any change to that
    // signature needs the same change here.
    return module.provideEditProfilePresenter(bus.get(), application.get(), daoSession.get(), session.get(), interactorExecutor.get(), analyticsWrapper.get(), amazonS3Client.get(), getUserProfileInteractor.get(), getCitiesAutoCompletionsInteractor.get(), getCityDetailsInteractor.get(), updateUserInteractor.get(), model.get(), amazonBucket.get());
  }
}
