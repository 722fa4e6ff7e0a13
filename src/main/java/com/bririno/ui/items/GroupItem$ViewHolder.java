/*
 * Holds the text view that GroupItem sets text and a left drawable on.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

class GroupItem$ViewHolder {

   TextView textView;

  public GroupItem$ViewHolder(final View view) {
    ButterKnife.inject(this, view);
  }
}
