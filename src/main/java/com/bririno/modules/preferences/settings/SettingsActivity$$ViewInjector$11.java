/*
 * Click listener that the view injector puts on the legal terms view. Its base class drops rapid
 * repeated clicks, and doClick forwards each accepted click to onLegalTermsClick.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivity$$ViewInjector$11 extends DebouncingOnClickListener {
  SettingsActivity$$ViewInjector$11(SettingsActivity$$ViewInjector viewInjector, SettingsActivity target) {
    super();
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void doClick(
    View view
  ) {
    target.onLegalTermsClick();
  }

  final SettingsActivity$$ViewInjector viewInjector;
  final SettingsActivity target;
}
