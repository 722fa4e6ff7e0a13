package com.bririno.ui.items;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

/**
 * Each view created via inflateView is tagged with {@link #TAG}, which identifies it as
 * a view of this item.
 */
public class GroupDescItem extends BaseItem {

    /**
     * Must stay unique among item tags, because canManageView matches on this string alone.
     */
    public static final String TAG = "GroupDescItem";

    private GroupDescItem() {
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
        // The String tag set below is what canManageView checks. Views of this item never carry a
        // holder.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_group_desc);

        view.setTag(TAG);

        return view;
    }

    /**
     * Set the data for this item.
     *
     * @param view     the view containing this item
     */
    public static void setData(final View view) {
        final TextView descTextView = ButterKnife.findById(view, R.id.group_desc_text_view);

        // Shows a fixed string resource parsed as HTML, so markup in that resource is rendered
        // rather than shown literally.
        descTextView.setText(Html.fromHtml(view.getResources().getString(R.string.associate_group_desc)));
    }

    /**
     * Sets the description as plain text. Unlike the other overload, HTML in the description is
     * not interpreted.
     */
    public static void setData(final View view, String description) {
        final TextView descTextView = ButterKnife.findById(view, R.id.group_desc_text_view);

        descTextView.setText(description);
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
