package com.bririno.core.io.bririno_api;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Whether Retrofit logs requests in full.
 */
@Qualifier @Retention(RUNTIME)
public @interface RetrofitLog {
}
