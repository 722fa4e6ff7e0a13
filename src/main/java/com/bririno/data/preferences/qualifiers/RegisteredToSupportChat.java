package com.bririno.data.preferences.qualifiers;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Preference telling whether the user is registered to the support chat.
 */
@Qualifier @Retention(RUNTIME)
public @interface RegisteredToSupportChat {
}
