package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference holding the app version under which the GCM registration id was saved.
 */
@Qualifier @Retention(RUNTIME)
public @interface AppVersionSavedGcmRegId {
}
