/*
 * Registers every provider method of DataConfigModule with Dagger's binding graph. In getBindings,
 * each qualified key string is paired with an adapter object whose get() calls the matching module
 * method. The constructor hands the ModuleAdapter base class empty inject, static-injection and
 * include lists. newModule builds the module with its no-argument constructor. Each key string
 * here must equal the key that adapter passes to its own super call, or a lookup by qualifier will
 * not find the binding.
 */
package com.bririno.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link dagger.Provides} methods for {@link com.bririno.data.DataConfigModule}.
 */
public final class DataConfigModule$$ModuleAdapter extends ModuleAdapter<DataConfigModule> {
  /**
   * Empty, so this module adds no injection entry points of its own.
   */
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * No other modules are pulled in through this one.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public DataConfigModule$$ModuleAdapter() {
    // The flags mirror @Module(library = true, complete = false): overrides false, complete false,
    // library true.
    super(DataConfigModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DataConfigModule newModule() {
    // Needs the public no-argument constructor of DataConfigModule.
    return new DataConfigModule();
  }

  /**
   * The given module is handed to every adapter, so all fifteen providers call methods on that one
   * instance.
   */
  @Override public void getBindings(BindingsGroup map, DataConfigModule module) {
    // Key format is @qualifier()/type, with a primitive boxed: provideRetrofitLog returns boolean
    // but is keyed as java.lang.Boolean.
    map.contributeProvidesBinding("@com.bririno.core.io.bririno_api.RetrofitLog()/java.lang.Boolean", new DataConfigModule$$ModuleAdapter$ProvideRetrofitLogProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.core.io.foursquare.FoursquareClientId()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideFoursquareClientIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.core.io.foursquare.FoursquareClientSecret()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideFoursquareClientSecretProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.TwitterConsumerKey()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideTwitterKeyProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.TwitterConsumerSecret()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideTwitterSecretProvidesAdapter(module));
    // Qualifiers from the core.io packages keep their full package in the key, so moving such an
    // annotation changes the key.
    map.contributeProvidesBinding("@com.bririno.core.io.places.GooglePlacesKey()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideGooglePlacesKeyProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.AmazonBucketName()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideBucketNameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.AlgoliaIndexName()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideAlgoliaIndexNameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.IntercomAppId()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideIntercomAppIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.IntercomAppKey()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideIntercomAppKeyProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.MixpanelToken()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideMixPanelTokenProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.AppsFlyerKey()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideAppsFlyerKeyProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.AnalyticsTrackerId()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideTrackerIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.bririno.data.FacebookId()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideFacebookIdProvidesAdapter(module));
    // All fifteen keys differ, one for each @Provides method in DataConfigModule.
    map.contributeProvidesBinding("@com.bririno.data.AlgoliaSecret()/java.lang.String", new DataConfigModule$$ModuleAdapter$ProvideAlgoliaSecretKeyProvidesAdapter(module));
  }
}
