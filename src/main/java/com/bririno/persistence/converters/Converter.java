/*
 * Declares a two-way mapping between an API model type and its stored form.
 */
package com.bririno.persistence.converters;

public interface Converter<MODEL, PERSISTENCE> {

    PERSISTENCE modelToPersistence(MODEL data);

	MODEL persistenceToModel(PERSISTENCE data);
}
