package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

/**
 * Static helpers for the item whose single button triggers taking a photo.
 */
public class PressPhotoItem extends BaseItem {

    public static final String TAG = PressPhotoItem.class.getSimpleName();

    /**
     * Private constructor.
     */
    private PressPhotoItem() {
    }

    /**
     * Inflates the BaseItem layout for this type of view.
     *
     * @param context the context.
     * @param root    the ViewGroup to attach to this view.
     * @return a View based on the inflated layout.
     */
    public static View inflateView(Context context, ViewGroup root) {
        return BaseItem.inflateView(context, root, R.layout.item_press_photo);
    }

    /**
     * The listener is set directly on the button; passing null removes any click handling.
     */
    public static void setData(final View view, View.OnClickListener listener) {
        ViewHolder holder = constructViewHolder(view);
        holder.imageButton.setOnClickListener(listener);
    }

    /**
     * Constructs a new ViewHolder or takes it from the inflated view.
     *
     * @param view the view.
     * @return the View Holder.
     */
    private static ViewHolder constructViewHolder(View view) {
        // Cached in the tag so repeated binds do not search the view tree again.
        ViewHolder holder;
        if (view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();

        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    static class ViewHolder {

        ImageButton imageButton;

        public ViewHolder(View parentView) {
            ButterKnife.inject(this, parentView);
        }
    }
}
