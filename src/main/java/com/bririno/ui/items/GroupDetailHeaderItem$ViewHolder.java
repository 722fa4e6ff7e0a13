/*
 * Keeps the map, title and description views of a group detail header; the constructor fills them
 * through ButterKnife.inject.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class GroupDetailHeaderItem$ViewHolder {

   ImageView mapImageView;
   TextView titleTextView;
   TextView descTextView;

  public GroupDetailHeaderItem$ViewHolder(final View view) {
    ButterKnife.inject(this, view);
  }
}
