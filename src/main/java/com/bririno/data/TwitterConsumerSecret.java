package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Twitter consumer secret.
 */
@Qualifier @Retention(RUNTIME)
public @interface TwitterConsumerSecret {
}
