package com.bririno.core.io.bririno_api;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Authorization header value; sent only when not empty.
 */
@Qualifier @Retention(RUNTIME)
public @interface BasicAuthHeader {
}
