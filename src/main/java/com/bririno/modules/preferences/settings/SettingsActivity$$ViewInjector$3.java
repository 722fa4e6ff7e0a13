/*
 * Click listener that the view injector puts on socialConnectionsPreference. Its base class drops
 * rapid repeated clicks, and doClick forwards each accepted click to onSocialNetworksClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$3(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onSocialNetworksClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
