/*
 * Binds the single text view of a group row into a GroupItem$ViewHolder. inject requires the view
 * to exist in the source, and reset clears it.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GroupItem$ViewHolder$$ViewInjector<T extends GroupItem$ViewHolder> implements Injector<T> {
   @Override public void inject(final Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, 2131624162, "field 'textView'");
     target.textView = finder.castView(view, 2131624162, "field 'textView'");
   }

   /**
    * Drops the text view reference set by inject.
    */
   @Override public void reset(T target) {
     target.textView = null;
   }
  }
