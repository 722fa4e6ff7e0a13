/*
 * Bridges API Category models and stored SearchCategory rows through CategoryDaoHelper on one
 * DaoSession. persist converts a list and inserts it, getCategories reads the rows back and
 * converts them to models, and truncate clears the stored categories.
 */
package com.bririno.domain.persistors;

import com.bririno.core.data.peristance.dao.SearchCategoryDao;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.SearchCategory;
import com.bririno.persistence.converters.CategoryConverter;
import com.bririno.persistence.converters.ListConverter;
import com.bririno.persistence.helpers.CategoryDaoHelper;

import java.util.List;

public class CategoryPersistenceManager implements SearchCategoryDao {

    private DaoSession daoSession;
    /**
     * Static, so every instance shares one converter, which wraps CategoryConverter and translates
     * whole lists in both directions.
     */
    private static final ListConverter<Category, SearchCategory> converter = new ListConverter<>(new CategoryConverter());

    public CategoryPersistenceManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public void persist(List<Category> categories) {
        List<SearchCategory> persistenceList = converter.modelToPersistence(categories);
        CategoryDaoHelper.insertCategories(daoSession, persistenceList);
    }
    @Override
    public void truncate() {
        CategoryDaoHelper.truncateCategories(daoSession);
    }

    @Override
    public List<Category> getCategories() {
        List<SearchCategory> persistenceCategories = CategoryDaoHelper.getCategories(daoSession);
        List<Category> categories = converter.persistenceToModel(persistenceCategories);
        return categories;
    }
}
