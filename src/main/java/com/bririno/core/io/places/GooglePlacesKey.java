package com.bririno.core.io.places;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Google Places API key, sent as the key query parameter.
 */
@Qualifier @Retention(RUNTIME)
public @interface GooglePlacesKey {
}
