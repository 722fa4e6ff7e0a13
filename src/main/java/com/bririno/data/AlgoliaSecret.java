package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Algolia secret key.
 */
@Qualifier @Retention(RUNTIME)
public @interface AlgoliaSecret {
}
