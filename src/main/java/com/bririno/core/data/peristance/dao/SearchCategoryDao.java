/*
 * Persistor of Category lists that also declares a getter returning a Category list.
 */
package com.bririno.core.data.peristance.dao;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.io.bririno_api.model.Category;

import java.util.List;

public  interface SearchCategoryDao extends Persistor<List<Category>>{

    public List<Category> getCategories();
}
