/*
 * Butter Knife injector for MainActivity. inject looks up R.id.tabs in the source and assigns it
 * to the tabs field, failing if the view is missing, and reset clears the field again.
 */
package com.bririno.modules.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MainActivity$$ViewInjector<T extends com.bririno.modules.main.MainActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.bririno.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, com.bririno.R.id.tabs, "field 'tabs'");
  }

  @Override public void reset(T target) {
    target.tabs = null;
  }
}
