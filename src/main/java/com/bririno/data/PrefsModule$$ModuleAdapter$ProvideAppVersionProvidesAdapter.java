package com.bririno.data;

import android.content.SharedPreferences;

import com.bririno.data.prefs.IntPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding<IntPreference>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Response to requests from the injector for new instances.
 * - Linking to dependencies.
 * - Being a good citizen in an {@code Provider<IntPreference>} dependency.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class PrefsModule$$ModuleAdapter$ProvideAppVersionProvidesAdapter
    extends ProvidesBinding<IntPreference>
    implements Provider<IntPreference> {
  private final PrefsModule module;
  /**
   * Null until attach() runs; get() before linking would throw a NullPointerException.
   */
  private Binding<SharedPreferences> preferences;

  public PrefsModule$$ModuleAdapter$ProvideAppVersionProvidesAdapter(PrefsModule module) {
    // The key must match the qualifier-plus-type key that the module adapter registers this
    // binding under, or the lookup will not find it.
    super("@com.bririno.data.AppVersionSavedGcmRegId()/com.bririno.data.prefs.IntPreference", true, "com.bririno.data.PrefsModule", "provideAppVersion");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Resolved through the linker by type key so that SharedPreferences can come from another
    // module.
    preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", PrefsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declaring the dependency lets the graph check that SharedPreferences is bound before this
    // binding is used.
    getBindings.add(preferences);
  }

  @Override public IntPreference get() {
    // The singleton flag passed to super makes Dagger cache this result, so the module method runs
    // only once per graph.
    return module.provideAppVersion(preferences.get());
  }
}
