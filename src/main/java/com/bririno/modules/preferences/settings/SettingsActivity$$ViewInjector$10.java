/*
 * Click listener that the view injector puts on the contact-us view. Its base class drops rapid
 * repeated clicks, and doClick forwards each accepted click to onContactUsClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$10 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$10(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onContactUsClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
