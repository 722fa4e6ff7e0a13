/*
 * Binds a mixed list of chat rows to views: each ChatMessage becomes either a sender-side row or
 * an other-side row, and the Integer TAG_REFRESH becomes a refresh row. Subclasses choose the side
 * through isMineChat. Other-side rows also use the avatar URL and the verification flag kept by
 * the two setters, which are read again on every bind. A view passed in as convertView is reused
 * only when the matching item class says it can manage it.
 */
package com.bririno.modules.chat.messages.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.modules.chat.messages.tools.ChatTextFormatter;
import com.bririno.ui.base.adapters.ObjectCollectionAdapter;
import com.bririno.ui.items.ChatMineItem;
import com.bririno.ui.items.ChatOtherItem;
import com.bririno.ui.items.RefreshItem;
import com.squareup.picasso.Picasso;

public abstract class BaseChatAdapter extends ObjectCollectionAdapter {

    /**
     * Marker stored among the adapter's items as an Integer; getView turns it into a refresh row
     * instead of a message row.
     */
    public static final int TAG_REFRESH = 111;
    private final ChatTextFormatter chatTextFormatter;
    private final View.OnClickListener buyAction;
    private final Context context;
    private final Picasso picasso;
    private boolean mobileVerifiedDestinationUser;
    private String avatarOtherUser;
    private final View.OnClickListener onPhotoClicked;

    public BaseChatAdapter(Context context, Picasso picasso, ChatTextFormatter chatTextFormatter, View.OnClickListener buyAction, View.OnClickListener onPhotoClicked) {
        this.context = context;
        this.picasso = picasso;
        this.chatTextFormatter = chatTextFormatter;
        this.buyAction = buyAction;
        this.onPhotoClicked = onPhotoClicked;
    }

    @Override
    protected View getView(int position, Object item, View convertView, ViewGroup parent) {
        if (item instanceof ChatMessage) {
            ChatMessage chatMessage = (ChatMessage) item;
            if (isMineChat(chatMessage)) {
                return setDataToChatMine(convertView, parent, chatMessage);
            } else {
                return setDataToChatOther(convertView, parent, mobileVerifiedDestinationUser, chatMessage);
            }
        } else {
            // An Integer other than TAG_REFRESH, like any item that is not a ChatMessage, skips
            // inflation and gets convertView back as given, which may be null.
            if (item instanceof Integer) {
                if (((Integer) item).intValue() == TAG_REFRESH) {
                    // A recycled view from a message row fails canManageView, so a new refresh row
                    // is inflated in its place.
                    if (convertView == null || !RefreshItem.canManageView(convertView)) {
                        convertView = RefreshItem.inflateView(context, parent);
                    }
                }
            }
        }
        return convertView;
    }

    private View setDataToChatOther(View convertView, ViewGroup parent, boolean mobileVerifiedUser, ChatMessage chatMessage) {
        // convertView may come from any row type; the canManageView check replaces a sender-side
        // or refresh view with a newly inflated other-side row.
        if (convertView == null || !ChatOtherItem.canManageView(convertView))
            convertView = ChatOtherItem.inflateView(context, parent);

        CharSequence text = chatTextFormatter.formatChatText(chatMessage.getText());

        ChatOtherItem.setData(convertView, text, chatMessage.getTimestamp(), avatarOtherUser, mobileVerifiedUser, picasso, onPhotoClicked);

        View.OnClickListener onclickListener = null;
        // Only messages with a price get the buy action. setAction runs on every bind, with null
        // for unpriced messages, so the choice is made again each time a row is recycled.
        if (chatMessage.getPrice() != null) {
            onclickListener = buyAction;
        }
        ChatOtherItem.setAction(convertView, context.getResources().getString(R.string.control_buy), onclickListener);
        return convertView;
    }

    private View setDataToChatMine(View convertView, ViewGroup parent, ChatMessage chatMessage) {
        if (convertView == null || !ChatMineItem.canManageView(convertView))
            convertView = ChatMineItem.inflateView(context, parent);
        CharSequence text = chatTextFormatter.formatChatText(chatMessage.getText());

        ChatMineItem.setData(convertView, text, chatMessage.getTimestamp());

        return convertView;
    }

    /**
     * True sends the message to setDataToChatMine, and false sends it to setDataToChatOther with
     * the avatar and verification values.
     */
    protected abstract boolean isMineChat(ChatMessage message);

    /**
     * The flag is read when an other-side row is bound, so rows already on screen change only once
     * they are bound again.
     */
    public void setMobileVerifiedDestinationUser(boolean mobileVerifiedDestinationUser) {
        this.mobileVerifiedDestinationUser = mobileVerifiedDestinationUser;
    }

    public void setAvatarOtherUser(String avatarUrl) {
        this.avatarOtherUser = avatarUrl;
    }
}
