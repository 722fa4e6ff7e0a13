/*
 * Static helpers inflate the add-product row layout and bind it: setData reuses or creates a view
 * holder stored in the view's tag, then wires the click listener, label and left-side icon.
 * canManageView lets an adapter check whether a recycled view already carries this item's holder
 * before reusing it.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

public class AddProductItem {
    public static final String TAG = AddProductItem.class.getSimpleName();

    private AddProductItem() {
    }

    public static View inflateView(Context context, ViewGroup container) {
        return BaseItem.inflateView(context, container, R.layout.item_add_product);
    }

    public static void setData(View view, View.OnClickListener clickListener) {
        AddProductItem$ViewHolder viewHolder = constructViewHolder(view);
        viewHolder.button.setOnClickListener(clickListener);
        Resources resources = view.getContext().getResources();
        viewHolder.button.setText(resources.getString(R.string.addproductitem_startsale_button));
        // Only the left drawable is set; the zeros clear the top, right and bottom drawables.
        viewHolder.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_sell, 0, 0, 0);
    }

    public static boolean canManageView(View view) {
        if (view == null) {
            return false;
        }
        // A null tag or another item's holder both give false.
        return view.getTag() instanceof AddProductItem$ViewHolder;
    }

    /* Construct or reuse view holder */
    private static AddProductItem$ViewHolder constructViewHolder(View view) {
        AddProductItem$ViewHolder viewHolder;
        if (view.getTag() instanceof AddProductItem$ViewHolder) {
            viewHolder = (AddProductItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new AddProductItem$ViewHolder(view);
            view.setTag(viewHolder);
        }

        return viewHolder;
    }
}
