package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Google Analytics tracker id.
 */
@Qualifier @Retention(RUNTIME)
public @interface AnalyticsTrackerId {
}
