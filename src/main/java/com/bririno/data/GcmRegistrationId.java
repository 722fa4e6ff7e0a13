package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference holding the stored GCM registration id.
 */
@Qualifier @Retention(RUNTIME)
public @interface GcmRegistrationId {
}
