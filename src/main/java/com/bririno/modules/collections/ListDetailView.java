/*
 * Callbacks through which ListDetailPresenter sets the title, redraws the products, opens a
 * product and shares text.
 */
package com.bririno.modules.collections;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.ui.base.BaseView;

public interface ListDetailView extends BaseView {
    void setTitle(String title);

    void refreshUi();

    void navigateToProductDetail(Product product);

    void shareText(String title, String url);
}
