/*
 * Holds the empty products image, two buttons and animated text switcher. ButterKnife fills them
 * once when the holder is built from the row view.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bririno.ui.widgets.AnimateTextLayout;

class EmptyProductsItem$ViewHolder {

    ImageView imageView;

    Button publishYourFirstListingButton;

    Button loginButton;

    AnimateTextLayout textSwitcher;

    public EmptyProductsItem$ViewHolder(View v) {
        ButterKnife.inject(this, v);
    }
}
