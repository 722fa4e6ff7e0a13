/*
 * Turns an element Converter into a list converter: each direction walks the input in order and
 * returns a new ArrayList of converted items.
 */
package com.bririno.persistence.converters;

import java.util.ArrayList;
import java.util.List;

public class ListConverter<MODEL, PERSISTENCE> implements Converter<List<MODEL>, List<PERSISTENCE>>{
	
	/**
	 * Applied to every element; each output list keeps the input's order and size.
	 */
	private Converter<MODEL, PERSISTENCE> converter;

	public ListConverter(Converter<MODEL, PERSISTENCE> converter) {
		this.converter = converter;
	}

	@Override
	public List<PERSISTENCE> modelToPersistence(List<MODEL> data) {
		List<PERSISTENCE> tmp = new ArrayList<PERSISTENCE>();
		// A null or empty input both yield a new empty list, so the result is never null and the
		// two cases cannot be told apart afterwards.
		if ((data != null) && (data.size() > 0)) {
			for (MODEL item : data) {
				tmp.add(converter.modelToPersistence(item));
			}
		}
		return tmp;
	}

	@Override
	public List<MODEL> persistenceToModel(List<PERSISTENCE> data) {
		List<MODEL> tmp = new ArrayList<MODEL>();
		if ((data != null) && (data.size() > 0)) {
			for (PERSISTENCE item : data) {
				tmp.add(converter.persistenceToModel(item));
			}
		}
		return tmp;
	}
}
