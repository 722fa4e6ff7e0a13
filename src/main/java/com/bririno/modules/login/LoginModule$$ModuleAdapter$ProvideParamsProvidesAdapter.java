/*
 * Supplies the login dialog's argument Bundle to the graph. Each get() asks LoginModule's
 * provideParams for the Bundle it was built with.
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
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for LoginModule.provideParams.
 */
public final class LoginModule$$ModuleAdapter$ProvideParamsProvidesAdapter extends ProvidesBinding<Bundle> implements Provider<Bundle> {
  private final LoginModule module;

  public LoginModule$$ModuleAdapter$ProvideParamsProvidesAdapter(LoginModule module) {
    // Being bound under the plain Bundle key means that anything in this graph that injects a
    // Bundle receives the dialog's arguments.
    super("android.os.Bundle", false, "com.bririno.modules.login.LoginModule", "provideParams");
    this.module = module;
    setLibrary(true);
  }

  @Override public Bundle get() {
    // There are no dependencies to attach, so get() is ready as soon as the module instance is
    // set.
    return module.provideParams();
  }
}
