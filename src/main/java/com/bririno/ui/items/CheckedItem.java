/*
 * Shows one named, checkable row. inflateView builds it, setData fills it through a holder cached
 * in the view's tag, and canManageView checks that tag before a view is reused.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bririno.ui.R;
import com.bririno.ui.base.BaseItem;

public class CheckedItem extends BaseItem {

    public static final String TAG = "CheckedItem";

    private CheckedItem() {}

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.item_checked);
    }

    public static void setData(View view, int position, String name, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        CheckedItem$ViewHolder holder = constructViewHolder(view);
        // The position goes on the check box's tag, not the row's, so a shared listener can tell
        // which row changed from the button it receives.
        holder.checkbox.setTag(position);
        holder.checkbox.setText(name);
        // The box is checked before the listener passed here is attached, so that listener does
        // not fire for the initial state.
        holder.checkbox.setChecked(checked);
        holder.checkbox.setOnCheckedChangeListener(listener);
    }

    public static boolean canManageView(View v) {
        return v != null && v.getTag() instanceof CheckedItem$ViewHolder;
    }

    private static CheckedItem$ViewHolder constructViewHolder(View v) {
        CheckedItem$ViewHolder holder;
        if (v.getTag() instanceof CheckedItem$ViewHolder) {
            holder = (CheckedItem$ViewHolder) v.getTag();
        } else {
            holder = new CheckedItem$ViewHolder(v);
            v.setTag(holder);
        }
        return holder;
    }
}
