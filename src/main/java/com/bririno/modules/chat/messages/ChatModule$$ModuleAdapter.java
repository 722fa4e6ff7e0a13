/*
 * Registers ChatModule's three provides bindings under their type keys and declares that the
 * module injects ChatActivity's members. The constructor flags mark the module as not overriding,
 * complete and library.
 */
package com.bririno.modules.chat.messages;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ChatModule$$ModuleAdapter extends ModuleAdapter<ChatModule> {
    private static final String[] INJECTS = {
            "members/com.bririno.modules.chat.messages.ChatActivity",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public ChatModule$$ModuleAdapter() {
        super(ChatModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, ChatModule module) {
        // Each key is the class name that other bindings request, for example the formatter key
        // that ChatActivity's adapter asks for.
        map.contributeProvidesBinding("com.bririno.modules.chat.messages.tools.ChatTextFormatter", new ChatModule$$ModuleAdapter$ProvideChatTextFormatterProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.chat.messages.ChatModel", new ChatModule$$ModuleAdapter$ProvideChatModelProvidesAdapter(module));
        map.contributeProvidesBinding("com.bririno.modules.chat.messages.ChatView", new ChatModule$$ModuleAdapter$ProvideChatViewProvidesAdapter(module));
    }

}
