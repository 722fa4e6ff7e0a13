/*
 * Binds one area banner row: inflateView creates the layout, and setData takes a holder reused
 * from or stored in the view's tag, shows the banner, loads its picture in the large collection
 * size through Picasso and forwards taps as the area's id to the caller's listener. canManageView
 * tells an adapter whether a recycled view already holds this item's holder.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.ui.base.BaseItem;
import com.squareup.picasso.Picasso;

public class AreaBannerItem {
    public static final String TAG = AreaBannerItem.class.getSimpleName();


    private AreaBannerItem() {
    }

    public static View inflateView(Context context, ViewGroup container) {
        return BaseItem.inflateView(context, container, R.layout.item_area_banner);
    }

    public static void setData(View view,
                               final AreaList bannerInfo1,
                               final AreaBannerItem.OnAreaClicked areaClicked,
                               Picasso picasso) {
        AreaBannerItem$ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.area1Banner.setVisibility(View.VISIBLE);
        // bannerInfo1 must be non-null; an empty or null picture skips loading, leaving whatever
        // image the recycled view already showed.
        String bannerUrl = bannerInfo1.getPicture();
        if (!TextUtils.isEmpty(bannerUrl)) {
            picasso.load(ToolsBririnoImages.convertCollectionUrl(bannerUrl, ToolsBririnoImages.CollectionSize.LARGE)).into(viewHolder.area1Banner);
        }

        // The listener captures bannerInfo1, so a tap reports the id bound at the latest setData
        // call; each call replaces the previous listener.
        viewHolder.area1Banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaClicked.onAreaClicked(bannerInfo1.getId());
            }
        });
    }

    public static boolean canManageView(View view) {
        if (view == null) {
            return false;
        }
        // Null views and views tagged by other item types return false.
        return view.getTag() instanceof AreaBannerItem$ViewHolder;
    }

    /* Construct or reuse view holder */
    private static AreaBannerItem$ViewHolder constructViewHolder(View view) {
        AreaBannerItem$ViewHolder viewHolder;
        if (view.getTag() instanceof AreaBannerItem$ViewHolder) {
            viewHolder = (AreaBannerItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new AreaBannerItem$ViewHolder(view);
            view.setTag(viewHolder);
        }

        return viewHolder;
    }

    public interface OnAreaClicked {
        /**
         * Notifies a subscriber when banner was clicked by user
         *
         * @param areaId :         area id on which user tapped
         */
        void onAreaClicked(long areaId);
    }
}
