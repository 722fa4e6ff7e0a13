/*
 * Holds the row's check box, which the constructor looks up once through ButterKnife.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

class CheckedItem$ViewHolder {

    CheckBox checkbox;

    public CheckedItem$ViewHolder(View v) {
        ButterKnife.inject(this, v);
    }
}
