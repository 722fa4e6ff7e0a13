package com.bririno.core.io.bririno_api;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * User-Agent header sent on every API request.
 */
@Qualifier @Retention(RUNTIME)
public @interface UserAgent {
}
