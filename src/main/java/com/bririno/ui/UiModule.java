package com.bririno.ui;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module that satisfies {@linkplain Provides provided} dependencies required by the object
 * graph.
 */
@Module(complete = false, library = true)
public class UiModule {
  /**
   * Singleton returning the shared default container.
   */
  @Provides @Singleton AppContainer provideAppContainer() {
    return AppContainer.DEFAULT;
  }
}
