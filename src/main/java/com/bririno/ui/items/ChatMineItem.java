/*
 * Binds a chat bubble for a message sent by the current user: the message text with clickable
 * links and its formatted time. The ViewHolder is created once and cached in the view's tag, so
 * later binds of the same view reuse it.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsDate;
import com.bririno.ui.base.BaseItem;

import java.util.Calendar;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class ChatMineItem {
    public static final String TAG = "ChatMineItem";

    private ChatMineItem() {

    }

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.chat_mine_item);
    }

    public static void setData(View view, CharSequence chat, long timestamp) {
        final ViewHolder holder = constructViewHolder(view);

        holder.chatTextView.setText(chat);
        // LinkMovementMethod lets the user tap link spans inside the text.
        holder.chatTextView.setMovementMethod(LinkMovementMethod.getInstance());

        Calendar calendar = Calendar.getInstance();
        // The timestamp is in seconds, so 90 becomes 90000 ms before ToolsDate formats it.
        calendar.setTimeInMillis(timestamp*1000);
        holder.dateTextView.setText(ToolsDate.format(view.getContext(), calendar.getTime()));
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

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
