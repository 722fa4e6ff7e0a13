/*
 * Screen operations the presenter calls: connected and disconnected states for each network,
 * account names that may be null, a progress indicator, and login error messages.
 */
package com.bririno.modules.preferences.social;

public interface SocialNetworksView {
    void setFacebookNotLogged();

    void showProgress();
    void hideProgress();

    void setFacebookAccountName(String facebookAccountName);
    void setFacebookLogged();

    void setTwitterNotLogged();

    void setTwitterAccountName(String twittertAccountName);
    void setTwitterLogged();
    
    void showLoginFacebookError();
    void showLoginTwitterError();
}
