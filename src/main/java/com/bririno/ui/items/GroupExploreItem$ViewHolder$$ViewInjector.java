/*
 * Binds the title, right-hand number, card background and root layout views of an explore row into
 * a GroupExploreItem$ViewHolder. inject resolves each required view by id from the source, and
 * reset sets the four fields back to null.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GroupExploreItem$ViewHolder$$ViewInjector<T extends GroupExploreItem$ViewHolder> implements Injector<T> {
   @Override public void inject(final Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, 2131624063, "field 'titleTextView'");
     target.titleTextView = finder.castView(view, 2131624063, "field 'titleTextView'");
     view = finder.findRequiredView(source, 2131624294, "field 'lblRightNumber'");
     target.lblRightNumber = finder.castView(view, 2131624294, "field 'lblRightNumber'");
     // backgroundCardLayout and rootLayout are the views GroupExploreItem.setVisualization
     // restyles per list position, so both must be present in the layout.
     view = finder.findRequiredView(source, 2131624293, "field 'backgroundCardLayout'");
     target.backgroundCardLayout = finder.castView(view, 2131624293, "field 'backgroundCardLayout'");
     view = finder.findRequiredView(source, 2131624292, "field 'rootLayout'");
     target.rootLayout = finder.castView(view, 2131624292, "field 'rootLayout'");
   }

   /**
    * Clears all four references in the same set that inject fills.
    */
   @Override public void reset(T target) {
     target.titleTextView = null;
     target.lblRightNumber = null;
     target.backgroundCardLayout = null;
     target.rootLayout = null;
   }
  }
