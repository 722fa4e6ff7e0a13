/*
 * Callbacks a purchases screen implements: progress on and off, the product list or a load error,
 * and opening one product's detail.
 */
package com.bririno.modules.preferences.my_purchases;

import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

/**
 * Screen operations the purchases presenter drives.
 */
public interface MyPurchasesView {
    void showProgress();

    void hideProgress();

    void showPurchases(List<Product> products);

    void showLoadError();

    void navigateToProductDetail(Product product);
}
