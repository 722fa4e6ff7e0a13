/*
 * Exposes GroupDetailModule's presenter factory to the Dagger 1 object graph under the
 * GroupDetailPresenter key. The Linker first calls attach, which looks up the ten bindings the
 * factory method needs. getDependencies then reports those bindings so the graph can link and
 * validate them. After that, each get() resolves the ten values and passes them to the module
 * instance that was given to the constructor. The presenter's view and group come from that module
 * instance.
 */
package com.bririno.modules.groups.detail;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.groups.GetGroupByIdInteractor;
import com.bririno.core.interactors.groups.GetProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for GroupDetailModule.provideGroupDetailPresenter.
 */
public final class GroupDetailModule$$ModuleAdapter$ProvideGroupDetailPresenterProvidesAdapter extends ProvidesBinding<GroupDetailPresenter> implements Provider<GroupDetailPresenter> {
  /**
   * The module instance whose provideGroupDetailPresenter builds each presenter; it also carries
   * the view and the group that end up in the presenter.
   */
  private final GroupDetailModule module;
  /**
   * Each of these Binding fields is null until attach runs, so get() and getDependencies must only
   * be called after linking.
   */
  private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<IntercomWrapper> intercomWrapper;
  private Binding<ToggleGroupFavInteractor> toggleGroupFavInteractor;
  private Binding<SearchProductsOfGroupInteractor> searchProductsOfGroupInteractor;
  private Binding<GetProductsOfGroupInteractor> getProductsOfGroupInteractor;
  private Binding<GetGroupByIdInteractor> getGroupByIdInteractor;
  private Binding<GoogleMapStaticUpdater> mapUpdater;

  public GroupDetailModule$$ModuleAdapter$ProvideGroupDetailPresenterProvidesAdapter(GroupDetailModule module) {
    // The arguments are the key, a non-singleton flag, and the module class and method name used
    // in error messages. Because the flag is false, every get() builds a fresh presenter.
    super("com.bririno.modules.groups.detail.GroupDetailPresenter", false, "com.bririno.modules.groups.detail.GroupDetailModule", "provideGroupDetailPresenter");
    this.module = module;
    // Library mode keeps graph validation from reporting this binding as an error when nothing in
    // the graph asks for a GroupDetailPresenter.
    setLibrary(true);
  }

  /**
   * Each lookup uses the fully qualified class name as its key. If one of these classes is renamed
   * or moved, its key string must change with it, or the lookup finds no binding.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", GroupDetailModule.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", GroupDetailModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", GroupDetailModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", GroupDetailModule.class, getClass().getClassLoader());
    intercomWrapper = (Binding<IntercomWrapper>) linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", GroupDetailModule.class, getClass().getClassLoader());
    toggleGroupFavInteractor = (Binding<ToggleGroupFavInteractor>) linker.requestBinding("com.bririno.core.interactors.groups.ToggleGroupFavInteractor", GroupDetailModule.class, getClass().getClassLoader());
    searchProductsOfGroupInteractor = (Binding<SearchProductsOfGroupInteractor>) linker.requestBinding("com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor", GroupDetailModule.class, getClass().getClassLoader());
    getProductsOfGroupInteractor = (Binding<GetProductsOfGroupInteractor>) linker.requestBinding("com.bririno.core.interactors.groups.GetProductsOfGroupInteractor", GroupDetailModule.class, getClass().getClassLoader());
    getGroupByIdInteractor = (Binding<GetGroupByIdInteractor>) linker.requestBinding("com.bririno.core.interactors.groups.GetGroupByIdInteractor", GroupDetailModule.class, getClass().getClassLoader());
    mapUpdater = (Binding<GoogleMapStaticUpdater>) linker.requestBinding("com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater", GroupDetailModule.class, getClass().getClassLoader());
  }

  /**
   * All ten bindings are constructor-style dependencies; none is added to injectMembersBindings,
   * because get() injects no fields itself.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(getNewFeaturesInteractor);
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(intercomWrapper);
    getBindings.add(toggleGroupFavInteractor);
    getBindings.add(searchProductsOfGroupInteractor);
    getBindings.add(getProductsOfGroupInteractor);
    getBindings.add(getGroupByIdInteractor);
    getBindings.add(mapUpdater);
  }

  /**
   * The argument order must match the parameter order of provideGroupDetailPresenter, which is not
   * the order the presenter's constructor uses.
   */
  @Override public GroupDetailPresenter get() {
    return module.provideGroupDetailPresenter(getNewFeaturesInteractor.get(), bus.get(), session.get(), interactorExecutor.get(), intercomWrapper.get(), toggleGroupFavInteractor.get(), searchProductsOfGroupInteractor.get(), getProductsOfGroupInteractor.get(), getGroupByIdInteractor.get(), mapUpdater.get());
  }
}
