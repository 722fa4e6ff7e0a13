package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

/* View holder for AddProductItem : avoids invoking findViewById() frequently */
class AddProductItem$ViewHolder {
    /**
     * Filled in by the binding in the constructor, so it is set once the holder exists.
     */
    Button button;

    public AddProductItem$ViewHolder(View view) {
        // Binds the fields from the row view once, when the holder is created.
        ButterKnife.inject(this, view);
    }
}
