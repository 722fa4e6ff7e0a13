/*
 * Binds one chat channel row: the other user's avatar, name and verified badge, the last message,
 * an unread counter and the time of the last message. setData reuses or creates a ViewHolder
 * stored in the view's tag. It then fills the user part and the channel part independently, so
 * either may be null. A null user blanks the name and shows the default avatar; a null channel
 * blanks the message and hides both the counter and the date.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsDate;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.transformations.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.Date;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class ChatFilteredProductItem {
    public static final String TAG = "ChatFilteredProductItem";

    private ChatFilteredProductItem() {

    }

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.chat_filtered_product_item);
    }

    public static void setData(View view, User user, Channel channel, Picasso picasso) {
        final ViewHolder holder = constructViewHolder(view);

        if (user != null) {
            holder.verifiedImageView.setVisibility(user.isVerifiedMobile() ? View.VISIBLE : View.GONE);
            holder.userNameTextView.setText(user.getUserProfile().getName());

            String avatar = user.getUserProfile().getAvatar();
            // An empty or null avatar path skips the network load and shows the default drawable.
            // Otherwise the path is converted to a medium-size URL, and Picasso shows that same
            // drawable while loading, then crops the result to a circle.
            if (!TextUtils.isEmpty(avatar)) {
                picasso.load(ToolsBririnoImages.convertUserUrl(avatar, ToolsBririnoImages.UserSize.MEDIUM)).placeholder(R.drawable.no_avatar).transform(new CircleTransform()).into(holder.avatarImageView);
            } else {
                holder.avatarImageView.setImageResource(R.drawable.no_avatar);
            }
        } else {
            holder.userNameTextView.setText("");
            holder.avatarImageView.setImageResource(R.drawable.no_avatar);
        }

        if (channel != null) {
            holder.lastChatTextView.setText(channel.getLastMsg());

            long unread = channel.getUnread();
            // Zero unread hides the counter; any other count is shown as plain digits, so 3
            // becomes "3".
            if (unread == 0) {
                holder.notificationTextView.setVisibility(View.GONE);
            } else {
                holder.notificationTextView.setVisibility(View.VISIBLE);
                holder.notificationTextView.setText(Long.toString(unread));
            }

            String timestamp = channel.getTimestamp();
            // An empty timestamp hides the date. A string such as "60" becomes 60000 ms, while a
            // string that is not a number makes Long.parseLong throw NumberFormatException.
            if (!TextUtils.isEmpty(timestamp)) {
                // timestamp is given in seconds
                Date date = new Date(Long.parseLong(timestamp)*1000);
                holder.dateTextView.setText(ToolsDate.format(view.getContext(), date));
                // Made visible here because the else branch, on an earlier bind of a recycled row,
                // may have hidden it.
                holder.dateTextView.setVisibility(View.VISIBLE);
            } else {
                holder.dateTextView.setVisibility(View.GONE);
            }
        } else {
            holder.lastChatTextView.setText("");
            holder.notificationTextView.setVisibility(View.GONE);
            holder.dateTextView.setVisibility(View.GONE);
        }
    }

    public static boolean canManageView(View view) {
        // True only when the tag holds this class's ViewHolder, meaning setData here has already
        // bound the view.
        return view != null && view.getTag() instanceof ViewHolder;
    }

    private static ViewHolder constructViewHolder(View view) {
        ViewHolder holder = null;

        if (view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    static class ViewHolder {
        @InjectView(R.id.general_imgAvatar) ImageView avatarImageView;
        @InjectView(R.id.general_tvUserName) TextView userNameTextView;
        @InjectView(R.id.chatFilteredProductItem_tvChat) TextView lastChatTextView;
        @InjectView(R.id.chatFilteredProductItem_tvDate) TextView dateTextView;
        @InjectView(R.id.chatFilteredProductItem_tvNotification) TextView notificationTextView;
        @InjectView(R.id.chatFilteredProductItem_imgVerified) ImageView verifiedImageView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
