/*
 * Holds the four views of an explore row so GroupExploreItem can update text, number visibility,
 * background and padding without repeated lookups.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

class GroupExploreItem$ViewHolder {

   TextView titleTextView;
   TextView lblRightNumber;
   LinearLayout backgroundCardLayout;
   LinearLayout rootLayout;

  public GroupExploreItem$ViewHolder(final View view) {
    ButterKnife.inject(this, view);
  }
}
