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
public class GroupExploreItem extends BaseItem {

    /**
     * Static helpers for one row in a card-style explore list. The holder stored as the tag keeps
     * the child views.
     */
    public static final String TAG = "GroupExploreItem";

    private GroupExploreItem() {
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
        // Returned untagged. The first setData or setVisualization call creates and attaches the
        // holder.
        final View view = BaseItem.inflateView(context, parent, R.layout.item_group_explore);

        return view;
    }

    /**
     * Set the data for this item.
     *
     * @param view     the view containing this item
     * @param text     text for element
     * @param number   number shown on the right, hidden when not positive
     */
    public static void setData(final View view, final CharSequence text, final int number) {
        // The holder comes from the tag, so a recycled view skips the child-view lookup.
        final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

        // Zero and negative counts hide the label, so a count of 0 never shows "0". A count of 3
        // shows "3".
        if (number > 0) {
            viewHolder.lblRightNumber.setVisibility(View.VISIBLE);
            viewHolder.lblRightNumber.setText(String.valueOf(number));
        } else {
            viewHolder.lblRightNumber.setVisibility(View.GONE);
        }

        viewHolder.titleTextView.setText(text);
    }

    /**
     * Always hides the number label, so a view recycled from a numbered row loses its old count.
     */
    public static void setData(final View view, final CharSequence text) {
        final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.lblRightNumber.setVisibility(View.GONE);

        viewHolder.titleTextView.setText(text);
    }

    /**
     * Each position picks its own card background and padding, so the stacked rows form one card.
     * Only TOP and ONLY get top padding, and only BOTTOM and ONLY get bottom padding. A null
     * listPosition throws in the switch.
     */
    public static void setVisualization(final View view, final GroupExploreItem.ListPosition listPosition) {
        switch (listPosition) {
            case TOP: {
                final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

                final int topMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxxs);

                final int sideMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxs);

                // Bottom padding stays zero so the next row's card joins directly below this one.
                final int bottomMargin = 0;

                viewHolder.backgroundCardLayout.setBackgroundResource(R.drawable.card_bg_top);

                viewHolder.rootLayout.setPadding(sideMargin, topMargin, sideMargin, bottomMargin);

                break;
            }
            case MIDDLE: {
                final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

                // No vertical padding keeps middle rows flush with their neighbours.
                final int topMargin = 0;

                final int sideMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxs);

                final int bottomMargin = 0;

                viewHolder.backgroundCardLayout.setBackgroundResource(R.drawable.card_bg_middle);

                viewHolder.rootLayout.setPadding(sideMargin, topMargin, sideMargin, bottomMargin);

                break;
            }
            case BOTTOM: {
                final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

                final int topMargin = 0;

                final int sideMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxs);

                final int bottomMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxxxs);

                viewHolder.backgroundCardLayout.setBackgroundResource(R.drawable.card_bg_bottom);

                viewHolder.rootLayout.setPadding(sideMargin, topMargin, sideMargin, bottomMargin);

                break;
            }
            // A single-row list uses the top, side and bottom padding all together.
            case ONLY: {
                final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

                final int topMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxxs);

                final int sideMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxs);

                final int bottomMargin = view.getResources().getDimensionPixelSize(R.dimen.margin_xxxxs);

                viewHolder.backgroundCardLayout.setBackgroundResource(R.drawable.card_bg_single);

                viewHolder.rootLayout.setPadding(sideMargin, topMargin, sideMargin, bottomMargin);

                break;
            }
        }
    }

    public static void setTextColor(View view, int textColor) {
        final GroupExploreItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.titleTextView.setTextColor(textColor);
    }

    /**
     * Does nothing. The resource id is ignored.
     */
    public static void setIcon(View view, int resId) {
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        return view != null && view.getTag() instanceof GroupExploreItem$ViewHolder;
    }

    /**
     * Returns the holder stored as the tag, creating and storing one the first time.
     */
    private static GroupExploreItem$ViewHolder constructViewHolder(final View view) {
        final GroupExploreItem$ViewHolder viewHolder;

        if (view.getTag() instanceof GroupExploreItem$ViewHolder) {
            viewHolder = (GroupExploreItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new GroupExploreItem$ViewHolder(view);

            view.setTag(viewHolder);
        }

        return viewHolder;
    }

    /**
     * Where a row sits in its group. It selects the background and padding in setVisualization.
     */
    public enum ListPosition {
        TOP,
        MIDDLE,
        BOTTOM,
        ONLY
    }
}
