package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

/**
 * Each view of this item gets a ViewHolder, stored as the view's tag, which keeps the
 * references to the views in the item.
 */
public class GroupItem extends BaseItem {

    /**
     * Static helpers for a text row with an optional left drawable. The holder stored as the tag
     * holds the text view.
     */
    public static final String TAG = "GroupItem";

    private GroupItem() {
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
        // Returned untagged. The holder is attached on the first setData call.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_group);

        return view;
    }

    /**
     * Set the data for this item.
     *
     * @param view                      the view containing this item
     * @param text                      text for element
     * @param drawableCompundLeftResIds resource id of the drawable shown left of the text
     */
    public static void setData(final View view, final String text, final int drawableCompundLeftResIds) {
        final GroupItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.textView.setText(text);
        // Only the left slot is set. A resource id of 0 clears it, as the other overload does.
        viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(drawableCompundLeftResIds, 0, 0, 0);
    }

    /**
     * Clears any drawable so a recycled view does not keep a previous row's icon.
     */
    public static void setData(final View view, final String text) {
        final GroupItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.textView.setText(text);
        viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        return view != null && view.getTag() instanceof GroupItem$ViewHolder;
    }

    /**
     * Returns the tag's holder or creates and stores one. This is the only place the tag is
     * assigned.
     */
    private static GroupItem$ViewHolder constructViewHolder(final View view) {
        final GroupItem$ViewHolder viewHolder;

        if (view.getTag() instanceof GroupItem$ViewHolder) {
            viewHolder = (GroupItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new GroupItem$ViewHolder(view);

            view.setTag(viewHolder);
        }

        return viewHolder;
    }
}
