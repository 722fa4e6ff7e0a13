/*
 * Describes ChatListModule to Dagger 1. The module may inject members of ChatListFragment, has no
 * static injections or included modules, and contributes one binding: the presenter provider.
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

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for ChatListModule.
 */
public final class ChatListModule$$ModuleAdapter extends ModuleAdapter<ChatListModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.chat.list.ChatListFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ChatListModule$$ModuleAdapter() {
    // The flags read as not overriding, complete and library. No newModule is defined, because the
    // module needs a ChatListView, so the caller must pass a ChatListModule instance when
    // extending the graph.
    super(ChatListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, ChatListModule module) {
    map.contributeProvidesBinding("com.bririno.modules.chat.list.ChatListPresenter", new ChatListModule$$ModuleAdapter$ProvideChatListPresenterProvidesAdapter(module));
  }
}
