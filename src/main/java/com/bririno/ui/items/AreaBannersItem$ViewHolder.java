/*
 * Holds the two banner images of an area row, both bound from the given root when constructed.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife;

import com.bririno.ui.widgets.PreserveAspectRatioImageView;

class AreaBannersItem$ViewHolder {
    PreserveAspectRatioImageView area1Banner;
    PreserveAspectRatioImageView area2Banner;

    public AreaBannersItem$ViewHolder(View viewRoot) {
        ButterKnife.inject(this, viewRoot);
    }
}
