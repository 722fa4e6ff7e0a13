/*
 * Callbacks the results presenter makes on its screen, covering pagination, refresh, progress, GPS
 * errors, product navigation, alert creation and header setup; some come from the presenter's
 * background search thread.
 */
package com.bririno.modules.search.results;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.ui.base.BaseView;

public interface ResultsView extends BaseView {
    void initPagination();

    void stopPagination();

    void refreshUi();

    void showProgress();

    void hideProgress();

    void showGpsProblem();

    void showGpsProvidersError();

    void navigateToProductDetail(Product searchedProduct);

    void showProductDetailError();

    void launchCreateAlarm(SearchAlarm searchAlarm);

    void configureHeaderView(String currencyCode, Filter filter);

}
