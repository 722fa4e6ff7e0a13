package com.bririno.modules.chat;

import com.bririno.commons.Session;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;
import dagger.Module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for ChatGraphEntries.
 */
public final class ChatGraphEntries$$ModuleAdapter extends ModuleAdapter<ChatGraphEntries> {
  private static final String[] INJECTS = { "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper", "com.bririno.data.repository.chat.datasources.ChatService", "members/com.bririno.commons.Session", "members/com.bririno.core.interactors.chat.RegisterToChatInteractor", "members/com.bririno.core.interactors.chat.UnregisterToChatInteractor" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ChatGraphEntries$$ModuleAdapter() {
    super(ChatGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ChatGraphEntries newModule() {
    return new ChatGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, ChatGraphEntries module) {
  }
}
