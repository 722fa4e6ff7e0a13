/*
 * Assigns listView and swipeContainer from views found in the given source, with findRequiredView
 * rejecting a missing view. reset clears both fields.
 */
package com.bririno.modules.main.explore;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ExploreFragment$$ViewInjector<T extends ExploreFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624033, "field 'listView'");
    target.listView = finder.castView(view, 2131624033, "field 'listView'");
    view = finder.findRequiredView(source, 2131624059, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, 2131624059, "field 'swipeContainer'");
  }

  @Override public void reset(T target) {
    // Nulling the fields lets the fragment drop its references to the old views.
    target.listView = null;
    target.swipeContainer = null;
  }
}
