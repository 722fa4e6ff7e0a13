/*
 * Binds a chat bubble for a message from another user: text with clickable links, time, a circular
 * avatar with a click handler and a verified badge. An optional action button is set separately
 * through setAction. Both setData and setAction go through constructViewHolder, so they can be
 * called in either order on the same inflated view and share one ViewHolder cached in its tag.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsDate;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.transformations.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class ChatOtherItem {
    public static final String TAG = "ChatOtherItem";

    private ChatOtherItem() {

    }

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.chat_other_item);
    }

    public static void setData(View view, CharSequence chat, long timestamp, String urlImage, final boolean verifiedUser, Picasso picasso, View.OnClickListener onAvatarClicked) {
        final ViewHolder holder = constructViewHolder(view);

        holder.chatTextView.setText(chat);
        holder.chatTextView.setMovementMethod(LinkMovementMethod.getInstance());

        Calendar calendar = Calendar.getInstance();
        // The timestamp is in seconds, so 5 becomes 5000 ms.
        calendar.setTimeInMillis(timestamp*1000);
        holder.dateTextView.setText(ToolsDate.format(view.getContext(), calendar.getTime()));

        // Set on every bind, so passing null clears a listener left by a previous bind of a
        // recycled view.
        holder.avatarImageView.setOnClickListener(onAvatarClicked);

        if (!TextUtils.isEmpty(urlImage)) {
            // The badge is set only once Picasso finishes, on success and on error alike, so it
            // appears after the avatar load completes. With an empty URL the badge visibility is
            // left as it was.
            picasso.load(urlImage).placeholder(R.drawable.no_avatar).transform(new CircleTransform()).into(holder.avatarImageView, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    holder.verifiedImageView.setVisibility(verifiedUser ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onError() {
                    holder.verifiedImageView.setVisibility(verifiedUser ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            holder.avatarImageView.setImageResource(R.drawable.no_avatar);
        }
    }

    public static void setAction(View view, String action, View.OnClickListener onClickListener) {
        final ViewHolder holder = constructViewHolder(view);

        // A null listener hides the button. The text and listener are still assigned, so a
        // recycled view drops its old handler.
        if (onClickListener == null) {
            holder.actionButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
        }

        holder.actionButton.setText(action);
        holder.actionButton.setOnClickListener(onClickListener);
    }

    public static boolean canManageView(View view) {
        // True only for a view whose tag already holds this class's ViewHolder.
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
        @InjectView(R.id.chatMineItem_tvChat) TextView chatTextView;
        @InjectView(R.id.chatFilteredProductItem_tvDate) TextView dateTextView;

        @InjectView(R.id.general_imgAvatar) ImageView avatarImageView;
        @InjectView(R.id.chatOtherItem_btnAction) Button actionButton;
        @InjectView(R.id.chatFilteredProductItem_imgVerified) ImageView verifiedImageView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
