package com.bririno.modules.chat.messages.adapters;

import android.content.Context;
import android.view.View;

import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.modules.chat.messages.tools.ChatTextFormatter;
import com.squareup.picasso.Picasso;

/**
 * Classifies messages by comparing the message's user id, the recipient's (ChatPresenter sends it
 * so), with the current user id set through setCurrentUserId.
 */
public class ChatAdapter extends BaseChatAdapter {

    private long currentUserId;

    public ChatAdapter(Context context, Picasso picasso, ChatTextFormatter chatTextFormatter, View.OnClickListener buyAction, View.OnClickListener onPhotoClicked) {
        super(context, picasso, chatTextFormatter, buyAction, onPhotoClicked);
    }

    /**
     * This returns true when the recipient id differs from currentUserId, and with no id set
     * currentUserId stays 0.
     */
    @Override
    protected boolean isMineChat(ChatMessage message) {
        return (message.getUserId() != currentUserId);
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }
}
