/*
 * Supplies ten singleton preference wrappers: StringPreference, IntPreference, BooleanPreference
 * and LongPreference objects. Each one is built over the SharedPreferences that the graph injects,
 * with its own key string and a final argument. The module binds no SharedPreferences itself, so
 * it is marked complete = false and leaves that binding to another module in the graph.
 */
package com.bririno.data;

import android.content.SharedPreferences;

import com.bririno.data.preferences.qualifiers.RegisteredToChat;
import com.bririno.data.preferences.qualifiers.RegisteredToSupportChat;
import com.bririno.data.prefs.BooleanPreference;
import com.bririno.data.prefs.IntPreference;
import com.bririno.data.prefs.LongPreference;
import com.bririno.data.prefs.StringPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class PrefsModule {
    @Provides
    @Singleton
    @InstallSource
    StringPreference provideInstallSource(final SharedPreferences preferences) {
        return new StringPreference(preferences, "install_source");
    }

    @Provides
    @Singleton
    @GcmRegistrationId
    StringPreference provideGcmRegistrationId(final SharedPreferences preferences) {
        return new StringPreference(preferences, "gcm_registration_id");
    }

    /**
     * The key and the qualifier differ here. The provider is tagged AppVersionSavedGcmRegId but
     * writes under "app_version".
     */
    @Provides
    @Singleton
    @AppVersionSavedGcmRegId
    IntPreference provideAppVersion(final SharedPreferences preferences) {
        return new IntPreference(preferences, "app_version", Integer.MIN_VALUE);
    }

    @Provides
    @Singleton
    @FirstTimeShowCreate
    BooleanPreference provideFirstTimeShowCreate(final SharedPreferences preferences) {
        return new BooleanPreference(preferences, "first_time_show_create", true);
    }

    /**
     * This qualifier comes from the preferences.qualifiers package, and its adapter key carries
     * that package.
     */
    @Provides
    @Singleton
    @RegisteredToChat
    BooleanPreference provideRegisteredToChat(final SharedPreferences preferences) {
        return new BooleanPreference(preferences, "registered_to_chat", false);
    }

    @Provides
    @Singleton
    @RegisteredToSupportChat
    BooleanPreference provideRegisteredToSupport(final SharedPreferences preferences) {
        return new BooleanPreference(preferences, "registered_to_support_chat", false);
    }

    /**
     * Integer.MIN_VALUE is passed here and for app_version, while group_feature_showed below
     * passes 0.
     */
    @Provides
    @Singleton
    @StepCount
    IntPreference provideStepCount(final SharedPreferences preferences) {
        return new IntPreference(preferences, "step_count", Integer.MIN_VALUE);
    }

    @Provides
    @Singleton
    @GroupFeaturedShowed
    IntPreference provideGroupFeatureShowed(final SharedPreferences preferences) {
        return new IntPreference(preferences, "group_feature_showed", 0);
    }

    /**
     * Both LongPreference providers pass 0L and differ only by key and qualifier.
     */
    @Provides
    @Singleton
    @GeneralTimeLastSeenResults
    LongPreference provideGeneralTimeLastSeenResults(final SharedPreferences preferences) {
        return new LongPreference(preferences, "general_time_last_seen_results", 0L);
    }

    @Provides
    @Singleton
    @DayTimeLastSeenResults
    LongPreference provideDayTimeLastSeenResults(final SharedPreferences preferences) {
        return new LongPreference(preferences, "day_time_last_seen_results", 0L);
    }

}
