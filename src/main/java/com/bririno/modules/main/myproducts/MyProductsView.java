/*
 * Screen callbacks the products presenter calls for login and account states, paging results,
 * refresh control, product creation and rating.
 */
package com.bririno.modules.main.myproducts;

public interface MyProductsView {

  void showNotLogged();

  void changedAccount();

  void showLogin();

  void enableRefresh();

  void disableRefresh();

  void refreshUi();

  void nextPageError();

  void finalPage();

  void nextPage();

  void showRulesDialog();

  void navigateToCreateProduct();

  void launchRate();
}
