package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Intercom app id.
 */
@Qualifier @Retention(RUNTIME)
public @interface IntercomAppId {
}
