/*
 * Caches the header's image and three text views. The constructor fills them through ButterKnife
 * from the given row view, so later binds skip view lookups.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class ChatProductHeaderItem$ViewHolder {

    ImageView productImageView;

    TextView productTextView;

    TextView subtitleTextView;

    TextView seeListingTextView;

    public ChatProductHeaderItem$ViewHolder(View v) {
        ButterKnife.inject(this, v);
    }
}
