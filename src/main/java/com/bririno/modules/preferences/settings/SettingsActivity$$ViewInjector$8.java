/*
 * Click listener that the view injector puts on the how-it-works view. Its base class drops rapid
 * repeated clicks, and doClick forwards each accepted click to onHowWorksClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$8 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$8(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onHowWorksClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
