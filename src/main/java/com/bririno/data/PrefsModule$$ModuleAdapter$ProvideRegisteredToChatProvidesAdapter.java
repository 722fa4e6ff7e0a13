package com.bririno.data;

import android.content.SharedPreferences;

import com.bririno.data.prefs.BooleanPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding<BooleanPreference>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Response to requests from the injector for new instances.
 * - Linking to dependencies.
 * - Being a good citizen in an {@code Provider<BooleanPreference>} dependency.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class PrefsModule$$ModuleAdapter$ProvideRegisteredToChatProvidesAdapter
    extends ProvidesBinding<BooleanPreference>
    implements Provider<BooleanPreference> {
  private final PrefsModule module;
  private Binding<SharedPreferences> preferences;

  public PrefsModule$$ModuleAdapter$ProvideRegisteredToChatProvidesAdapter(PrefsModule module) {
    // This qualifier lives in the preferences.qualifiers package, so its key carries that full
    // package name rather than com.bririno.data.
    super("@com.bririno.data.preferences.qualifiers.RegisteredToChat()/com.bririno.data.prefs.BooleanPreference", true, "com.bririno.data.PrefsModule", "provideRegisteredToChat");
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

  @Override public BooleanPreference get() {
    // Requires attach() to have run first; otherwise preferences is null.
    return module.provideRegisteredToChat(preferences.get());
  }
}
