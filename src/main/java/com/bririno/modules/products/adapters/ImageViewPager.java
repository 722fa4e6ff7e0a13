/*
 * Shows a swipeable set of product pictures, one ImageView per page, loading each through Picasso
 * at an image size chosen from the screen width. instantiateItem builds the page, adds it to the
 * pager's container and returns the view itself as the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view. The scaleImages flag picks between two modes.
 * With it off, Picasso fits each image inside its view. With it on, images load at their own size
 * and pinch-to-zoom is attached once a load succeeds.
 */
package com.bririno.modules.products.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewPager extends PagerAdapter {

    /**
     * When true, the fit/centerInside step is skipped and a PhotoViewAttacher is added after a
     * successful load.
     */
    boolean scaleImages;
    private Context ctx;
    private ArrayList<Picture> pictures;
    private Picasso imageLoader;
    private int screenWidth;

    public ImageViewPager(Context ctx, ArrayList<Picture> pictures, Picasso imageLoader) {
        this(ctx, pictures, imageLoader, false);
    }

    public ImageViewPager(Context ctx, ArrayList<Picture> pictures, Picasso imageLoader, boolean scale) {
        this.ctx = ctx;
        this.pictures = pictures;
        this.imageLoader = imageLoader;
        this.scaleImages = scale;
        // Read once here, so every page requested later is sized against this width.
        this.screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        // A null list still reports one page, and instantiateItem fills that page with the
        // placeholder drawable.
        return pictures == null ? 1 : pictures.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup p, int pos) {

        final ImageView view = new ImageView(ctx);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // With no list, the page shows the large product placeholder and no load is started.
        if (pictures == null || pos > pictures.size()) {
            view.setImageResource(R.drawable.placeholder_product_large);
        } else {
            if (imageLoader != null) {
                String url = pictures.get(pos).getUrl();
                // TextUtils.isEmpty covers both null and "", and in either case no request is
                // made, so the ImageView is added without an image.
                if (!TextUtils.isEmpty(url)) {
                    // Stores the current Picasso cache snapshot as a Crashlytics key, so a later
                    // crash report carries the loader's stats.
                    Crashlytics.setString("Picasso_Stats", imageLoader.getSnapshot().toString());
                    // ToolsBririnoImages picks a ProductSize from the screen width, with LARGE
                    // passed in as well, and the next line rewrites the picture URL for that size.
                    ToolsBririnoImages.ProductSize productImagesSize = ToolsBririnoImages.getClosestProductSizeToPx(screenWidth, ToolsBririnoImages.ProductSize.LARGE);
                    RequestCreator creator = imageLoader.load(ToolsBririnoImages.convertProductUrl(url, productImagesSize))
                            .placeholder(R.drawable.placeholder_product_large)
                            .noFade();
                    // fit() makes Picasso wait until the view has been measured and then resize to
                    // its bounds, so this is only done when zoom is off.
                    if (!scaleImages) {
                        creator.fit().centerInside();
                    }
                    creator.into(view, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Zoomable images get pinch-to-zoom once loaded
                            if (scaleImages) {
                                // The attacher is created after the drawable is set, so zoom works
                                // on the loaded image rather than on the placeholder.
                                new PhotoViewAttacher(view);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        }
        // Index 0 inserts the page at the front of the container's children.
        p.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup p, int pos, Object view) {
        p.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // Identity works because instantiateItem returns the very view it added.
        return v == o;
    }
}
