/*
 * Operations the login presenter calls on its screen: showing errors or progress, setting texts,
 * dismissing after login and moving to the complete-info step.
 */
package com.bririno.modules.login;

public interface LoginView {

    void showLoginFacebookError();

    void showLoginTwitterError();

    void dismissWithLoggedOk();

    void navigateToCompleteInfo(String twitterToken, String twitterSecret);

    void navigateToCompleteInfo(String facebookToken);

    void showProgress();

    void hideProgress();

    void setTitle(String title);

    void setSubtitle(String subtitle);
}
