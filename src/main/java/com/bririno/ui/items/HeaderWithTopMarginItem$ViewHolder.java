/*
 * Holds the views HeaderWithTopMarginItem adjusts: the root layout's padding, the header text
 * styling and the custom button's visibility.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bririno.ui.widgets.CustomButton;
import com.bririno.ui.widgets.CustomTextView;

class HeaderWithTopMarginItem$ViewHolder {

   LinearLayout rootLayout;
   CustomTextView textView;
   CustomButton customButton;

  public HeaderWithTopMarginItem$ViewHolder(final View view) {
    ButterKnife.inject(this, view);
  }
}
