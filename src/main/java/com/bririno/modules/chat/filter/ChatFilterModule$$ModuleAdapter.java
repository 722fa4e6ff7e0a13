/*
 * Tells Dagger what ChatFilterModule offers: it injects ChatFilterActivity's members and
 * contributes a single binding, the ChatFilterPresenter provider.
 */
package com.bririno.modules.chat.filter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link ChatFilterModule}.
 */
public final class ChatFilterModule$$ModuleAdapter extends ModuleAdapter<ChatFilterModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.chat.filter.ChatFilterActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChatFilterModule$$ModuleAdapter() {
    super(ChatFilterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override 
  public void getBindings(BindingsGroup map, ChatFilterModule module) {
    // This key must equal the one requested in ChatFilterActivity$$InjectAdapter.attach, or the
    // presenter field finds no binding.
    map.contributeProvidesBinding("com.bririno.modules.chat.filter.ChatFilterPresenter", new ChatFilterModule$$ModuleAdapter$ProvideChatFilterPresenterProvidesAdapter(module));
  }
}
