package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference holding when search results were last seen today.
 */
@Qualifier @Retention(RUNTIME)
public @interface DayTimeLastSeenResults {
}
