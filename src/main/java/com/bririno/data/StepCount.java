package com.bririno.data;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference holding the step count used to decide which new features to show.
 */
@Qualifier @Retention(RUNTIME)
public @interface StepCount {
}
