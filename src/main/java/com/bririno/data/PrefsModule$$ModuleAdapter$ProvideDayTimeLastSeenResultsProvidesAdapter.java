package com.bririno.data;

import android.content.SharedPreferences;

import com.bririno.data.prefs.LongPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding<LongPreference>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Response to requests from the injector for new instances.
 * - Linking to dependencies.
 * - Being a good citizen in an {@code Provider<LongPreference>} dependency.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class PrefsModule$$ModuleAdapter$ProvideDayTimeLastSeenResultsProvidesAdapter
    extends ProvidesBinding<LongPreference>
    implements Provider<LongPreference> {
  private final PrefsModule module;
  private Binding<SharedPreferences> preferences;

  public PrefsModule$$ModuleAdapter$ProvideDayTimeLastSeenResultsProvidesAdapter(PrefsModule module) {
    // The key must match the DayTimeLastSeenResults entry registered in the module adapter; the
    // true argument marks the binding as a singleton.
    super("@com.bririno.data.DayTimeLastSeenResults()/com.bririno.data.prefs.LongPreference", true, "com.bririno.data.PrefsModule", "provideDayTimeLastSeenResults");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The type-key string must match the key under which SharedPreferences is bound elsewhere, or
    // linking fails.
    preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", PrefsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reports the single SharedPreferences dependency so the graph can validate it and link it
    // before get().
    getBindings.add(preferences);
  }

  @Override public LongPreference get() {
    // Requires attach() to have run first; otherwise preferences is null.
    return module.provideDayTimeLastSeenResults(preferences.get());
  }
}
