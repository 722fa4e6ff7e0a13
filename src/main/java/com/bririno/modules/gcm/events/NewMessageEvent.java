package com.bririno.modules.gcm.events;

import com.bririno.core.io.bririno_api.model.ChatMessage;

/**
 * A chat message that arrived as a push; posted on the bus for the open chat screen.
 */
public class NewMessageEvent {

    private final ChatMessage chatMessage;

    public NewMessageEvent(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }
}
