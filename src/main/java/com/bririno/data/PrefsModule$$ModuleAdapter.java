/*
 * Registers a binding for each of the ten PrefsModule providers, keyed by qualifier annotation
 * plus type. At link time each binding asks the linker for the SharedPreferences binding. When the
 * binding is asked for a value, it passes the resolved SharedPreferences to the matching
 * PrefsModule method.
 */
package com.bririno.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for PrefsModule.
 *
 * This class is an implementation detail, and should not be referenced by any code!
 */
public final class PrefsModule$$ModuleAdapter extends ModuleAdapter<PrefsModule> {
  /**
   * All three arrays are empty: PrefsModule injects no classes, does no static injection and
   * includes no other modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PrefsModule$$ModuleAdapter() {
    // Compared with BririnoModule's adapter, the last two flags follow the annotation: false
    // matches complete = false and true matches library = true.
    super(PrefsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * PrefsModule has a no-argument constructor, so the adapter can build the module itself, unlike
   * BririnoModule, which needs the application from the caller.
   */
  @Override public PrefsModule newModule() {
    return new PrefsModule();
  }

  /**
   * Each key must equal the key its adapter passes to super. Same-typed providers differ only by
   * qualifier, as the two StringPreference keys show.
   */
  @Override public void getBindings(BindingsGroup map, PrefsModule module) {
    map.contributeProvidesBinding("@com.bririno.data.InstallSource()/com.bririno.data.prefs.StringPreference", new PrefsModule$$ModuleAdapter$ProvideInstallSourceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.GcmRegistrationId()/com.bririno.data.prefs.StringPreference", new PrefsModule$$ModuleAdapter$ProvideGcmRegistrationIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.AppVersionSavedGcmRegId()/com.bririno.data.prefs.IntPreference", new PrefsModule$$ModuleAdapter$ProvideAppVersionProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.FirstTimeShowCreate()/com.bririno.data.prefs.BooleanPreference", new PrefsModule$$ModuleAdapter$ProvideFirstTimeShowCreateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.preferences.qualifiers.RegisteredToChat()/com.bririno.data.prefs.BooleanPreference", new PrefsModule$$ModuleAdapter$ProvideRegisteredToChatProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.preferences.qualifiers.RegisteredToSupportChat()/com.bririno.data.prefs.BooleanPreference", new PrefsModule$$ModuleAdapter$ProvideRegisteredToSupportProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.StepCount()/com.bririno.data.prefs.IntPreference", new PrefsModule$$ModuleAdapter$ProvideStepCountProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.GroupFeaturedShowed()/com.bririno.data.prefs.IntPreference", new PrefsModule$$ModuleAdapter$ProvideGroupFeatureShowedProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.GeneralTimeLastSeenResults()/com.bririno.data.prefs.LongPreference", new PrefsModule$$ModuleAdapter$ProvideGeneralTimeLastSeenResultsProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.DayTimeLastSeenResults()/com.bririno.data.prefs.LongPreference", new PrefsModule$$ModuleAdapter$ProvideDayTimeLastSeenResultsProvidesAdapter(module));
  }
}
