/*
 * Click listener that the view injector puts on editProfilePreference. Its base class drops rapid
 * repeated clicks, and doClick forwards each accepted click to onEditProfileClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$2(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onEditProfileClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
