/*
 * Click listener that the view injector puts on paypalPreference. Its base class drops rapid
 * repeated clicks, and doClick forwards each accepted click to onPaypalClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$5 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$5(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onPaypalClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
