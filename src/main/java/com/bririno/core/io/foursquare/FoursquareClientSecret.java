package com.bririno.core.io.foursquare;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Foursquare client secret, sent as the client_secret query parameter.
 */
@Qualifier @Retention(RUNTIME)
public @interface FoursquareClientSecret {
}
