/*
 * Copies id, locale and name between the API Category model and the stored SearchCategory, in each
 * direction building a new object.
 */
package com.bririno.persistence.converters;

import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.persistence.SearchCategory;

public class CategoryConverter implements Converter<Category, SearchCategory>{

    @Override
    public SearchCategory modelToPersistence(Category data) {
        SearchCategory p  = new SearchCategory();

        p.setId(data.getId());
        p.setLocale(data.getLocale());
        p.setName(data.getName());

        return p;
    }

    @Override
    public Category persistenceToModel(SearchCategory data) {
        Category m = new Category();

        m.setId(data.getId());
        m.setLocale(data.getLocale());
        m.setName(data.getName());

        return m;
    }
}
