/*
 * Lets Dagger 1 obtain a ChatListPresenter from ChatListModule.provideChatListPresenter. That
 * method pairs five graph dependencies with the view the module was built with. attach resolves
 * the bus, session, executor, chats interactor and analytics wrapper bindings, and getDependencies
 * reports all five. get asks each binding for an instance and passes them in the module method's
 * parameter order.
 */
package com.bririno.modules.chat.list;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.GetUserChatsInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for ChatListModule.provideChatListPresenter.
 */
public final class ChatListModule$$ModuleAdapter$ProvideChatListPresenterProvidesAdapter extends ProvidesBinding<ChatListPresenter> implements Provider<ChatListPresenter> {
  private final ChatListModule module;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetUserChatsInteractor> getUserChatsInteractor;
  private Binding<AnalyticsWrapper> analyticsWrapper;

  public ChatListModule$$ModuleAdapter$ProvideChatListPresenterProvidesAdapter(ChatListModule module) {
    // The binding is not a singleton, so each get constructs a new presenter through the module.
    // Two injections would get two presenters driving the one view the module holds.
    super("com.bririno.modules.chat.list.ChatListPresenter", false, "com.bririno.modules.chat.list.ChatListModule", "provideChatListPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", ChatListModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", ChatListModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", ChatListModule.class, getClass().getClassLoader());
    // These keys carry no qualifier, so each resolves to the plain binding for its class in this
    // graph or in the ActivityModule graph it extends.
    getUserChatsInteractor = (Binding<GetUserChatsInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.GetUserChatsInteractor", ChatListModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ChatListModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(getUserChatsInteractor);
    getBindings.add(analyticsWrapper);
  }

  @Override public ChatListPresenter get() {
    // The argument order must follow provideChatListPresenter's parameters. Calling get before
    // attach would hit the still-null binding fields.
    return module.provideChatListPresenter(bus.get(), session.get(), interactorExecutor.get(), getUserChatsInteractor.get(), analyticsWrapper.get());
  }
}
