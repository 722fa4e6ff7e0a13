/*
 * Supplies the LoginView to the graph. Each get() returns the view held by the LoginModule
 * instance, which is the dialog that created the module.
 */
package com.bririno.modules.login;

import android.os.Bundle;
import com.bririno.data.BririnoModule;
import dagger.Module;
import dagger.Provides;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for LoginModule.provideView.
 */
public final class LoginModule$$ModuleAdapter$ProvideViewProvidesAdapter extends ProvidesBinding<LoginView> implements Provider<LoginView> {
  private final LoginModule module;

  public LoginModule$$ModuleAdapter$ProvideViewProvidesAdapter(LoginModule module) {
    // Not a singleton, but each get() still returns the same view object, because provideView
    // returns a stored field.
    super("com.bririno.modules.login.LoginView", false, "com.bririno.modules.login.LoginModule", "provideView");
    this.module = module;
    setLibrary(true);
  }

  @Override public LoginView get() {
    // With no dependencies there is nothing to attach, so this works right after construction.
    return module.provideView();
  }
}
