package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Name of the local database file.
 */
@Qualifier @Retention(RUNTIME)
public @interface DatabaseName {
}
