/*
 * Builds and fills the list row that offers mobile verification. inflateView makes the row,
 * canManageView tells an adapter whether a recycled view can be reused, and setData wires the help
 * button and the whole row to the given click listeners. The holder is cached in the view's tag,
 * so its views are looked up only once per row.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

public class VerifyMobileItem extends BaseItem {

    public static final String TAG = "VerifyMobileItem";

    /**
     * Only static helpers are used, so no instances are made.
     */
    private VerifyMobileItem() {}

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.item_verify_mobile);
    }

    public static void setData(View view, View.OnClickListener helpClickListener, View.OnClickListener itemClickListener) {
        ViewHolder holder = constructViewHolder(view);
        holder.helpButton.setOnClickListener(helpClickListener);
        holder.rootLayout.setOnClickListener(itemClickListener);
    }

    public static boolean canManageView(View convertView) {
        return convertView != null && convertView.getTag() instanceof ViewHolder;
    }

    private static ViewHolder constructViewHolder(View convertView) {
        ViewHolder viewHolder;
        // A tag of any other type is overwritten by the new holder.
        if (convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        return viewHolder;
    }

    static class ViewHolder {

        LinearLayout rootLayout;
        ImageButton helpButton;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
