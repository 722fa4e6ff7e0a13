/*
 * Fills a GroupDetailHeaderItem$ViewHolder with the header's map image, title and description
 * views. inject looks up each view by id in the source and assigns it to the holder field, and
 * reset clears those fields again.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GroupDetailHeaderItem$ViewHolder$$ViewInjector<T extends GroupDetailHeaderItem$ViewHolder> implements Injector<T> {
   @Override public void inject(final Finder finder, final T target, Object source) {
     View view;
     // findRequiredView fails, naming the quoted field, when the id is absent, so the layout must
     // contain all three views before binding.
     view = finder.findRequiredView(source, 2131624070, "field 'mapImageView'");
     target.mapImageView = finder.castView(view, 2131624070, "field 'mapImageView'");
     view = finder.findRequiredView(source, 2131624063, "field 'titleTextView'");
     target.titleTextView = finder.castView(view, 2131624063, "field 'titleTextView'");
     view = finder.findRequiredView(source, 2131624295, "field 'descTextView'");
     target.descTextView = finder.castView(view, 2131624295, "field 'descTextView'");
   }

   /**
    * Nulls every bound field so the holder stops referencing the views.
    */
   @Override public void reset(T target) {
     target.mapImageView = null;
     target.titleTextView = null;
     target.descTextView = null;
   }
  }
