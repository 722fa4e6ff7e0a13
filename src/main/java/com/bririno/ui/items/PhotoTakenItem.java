/*
 * Fills a small taken-photo item view that holds an image and a close button. inflateView creates
 * the view. Each setData overload first gets the ViewHolder cached in the view's tag through
 * constructViewHolder. It then sets the image, either from a bitmap or through Picasso from a URL,
 * and wires the close button to report the item view to an OnRemoveListener.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.ProductSize;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.items.listeners.OnRemoveListener;
import com.squareup.picasso.Picasso;

public class PhotoTakenItem extends BaseItem {

    public static final String TAG = PhotoTakenItem.class.getSimpleName();

    /**
     * Private constructor.
     */
    private PhotoTakenItem() {
    }

    /**
     * Inflates the BaseItem layout for this type of view.
     *
     * @param context the context.
     * @param root    the ViewGroup to attach to this view.
     * @return a View based on the inflated layout.
     */
    public static View inflateView(Context context, ViewGroup root) {
        return BaseItem.inflateView(context, root, R.layout.item_taken_photo);
    }

    public static void setData(final View view, Bitmap bitmap, final OnRemoveListener listener) {
        ViewHolder holder = constructViewHolder(view);
        holder.imageView.setImageBitmap(bitmap);
        // A click on close passes the item view, not the button, to the listener. Calling setData
        // again replaces the previous click listener.
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveListener(view);
            }
        });
    }

    public static void setData(final View view, String photoUrl, Picasso picasso, final OnRemoveListener listener) {
        ViewHolder holder = constructViewHolder(view);
        // Only a non-empty URL is loaded, as its MEDIUM size variant; otherwise the image view
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(photoUrl)) {
            String productUrl = ToolsBririnoImages.convertProductUrl(photoUrl, ProductSize.MEDIUM);
            picasso.load(productUrl).into(holder.imageView);
        }
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveListener(view);
            }
        });
    }

    /**
     * Constructs a new ViewHolder or takes it from the inflated view.
     *
     * @param view the view.
     * @return the View Holder.
     */
    private static ViewHolder constructViewHolder(View view) {
        ViewHolder holder;
        // Caches the injected holder in the view's tag so the ButterKnife lookup runs only once
        // per view; a tag holding any other object is overwritten.
        if (view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();

        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    /**
     * The matching ViewInjector fills these fields when the constructor calls ButterKnife.inject.
     */
    static class ViewHolder {

        ImageView imageView;
        ImageButton closeButton;

        public ViewHolder(View parentView) {
            ButterKnife.inject(this, parentView);
        }
    }
}
