/*
 * Supplies ChatFilterPresenter to Dagger by calling ChatFilterModule.provideChatFilterPresenter:
 * attach looks up one binding per method parameter, getDependencies reports them as needed for
 * construction, and get resolves each and passes the values in.
 */
package com.bririno.modules.chat.filter;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ChatFilterPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Resolving the dependencies of ChatFilterModule.provideChatFilterPresenter and calling it.
 * </ul>
 */
public final class ChatFilterModule$$ModuleAdapter$ProvideChatFilterPresenterProvidesAdapter extends ProvidesBinding<ChatFilterPresenter> implements Provider<ChatFilterPresenter> {
  private final ChatFilterModule module;
  private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<EventBus> bus;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<Session> session;

  public ChatFilterModule$$ModuleAdapter$ProvideChatFilterPresenterProvidesAdapter(ChatFilterModule module) {
    // Arguments: the key this binding answers, false for a new presenter on each get, then the
    // module class and method name that identify the provider method.
    super("com.bririno.modules.chat.filter.ChatFilterPresenter", false, "com.bririno.modules.chat.filter.ChatFilterModule", "provideChatFilterPresenter");
    this.module = module;
    // Marks the binding as library, matching library = true on ChatFilterModule, so it may go
    // unused without failing the graph check.
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified class name of a provider parameter type and must match a key
    // that some module binds.
    getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", ChatFilterModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", ChatFilterModule.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", ChatFilterModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ChatFilterModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", ChatFilterModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go to getBindings, not injectMembersBindings, because get passes each as a method
    // argument.
    getBindings.add(getNewFeaturesInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(bus);
    getBindings.add(analyticsWrapper);
    getBindings.add(session);
  }

  @Override 
  public ChatFilterPresenter get() {
    // Argument order must follow the parameter order of provideChatFilterPresenter; each call
    // yields a new presenter built from the five bindings' current values.
    return module.provideChatFilterPresenter(getNewFeaturesInteractor.get(), interactorExecutor.get(), bus.get(), analyticsWrapper.get(), session.get());
  }

}
