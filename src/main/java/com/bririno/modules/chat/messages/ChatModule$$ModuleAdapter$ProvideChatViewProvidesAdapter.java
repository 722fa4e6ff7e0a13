/*
 * Gives Dagger the ChatView held by ChatModule through provideChatView, as a singleton library
 * binding with no dependencies.
 */
package com.bririno.modules.chat.messages;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ChatModule$$ModuleAdapter$ProvideChatViewProvidesAdapter extends ProvidesBinding<ChatView> implements Provider<ChatView> {
    private final ChatModule module;

    public ChatModule$$ModuleAdapter$ProvideChatViewProvidesAdapter(ChatModule module) {
        super("com.bririno.modules.chat.messages.ChatView", true, "com.bririno.modules.chat.messages.ChatModule", "provideChatView");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public ChatView get() {
        return module.provideChatView();
    }
}
