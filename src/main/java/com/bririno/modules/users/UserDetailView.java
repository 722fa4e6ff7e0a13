/*
 * Callbacks the user detail presenter uses to update the screen and navigate.
 */
package com.bririno.modules.users;

public interface UserDetailView {
    void refreshUi();

    void showProgress();

    void hideProgress();

    void showLogin();

    void navigateToShare(boolean sameUser, String name, String url);

    void navigateToShareSameEndorse(String url);
}
