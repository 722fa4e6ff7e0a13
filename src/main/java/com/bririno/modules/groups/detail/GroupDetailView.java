/*
 * Callbacks the group detail presenter uses to redraw the list, report paging results, show
 * progress, share, open login and navigate to product or publish screens.
 */
package com.bririno.modules.groups.detail;

import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.ui.base.BaseView;

public interface GroupDetailView extends BaseView {

    void refreshUi(boolean searching);

    void finalPage();

    void nextPage();

    void nextPageError();

    void showProgress();

    void hideProgress();

    void navigateToProductDetail(Product product);

    void shareText(String name, String link);

    void refreshActions();

    void navigateToPublish(Group group);

    void showLogin();

}
