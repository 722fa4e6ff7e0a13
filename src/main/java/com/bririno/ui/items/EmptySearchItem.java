package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

/**
 * Static helpers for an empty-search row. Views from inflateView carry no tag, so canManageView
 * only recognises them once constructViewHolder has run on them.
 */
public class EmptySearchItem {

    public static final String TAG = "EmptySearchItem";

    private EmptySearchItem() {
    }

    /**
     * Factory Method.
     * This method will create a view of this type of item.
     *
     * @param context the {@link Context} in which the view will be inflated
     * @param parent  the parent of the view to be inflated
     * @return the inflated view
     */
    public static View inflateView(final Context context, final ViewGroup parent) {
        // The layout id is an inflated resource constant. Any other item that reuses this id would
        // produce a view this class cannot tell apart.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_empty_search);

        return view;
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        return view != null && view.getTag() instanceof EmptySearchItem$ViewHolder;
    }

    /**
     * Reuses the holder stored as the tag when present, otherwise creates one and stores it.
     * Nothing in this class calls it, so inflated views stay untagged.
     */
    private static EmptySearchItem$ViewHolder constructViewHolder(final View view) {
        final EmptySearchItem$ViewHolder viewHolder;

        if (view.getTag() instanceof EmptySearchItem$ViewHolder) {
            viewHolder = (EmptySearchItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new EmptySearchItem$ViewHolder(view);

            view.setTag(viewHolder);
        }

        return viewHolder;
    }

}
