/*
 * Click listener that the view injector puts on the purchases preference view. Its base class
 * drops rapid repeated clicks, and doClick forwards each accepted click to onPurchasesPreference.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$1(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onPurchasesPreference();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
