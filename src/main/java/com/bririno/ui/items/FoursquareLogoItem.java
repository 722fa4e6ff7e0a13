package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

/**
 * Each view created via inflateView is tagged with {@link #TAG}, which identifies it as
 * a view of this item.
 */
public class FoursquareLogoItem extends BaseItem {

    /**
     * Must stay unique among item tags, because canManageView matches on this string alone.
     */
    public static final String TAG = "FoursquareLogoItem";

    private FoursquareLogoItem() {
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
        // Tagging right after inflation makes every returned view recognisable by canManageView
        // immediately.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_foursquare_logo);

        view.setTag(TAG);

        return view;
    }

    /**
     * Set the data for this item.
     *
     * @param view     the view containing this item
     */
    public static void setData(final View view) {
        // Looks up the image view on each call because the tag holds TAG rather than a holder.
        final ImageView imageView = ButterKnife.findById(view, R.id.foursquare_image_view);

        // The image is a fixed drawable, so setData takes no data parameter. Calling it repeatedly
        // gives the same result.
        imageView.setImageResource(R.drawable.powered_by_foursquare);
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        return view != null && TAG.equals(view.getTag());
    }

}
