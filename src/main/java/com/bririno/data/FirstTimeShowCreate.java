package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference telling whether the create screen is shown for the first time.
 */
@Qualifier @Retention(RUNTIME)
public @interface FirstTimeShowCreate {
}
