/*
 * Hands Dagger the ChatModel held by ChatModule. get calls provideChatModel, which has no
 * dependencies, so no attach step is needed.
 */
package com.bririno.modules.chat.messages;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ChatModule$$ModuleAdapter$ProvideChatModelProvidesAdapter extends ProvidesBinding<ChatModel> implements Provider<ChatModel> {
    private final ChatModule module;

    public ChatModule$$ModuleAdapter$ProvideChatModelProvidesAdapter(ChatModule module) {
        // true marks the binding singleton, and setLibrary(true) lets it go unused.
        super("com.bririno.modules.chat.messages.ChatModel", true, "com.bririno.modules.chat.messages.ChatModule", "provideChatModel");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public ChatModel get() {
        return module.provideChatModel();
    }
}
