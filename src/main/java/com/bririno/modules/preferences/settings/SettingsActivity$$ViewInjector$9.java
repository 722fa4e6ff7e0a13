/*
 * Click listener that the view injector puts on the FAQ view. Its base class drops rapid repeated
 * clicks, and doClick forwards each accepted click to onFaqClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$9 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$9(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onFaqClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
