package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference counting how often the featured-groups feature was shown.
 */
@Qualifier @Retention(RUNTIME)
public @interface GroupFeaturedShowed {
}
