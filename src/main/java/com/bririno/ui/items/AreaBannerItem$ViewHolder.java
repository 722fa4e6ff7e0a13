/*
 * Holds the single banner image of an area row, bound from the given root at construction.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife;

import com.bririno.ui.widgets.PreserveAspectRatioImageView;

class AreaBannerItem$ViewHolder {
    PreserveAspectRatioImageView area1Banner;

    public AreaBannerItem$ViewHolder(View viewRoot) {
        ButterKnife.inject(this, viewRoot);
    }
}
