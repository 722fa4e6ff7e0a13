/*
 * Screen operations the share presenter relies on: social toggle states, swapping login buttons
 * for toggles, auto-promotion checkbox state, progress and login errors, share text, and
 * navigation to the product detail.
 */
package com.bririno.modules.products.operations.create.share;

import com.bririno.core.io.bririno_api.model.Product;

public interface ShareProductView {

    void setTwitterChecked(boolean checked);

    void setFacebookChecked(boolean checked);

    void setFacebookLoginButton(boolean visible);

    void setTwitterLoginButton(boolean visible);

    void setAutoPromotionEnabled(boolean enabled);

    void setAutoPromotionChecked(boolean checked);

    void showLoginTwitterError();

    void showLoginFacebookError();

    void showProgress();

    void hideProgress();

    void navigateToProductDetail(Product product, boolean shouldPromote);

    void enableShare(boolean enable);
}
