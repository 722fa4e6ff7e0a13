package com.bririno.core.io.foursquare;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Foursquare client id, sent as the client_id query parameter.
 */
@Qualifier @Retention(RUNTIME)
public @interface FoursquareClientId {
}
