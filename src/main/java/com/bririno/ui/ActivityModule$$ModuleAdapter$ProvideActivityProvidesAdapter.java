package com.bririno.ui;

import android.support.v7.app.ActionBarActivity;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding for ActionBarActivity that calls ActivityModule.provideActivity.
 */
public final class ActivityModule$$ModuleAdapter$ProvideActivityProvidesAdapter
    extends ProvidesBinding<ActionBarActivity> implements Provider<ActionBarActivity> {
  /**
   * The get() binding returns whatever activity this module was built with.
   */
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvideActivityProvidesAdapter(ActivityModule module) {
    // Key, singleton flag, module and method names must match ActivityModule.provideActivity.
    super("android.support.v7.app.ActionBarActivity", true, "com.bririno.ui.ActivityModule", "provideActivity");
    this.module = module;
    // Mirrors library = true on ActivityModule.
    setLibrary(true);
  }

  @Override
  public ActionBarActivity get() {
    return module.provideActivity();
  }
}
