/*
 * Persistor of Product lists that also declares a query for one user's products, looked up by user
 * id.
 */
package com.bririno.core.data.peristance.dao;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

public interface ProductDao extends Persistor<List<Product>>{

    public List<Product> getProductsOfUserByPublishDate(Long userId);
}
