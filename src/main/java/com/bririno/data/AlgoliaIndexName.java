package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Algolia index searched for products.
 */
@Qualifier @Retention(RUNTIME)
public @interface AlgoliaIndexName {
}
