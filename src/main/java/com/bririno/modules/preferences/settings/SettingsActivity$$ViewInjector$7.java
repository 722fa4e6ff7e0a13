/*
 * Click listener that the view injector puts on connectPreference. Its base class drops rapid
 * repeated clicks, and doClick forwards each accepted click to onConnectClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$7 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$7(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onConnectClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
