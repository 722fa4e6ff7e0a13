/*
 * Defines the screen operations ChatPresenter calls: setting up the product header, refreshing the
 * message list, pull-down paging, action buttons, transaction pages and navigation.
 */
package com.bririno.modules.chat.messages;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.ui.base.BaseView;

public interface ChatView extends BaseView {

    /**
     * ChatPresenter passes the chat user's avatar as placeholderUrl and the current account id as
     * userId.
     */
    void initUiWithProduct(Product product, String placeholderUrl, boolean verified, Long userId);

    void navigateToUserDetail(User user);

    void setResultReaded(String channelName);

    void refreshUi();

    void navigateToProductDetail(Product product);

    void initScrollAnimator();

    void startPullDown();

    void setCurrency(String currency);

    void showStatus(String statusUrl);

    void showTransactionConfirmation(String transactionUrl);

    void showTransactionError();

    void showBuyTransaction(String buyUrl);

    void setSellButton();

    void setBuyButton();

    void setStatusButton();

    void hideProgress();

    void showProgress();
}
