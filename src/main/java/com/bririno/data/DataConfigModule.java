package com.bririno.data;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library = true and complete = false let bindings go unused and depend on other modules.
 */
@Module(library = true, complete = false)
public class DataConfigModule {

  /**
   * Retrofit logging is switched off for every build that uses this module.
   */
  @Provides @Singleton boolean provideRetrofitLog() {
    return false;
  }

  /**
   * Each provider returns a fixed text; the qualifier that tells these same-type Strings apart is
   * attached in the generated adapters.
   */
  @Provides @Singleton String provideFoursquareClientId() {
     return "YOUR_FOURSQUARE_CLIENT_ID";
  }

  @Provides @Singleton String provideFoursquareClientSecret() {
    return "YOUR_FOURSQUARE_CLIENT_SECRET";
  }

  @Provides @Singleton String provideTwitterKey() {
    return "YOUR_TWITTER_CONSUMER_KEY";
  }

  @Provides @Singleton String provideTwitterSecret() {
    return "YOUR_TWITTER_CONSUMER_SECRET";
  }

  @Provides @Singleton String provideGooglePlacesKey() {
    return "YOUR_GOOGLE_PLACES_KEY";
  }

  /**
   * Bucket and index names are literal values, unlike the placeholder keys.
   */
  @Provides @Singleton String provideBucketName() {
    return "stpictures";
  }

  @Provides @Singleton String provideAlgoliaIndexName() {
    return "products";
  }

  @Provides @Singleton String provideIntercomAppId() {
    return "YOUR_INTERCOM_APP_ID";
  }

  @Provides @Singleton String provideIntercomAppKey() {
    return "YOUR_INTERCOM_APP_KEY";
  }

  @Provides @Singleton String provideMixPanelToken() {
    return "YOUR_MIXPANEL_TOKEN";
  }

  @Provides @Singleton String provideAppsFlyerKey() {
    return "YOUR_APPSFLYER_KEY";
  }

  @Provides @Singleton String provideTrackerId() {
    return "YOUR_ANALYTICS_TRACKER_ID";
  }

  @Provides @Singleton String provideFacebookId() {
    return "YOUR_FACEBOOK_APP_ID";
  }

  @Provides @Singleton String provideAlgoliaSecretKey() {
    return "YOUR_ALGOLIA_SECRET_KEY";
  }
}
