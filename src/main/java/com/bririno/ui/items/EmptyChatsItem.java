/*
 * Fills the placeholder shown when there are no chats, with one set of messages for logged out
 * users and another for logged in ones. setData gets the holder kept in the view's tag through
 * constructViewHolder, which creates it on first use. canManageView checks that tag so only such
 * views are reused for this item.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.ui.R;
import com.bririno.ui.base.BaseItem;

public class EmptyChatsItem {

    public static final String TAG = "EmptyChatsItem";

    private EmptyChatsItem() {}

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.item_empty_chats);
    }

    public static void setData(View view, boolean isLoggedIn, View.OnClickListener clickListener) {
        // A null view is skipped without error.
        if (view != null) {
            EmptyChatsItem$ViewHolder holder = constructViewHolder(view);
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            // The image is shown only when the display height in raw pixels is above 370. At 370
            // or less, for example 320, it is set to GONE so it takes no space and the texts and
            // button keep theirs.
            int heightPixels = metrics.heightPixels;
            if (heightPixels > 370) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            // Logged out shows the login button with the listener and logged in hides it, so the
            // button visibility is always reset on reuse.
            if (!isLoggedIn){
                // The title and subtitle are set on both branches, so a recycled view never keeps
                // the other state's texts.
                holder.titleEmptyChat.setText(R.string.title_login_chat);
                holder.subtitleEmptyChat.setText(R.string.subtitle_login_chats);
                holder.loginButton.setOnClickListener(clickListener);
                holder.loginButton.setVisibility(View.VISIBLE);
            } else {
                holder.titleEmptyChat.setText(R.string.title_no_chats);
                holder.subtitleEmptyChat.setText(R.string.subtitle_no_chats);
                holder.loginButton.setVisibility(View.GONE);
            }
        }
    }

    public static boolean canManageView(View v) {
        return v != null && v.getTag() instanceof EmptyChatsItem$ViewHolder;
    }

    private static EmptyChatsItem$ViewHolder constructViewHolder(View v) {
        EmptyChatsItem$ViewHolder holder;
        if (v.getTag() instanceof EmptyChatsItem$ViewHolder) {
            holder = (EmptyChatsItem$ViewHolder) v.getTag();
        } else {
            holder = new EmptyChatsItem$ViewHolder(v);
            v.setTag(holder);
        }
        return holder;
    }
}
