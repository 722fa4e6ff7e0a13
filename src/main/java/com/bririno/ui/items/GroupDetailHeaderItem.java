package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.ui.base.BaseItem;
import com.squareup.picasso.Picasso;

/**
 * Each view of this item gets a ViewHolder, stored as the view's tag, which keeps the
 * references to the views in the item.
 */
public class GroupDetailHeaderItem {

    /**
     * Static helpers for the group detail header. The holder stored as the view's tag marks the
     * view as this item.
     */
    public static final String TAG = "GroupDetailHeaderItem";

    private GroupDetailHeaderItem() {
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
        // The view is returned untagged. canManageView is true only after setData has run, because
        // setData creates the holder.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_header_group_detail);

        return view;
    }

    /**
     * Set the data for this item.
     *
     * @param view     the view containing this item
     * @param group    the group whose name is shown
     * @param picasso  the image loader
     * @param imageUrl the map image to load, skipped when empty
     */
    public static void setData(final View view, final Group group, Picasso picasso, String imageUrl) {
        // The first call builds the holder and stores it as the tag. Later calls on a recycled
        // view reuse it, avoiding another lookup.
        final GroupDetailHeaderItem$ViewHolder viewHolder = constructViewHolder(view);

        // group must be non-null, or this line throws.
        viewHolder.titleTextView.setText(group.getName());

        // The group name fills a placeholder in a format string resource, so that resource must
        // take one argument.
        viewHolder.descTextView.setText(view.getResources().getString(R.string.group_desc_text_format, group.getName()));

        // With a null or empty URL, no load starts and the image view keeps whatever it showed
        // before, including an image from a recycled row.
        if (!TextUtils.isEmpty(imageUrl)) {
            picasso.load(imageUrl).into(viewHolder.mapImageView);
        }
    }

    /**
     * Returns the holder from the tag when present, otherwise creates one and stores it in the
     * tag. A tag of another type is overwritten.
     */
    private static GroupDetailHeaderItem$ViewHolder constructViewHolder(final View view) {
        final GroupDetailHeaderItem$ViewHolder viewHolder;

        if (view.getTag() instanceof GroupDetailHeaderItem$ViewHolder) {
            viewHolder = (GroupDetailHeaderItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new GroupDetailHeaderItem$ViewHolder(view);

            view.setTag(viewHolder);
        }

        return viewHolder;
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        return view != null && view.getTag() instanceof GroupDetailHeaderItem$ViewHolder;
    }
}
