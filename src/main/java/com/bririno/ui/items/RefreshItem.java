/*
 * Inflates a refresh row and marks it by setting its tag to the TAG string, which canManageView
 * later matches to recognise the row for reuse.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

public class RefreshItem {
    public static final String TAG = "RefreshItem";

    private RefreshItem() {
    }

    public static boolean canManageView(final View view) {
        // A view with a null or other tag returns false, but view itself must be non-null.
        return TAG.equals(view.getTag());
    }

    public static View inflateView(final Context context, final ViewGroup root) {
        final View view = BaseItem.inflateView(context, root, R.layout.item_listview_refresh);
        view.setTag(TAG);
        return view;
    }
}
