package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Mixpanel project token.
 */
@Qualifier @Retention(RUNTIME)
public @interface MixpanelToken {
}
