/*
 * Supplies fixed configuration values to Dagger's graph, namely one boolean flag and fourteen
 * Strings. Because every String shares a type, each @Provides method carries its own qualifier,
 * and an injection site asks for, say, an @AlgoliaIndexName String. Every binding is @Singleton,
 * so the graph hands out one value per key for its whole life.
 */
package com.bririno.data;

import com.bririno.core.io.bririno_api.RetrofitLog;
import com.bririno.core.io.foursquare.FoursquareClientId;
import com.bririno.core.io.foursquare.FoursquareClientSecret;
import com.bririno.core.io.places.GooglePlacesKey;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library = true allows bindings to go unused without a graph error; complete = false skips the
 * check that every dependency resolves inside this module.
 */
@Module(library = true, complete = false)
public class DataConfigModule {

  @Provides @Singleton @RetrofitLog boolean provideRetrofitLog() {
    return false;
  }

  /**
   * Each provider returns a fixed text; its qualifier tells these same-type Strings apart.
   */
  @Provides @Singleton @FoursquareClientId String provideFoursquareClientId() {
     return "YOUR_FOURSQUARE_CLIENT_ID";
  }

  @Provides @Singleton @FoursquareClientSecret String provideFoursquareClientSecret() {
    return "YOUR_FOURSQUARE_CLIENT_SECRET";
  }

  @Provides @Singleton @TwitterConsumerKey String provideTwitterKey() {
    return "YOUR_TWITTER_CONSUMER_KEY";
  }

  @Provides @Singleton @TwitterConsumerSecret String provideTwitterSecret() {
    return "YOUR_TWITTER_CONSUMER_SECRET";
  }

  @Provides @Singleton @GooglePlacesKey String provideGooglePlacesKey() {
    return "YOUR_GOOGLE_PLACES_KEY";
  }

  @Provides @Singleton @AmazonBucketName String provideBucketName() {
    return "stpictures";
  }

  @Provides @Singleton @AlgoliaIndexName String provideAlgoliaIndexName() {
    return "products";
  }

  @Provides @Singleton @IntercomAppId String provideIntercomAppId() {
    return "YOUR_INTERCOM_APP_ID";
  }

  @Provides @Singleton @IntercomAppKey String provideIntercomAppKey() {
    return "YOUR_INTERCOM_APP_KEY";
  }

  @Provides @Singleton @MixpanelToken String provideMixPanelToken() {
    return "YOUR_MIXPANEL_TOKEN";
  }

  @Provides @Singleton @AppsFlyerKey String provideAppsFlyerKey() {
    return "YOUR_APPSFLYER_KEY";
  }

  @Provides @Singleton @AnalyticsTrackerId String provideTrackerId() {
    return "YOUR_ANALYTICS_TRACKER_ID";
  }

  @Provides @Singleton @FacebookId String provideFacebookId() {
    return "YOUR_FACEBOOK_APP_ID";
  }

  /**
   * Its key uses the AlgoliaSecret qualifier, which differs from this method's name; the adapter's
   * key must match the qualifier.
   */
  @Provides @Singleton @AlgoliaSecret String provideAlgoliaSecretKey() {
    return "YOUR_ALGOLIA_SECRET_KEY";
  }
}
