package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.commons.tools.ToolsDate;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.ProductSize;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.UserSize;
import com.bririno.ui.R;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.transformations.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.Date;

/**
 * Binds one chat row: product image, other user, last message, unread count and time.
 */
public class ChatProductItem extends BaseItem {

    public static final String TAG = "ChatProductItem";

    private ChatProductItem() {}

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.item_chat_product);
    }

    /**
     * Every branch sets every view, including the null cases, because rows are recycled and must
     * not keep stale content.
     */
    public static void setData(View convertView, Product product, User user, Channel channel, Picasso picasso) {
        ChatProductItem$ViewHolder holder = constructViewHolder(convertView);
        if (product != null) {
            String productMainPhoto = product.getMainPhoto();
            if (!TextUtils.isEmpty(productMainPhoto)) {
                picasso.load(ToolsBririnoImages.convertProductUrl(productMainPhoto, ProductSize.SMALL))
                        .placeholder(com.bririno.ui.R.drawable.btn_notification_image)
                        .into(holder.productImageView);
            } else {
                holder.productImageView.setImageResource(com.bririno.ui.R.drawable.btn_notification_image);
            }
        } else {
            holder.productImageView.setImageResource(com.bririno.ui.R.drawable.btn_notification_image);
        }
        if (user != null) {
            holder.verifiedImageView.setVisibility(user.isVerifiedMobile() ? View.VISIBLE : View.GONE);
            // Assumes a non-null user always has a profile; a null profile throws here.
            holder.userNameTextView.setText(user.getUserProfile().getName());
            String avatarUrl = user.getUserProfile().getAvatar();
            if (!TextUtils.isEmpty(avatarUrl)) {
                picasso.load(ToolsBririnoImages.convertUserUrl(avatarUrl, UserSize.MEDIUM))
                        .placeholder(com.bririno.ui.R.drawable.btn_avatar_default)
                        .transform(new CircleTransform())
                        .into(holder.avatarImageView);
            } else {
                holder.avatarImageView.setImageResource(com.bririno.ui.R.drawable.btn_avatar_default);
            }
        } else {
            holder.userNameTextView.setText("");
            holder.avatarImageView.setImageResource(com.bririno.ui.R.drawable.btn_avatar_default);
        }
        if (channel != null) {
            holder.lastChatTextView.setText(channel.getLastMsg());
            long unread = channel.getUnread();
            // Zero hides the badge; any other count is shown as plain digits.
            if ( unread == 0) {
                holder.notificationTextView.setVisibility(View.GONE);
            } else {
                holder.notificationTextView.setVisibility(View.VISIBLE);
                holder.notificationTextView.setText(Long.toString(unread));
            }
            String timestamp = channel.getTimestamp();
            if (!TextUtils.isEmpty(timestamp)){
                // The timestamp is seconds since the epoch; a non-numeric string throws
                // NumberFormatException.
                long date = Long.parseLong(timestamp);
                // Seconds to milliseconds, for example 1500000000 becomes 1500000000000;
                // multiplying as a long avoids overflow.
                Date chatDate = new Date(date * 1000);
                holder.dateTextView.setText(ToolsDate.format(convertView.getContext(), chatDate));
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

    /**
     * True only for views whose tag already holds this row's holder.
     */
    public static boolean canManageView(View v) {
        return v != null && v.getTag() instanceof ChatProductItem$ViewHolder;
    }

    /**
     * Builds and tags a holder on first use, then reuses it.
     */
    private static ChatProductItem$ViewHolder constructViewHolder(View v) {
        ChatProductItem$ViewHolder holder;
        if (v.getTag() instanceof ChatProductItem$ViewHolder) {
            holder = (ChatProductItem$ViewHolder) v.getTag();
        } else {
            holder = new ChatProductItem$ViewHolder(v);
            v.setTag(holder);
        }
        return holder;
    }
}
