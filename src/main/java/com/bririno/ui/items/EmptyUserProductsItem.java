package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

/**
 * Static helpers for the empty user-products row. The view is identified by the String tag TAG,
 * not by a holder.
 */
public class EmptyUserProductsItem {

    public static final String TAG = "EmptyUserProductsItem";

    private EmptyUserProductsItem() {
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
        final View view = BaseItem.inflateView(context, parent, R.layout.item_empty_user_products);

        // canManageView depends on this tag. Replacing it with a holder object would make
        // canManageView return false for this view.
        view.setTag(TAG);

        return view;
    }

    /**
     * Set the text for this item.
     *
     * @param view the view containing this item
     * @param text the text to show
     */
    public static void setText(final View view, String text) {
        // Looks up the text view on every call because no holder is cached. The lookup throws or
        // returns null if the layout lacks the id.
        final TextView textView = ButterKnife.findById(view, R.id.empty_user_products_text_view);

        textView.setText(text);
    }

    /**
     * Check if this class can manage the view received.
     *
     * @param view the view to be checked
     * @return true if this class can manage the view, otherwise false
     */
    public static boolean canManageView(final View view) {
        // Compares the tag by string equality. Views of other items tagged with a holder object or
        // a different string never match.
        return view != null && TAG.equals(view.getTag());
    }

}
