/*
 * Operations the presenter calls on its screen: drawing the product, map size queries, menu
 * inflation, navigation to related screens, pickers, progress, and results for the calling screen.
 */
package com.bririno.modules.products.detail;

import android.view.Menu;

import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;

public interface ProductDetailView {
    void updateUiWithProduct(Product product, String urlImageMap, boolean isSameUser);

    void inflateMenu(Menu menu, boolean needShowTooltip);

    void shareProduct(String productName, String productUrl);

    /**
     * Called after a successful delete, whereas setInvalidateProductsResult is called after flag
     * and sold results and leaves the screen open.
     */
    void finishWithInvalidateProducts();

    void navigateToProductPhotoPager(Product product);

    void navigateToEditProduct(Product product);

    void navigateToShowChats(long productId);

    void navigateToChat(Product product, User user, Channel channel);

    void showLogin();

    void showOriginPicker();

    void showPricePicker(String currencyCode);

    void showProgress();

    void hideProgress();

    void navigateToUserDetail(User user);

    /**
     * Width and height are read each time the presenter builds the map URL, together with its
     * scale factor.
     */
    int getMapWidth();

    int getMapHeight();

    void showProductDeleteError();

    void setInvalidateProductsResult();

    void showRateDialog();

    void showTransactionConfirmation(String transactionStatusUrl);

    void showStatus(String statusUrl);
}
