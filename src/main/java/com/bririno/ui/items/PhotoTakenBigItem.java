/*
 * Fills a large taken-photo item view that holds an image, an optional description, a close button
 * and a progress bar. Callers create the view with inflateView and then call setData overloads.
 * Each overload gets the view's cached ViewHolder through constructViewHolder, so the view lookups
 * run only once per view. The bitmap and Picasso overloads set the image, the description and the
 * close action. The progress overload touches only the progress bar, so it can be called on its
 * own.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.ProductSize;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.items.listeners.OnRemoveListener;
import com.squareup.picasso.Picasso;

public class PhotoTakenBigItem {

    public static final String TAG = PhotoTakenBigItem.class.getSimpleName();

    /**
     * Private constructor.
     */
    private PhotoTakenBigItem() {
    }

    /**
     * Inflates the BaseItem layout for this type of view.
     *
     * @param context the context.
     * @param root    the ViewGroup to attach to this view.
     * @return a View based on the inflated layout.
     */
    public static View inflateView(Context context, ViewGroup root) {
        return BaseItem.inflateView(context, root, R.layout.item_taken_photo_big);
    }

    /**
     * Shows a local bitmap. The close button passes the whole item view to the listener, not the
     * button. Each call replaces the previous click listener.
     */
    public static void setData(final View view, Bitmap bitmap, String description, final OnRemoveListener listener) {
        ViewHolder holder = constructViewHolder(view);
        holder.imageView.setImageBitmap(bitmap);
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveListener(view);
            }
        });
        // A null or empty description hides the text view so it takes no space; for example ""
        // gives GONE and "Front" gives VISIBLE.
        holder.descriptionTextView.setVisibility(TextUtils.isEmpty(description)
                ? View.GONE
                : View.VISIBLE);
        holder.descriptionTextView.setText(description);
    }

    public static void setData(final View view, Bitmap bitmap, final OnRemoveListener listener) {
        setData(view, bitmap, null, listener);
    }

    public static void setData(final View view, Picasso picasso, String photoUrl, String description, final OnRemoveListener listener) {
        ViewHolder holder = constructViewHolder(view);
        // Only a non-empty URL is loaded, as its MEDIUM size variant. Otherwise the image view
        // keeps what it showed before.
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
        holder.descriptionTextView.setVisibility(TextUtils.isEmpty(description)
                ? View.GONE
                : View.VISIBLE);
        holder.descriptionTextView.setText(description);
    }

    public static void setData(View view, int progress) {
        ViewHolder holder = constructViewHolder(view);

        // Any value of 100 or more counts as finished and hides the bar; for example, 42 shows the
        // bar at 42, while 100 or 130 hides it.
        if (progress >= 100) {
            holder.progressBar.setVisibility(View.GONE);

        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(progress);
        }
    }

    /**
     * Constructs a new ViewHolder or takes it from the inflated view.
     *
     * @param view the view.
     * @return the View Holder.
     */
    private static ViewHolder constructViewHolder(View view) {
        ViewHolder holder;
        // The first call injects the views and stores the holder in the tag, and later calls reuse
        // it. A tag holding any other object is replaced.
        if (view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();

        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    static class ViewHolder {

        ImageView imageView;
        ImageButton closeButton;
        ProgressBar progressBar;
        TextView descriptionTextView;

        public ViewHolder(View parentView) {
            ButterKnife.inject(this, parentView);
        }
    }
}
