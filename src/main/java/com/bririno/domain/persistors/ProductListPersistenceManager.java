/*
 * Converts API Product models to PersistenceProduct rows and back around ProductDaoHelper calls on
 * one DaoSession. Writes convert first, then insert. Reads fetch rows, either all of them or those
 * matched by a publish date, then convert the whole list back. truncate clears the stored
 * products.
 */
package com.bririno.domain.persistors;

import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceProduct;
import com.bririno.persistence.converters.ListConverter;
import com.bririno.persistence.converters.ProductConverter;
import com.bririno.persistence.helpers.ProductDaoHelper;

import java.util.List;

public class ProductListPersistenceManager implements ProductDao {
    private DaoSession daoSession;
    /**
     * Static, so every manager uses the same converter in both directions.
     */
    private static final ListConverter<Product, PersistenceProduct> productListConverter = new ListConverter<>(new ProductConverter());

    public ProductListPersistenceManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public void persist(List<com.bririno.core.io.bririno_api.model.Product> model) {
        List<PersistenceProduct> persistenceList = productListConverter.modelToPersistence(model);
        ProductDaoHelper.insertProducts(daoSession, persistenceList);
    }

    @Override
    public void truncate() {
        ProductDaoHelper.truncateProducts(daoSession);
    }

    public List<Product> getAllProducts() {
        List<PersistenceProduct> persistenceProducts = ProductDaoHelper.getProducts(daoSession);
        List<Product> products = productListConverter.persistenceToModel(persistenceProducts);
        return products;
    }

    @Override
    public List<Product> getProductsOfUserByPublishDate(Long publishDate) {
        // The publish date is passed straight through, null included; ProductDaoHelper decides how
        // it filters.
        List<PersistenceProduct> persistenceProducts = ProductDaoHelper.getProductsOfUserByPublishDate(daoSession, publishDate);
        List<Product> products = productListConverter.persistenceToModel(persistenceProducts);
        return products;
    }
}
