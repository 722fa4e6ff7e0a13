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
public class HeaderWithTopMarginItem {

    /**
     * Static helpers for a section header with an optional button. The holder stored as the tag
     * marks the view as this item.
     */
    public static final String TAG = "HeaderWithTopMarginItem";

    private HeaderWithTopMarginItem() {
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
        // Returned untagged. Any setter call attaches the holder.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_header_with_top_margin);

        return view;
    }

    /**
     * Set the data for this item.
     *
     * @param view the view containing this item
     * @param text the text for header
     */
    public static void setData(final View view, final String text) {
        // Passing a null listener hides the custom button.
        HeaderWithTopMarginItem.setData(view, text, null, null);
    }

    /**
     * Set the data for this item.
     *
     * @param view              the view containing this item
     * @param headerText        the text for header
     * @param onClickListener   click listener
     * @param customButtonLabel label for custom button
     */
    public static void setData(final View view, final String headerText, View.OnClickListener onClickListener, String customButtonLabel) {
        // The text is forced to all caps on every call, which undoes an earlier setLowercase(view,
        // true).
        final HeaderWithTopMarginItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.textView.setText(headerText);
        viewHolder.textView.setTextAllCaps(true);

        // The button shows only when a listener is given. customButtonLabel is ignored when the
        // listener is null.
        if (onClickListener == null) {
            viewHolder.customButton.setVisibility(View.GONE);
        } else {
            viewHolder.customButton.setVisibility(View.VISIBLE);
            viewHolder.customButton.setOnClickListener(onClickListener);
            viewHolder.customButton.setText(customButtonLabel);
        }
    }

    /**
     * Set the top margin for this item.
     *
     * @param view      the view containing this item
     * @param topMargin the top margin
     */
    public static void setTopMargin(final View view, final int topMargin) {
        final HeaderWithTopMarginItem$ViewHolder viewHolder = constructViewHolder(view);

        // The horizontal padding is reset to 0 and the bottom padding is kept. A later
        // setBottomMargin likewise keeps this top value.
        viewHolder.rootLayout.setPadding(0, topMargin, 0, viewHolder.rootLayout.getPaddingBottom());
    }

    /**
     * The top margin uses the same dimension that GroupExploreItem uses for its side padding.
     */
    public static void setTopMargin(final View view) {
        setTopMargin(view, view.getResources().getDimensionPixelSize(R.dimen.margin_xxs));
    }

    /**
     * Set the bottom margin for this item.
     *
     * @param view         the view containing this item
     * @param bottomMargin the bottom margin
     */
    public static void setBottomMargin(final View view, final int bottomMargin) {
        final HeaderWithTopMarginItem$ViewHolder viewHolder = constructViewHolder(view);

        // Keeps the current top padding, so the order of setTopMargin and setBottomMargin calls
        // does not matter. The left and right padding become 0.
        viewHolder.rootLayout.setPadding(0, viewHolder.rootLayout.getPaddingTop(), 0, bottomMargin);
    }

    /**
     * The bottom margin uses the same dimension that GroupExploreItem uses for its top padding.
     */
    public static void setBottomMargin(final View view) {
        setBottomMargin(view, view.getResources().getDimensionPixelSize(R.dimen.margin_xxxs));
    }

    /**
     * Set the margin for this item.
     *
     * @param view   the view containing this item
     * @param left   the left margin
     * @param top    the top margin
     * @param right  the right margin
     * @param bottom the bottom margin
     */
    public static void setMargins(final View view, int left, int top, int right, int bottom) {
        // Values are in pixels. All four replace any padding set before.
        final HeaderWithTopMarginItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.rootLayout.setPadding(left, top, right, bottom);
    }

    public static void setTextColor(final View view, int textColor) {
        final HeaderWithTopMarginItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.textView.setTextColor(textColor);
    }

    /**
     * Passing true turns off all caps. Any later setData call turns caps back on, so call this
     * after setData.
     */
    public static void setLowercase(final View view, boolean enabled) {
        final HeaderWithTopMarginItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.textView.setTextAllCaps(!enabled);
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        return view != null && view.getTag() instanceof HeaderWithTopMarginItem$ViewHolder;
    }

    /**
     * Returns the tag's holder or creates and stores one on first use.
     */
    private static HeaderWithTopMarginItem$ViewHolder constructViewHolder(final View view) {
        final HeaderWithTopMarginItem$ViewHolder viewHolder;

        if (view.getTag() instanceof HeaderWithTopMarginItem$ViewHolder) {
            viewHolder = (HeaderWithTopMarginItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new HeaderWithTopMarginItem$ViewHolder(view);

            view.setTag(viewHolder);
        }

        return viewHolder;
    }
}
