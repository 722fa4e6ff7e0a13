/*
 * Inflates the create alert row and marks it by setting its tag to TAG. canManageView recognises
 * such views by comparing the tag with TAG, since this row keeps no view holder.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.ui.R;
import com.bririno.ui.base.BaseItem;

public class CreateAlertItem {

    public static final String TAG = "CreateAlertItem";

    public static View inflateView(Context context, ViewGroup parent) {
        View createAlertItemView = BaseItem.inflateView(context, parent, R.layout.item_create_alert);
        createAlertItemView.setTag(TAG);
        return createAlertItemView;
    }

    public static boolean canManageView(View v) {
        return TAG.equals(v.getTag());
    }
}
