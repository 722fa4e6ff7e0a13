/*
 * Binds a row of up to two area banners: inflateView creates the layout and setData fills a holder
 * reused from or stored in the view's tag. The first and second list entries each get a picture
 * loaded through Picasso in the large collection size and a click listener that reports the
 * entry's id; entries past the second are ignored. Visibility is set in every branch, so a
 * recycled row never keeps a banner slot visible that the new list lacks.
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

import java.util.List;

public class AreaBannersItem extends BaseItem {
    public static final String TAG = AreaBannersItem.class.getSimpleName();


    private AreaBannersItem() {
    }

    public static View inflateView(Context context, ViewGroup container) {
        return BaseItem.inflateView(context, container, R.layout.item_area_banners);
    }

    public static void setData(View view,
                               List<AreaList> banners,
                               final AreaBannersItem.OnAreaClicked areaClicked,
                               Picasso picasso) {
        AreaBannersItem$ViewHolder viewHolder = constructViewHolder(view);

        // A null or empty list hides both slots with GONE so they take no layout space; otherwise
        // the first entry is always shown.
        if (banners != null && banners.size() > 0) {
            final AreaList bannerInfo1 = banners.get(0);
            viewHolder.area1Banner.setVisibility(View.VISIBLE);
            String banner1Url = bannerInfo1.getPicture();
            if (!TextUtils.isEmpty(banner1Url)) {
                picasso.load(ToolsBririnoImages.convertCollectionUrl(banner1Url, ToolsBririnoImages.CollectionSize.LARGE)).into(viewHolder.area1Banner);
            }

            // Each listener captures its own final entry, so taps report the ids of the entries
            // passed in this call.
            viewHolder.area1Banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaClicked.onAreaClicked(bannerInfo1.getId());
                }
            });

            // With exactly one banner the second slot turns INVISIBLE rather than GONE, so it
            // keeps its space; with three banners, only indexes 0 and 1 are used.
            if (banners.size() > 1) {
                final AreaList bannerInfo2 = banners.get(1);
                String banner2Url = bannerInfo2.getPicture();
                if (!TextUtils.isEmpty(banner2Url)) {
                    picasso.load(ToolsBririnoImages.convertCollectionUrl(banner2Url, ToolsBririnoImages.CollectionSize.LARGE)).into(viewHolder.area2Banner);
                }

                viewHolder.area2Banner.setVisibility(View.VISIBLE);
                viewHolder.area2Banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        areaClicked.onAreaClicked(bannerInfo2.getId());
                    }
                });
            } else {
                viewHolder.area2Banner.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.area1Banner.setVisibility(View.GONE);
            viewHolder.area2Banner.setVisibility(View.GONE);
        }
    }

    public static boolean canManageView(View view) {
        if (view == null) {
            return false;
        }
        // False for null views and for views tagged with a holder of another item type, such as
        // the single-banner item.
        return view.getTag() instanceof AreaBannersItem$ViewHolder;
    }

    /* Construct or reuse view holder */
    private static AreaBannersItem$ViewHolder constructViewHolder(View view) {
        AreaBannersItem$ViewHolder viewHolder;
        if (view.getTag() instanceof AreaBannersItem$ViewHolder) {
            viewHolder = (AreaBannersItem$ViewHolder) view.getTag();
        } else {
            viewHolder = new AreaBannersItem$ViewHolder(view);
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
