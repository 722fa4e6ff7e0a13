/*
 * Callbacks that both presenters use to drive the information step screen. They cover per-field
 * validation errors, the Next button state, picture and field refreshes, group view visibility,
 * upload progress, and the outcome of creating or editing a product.
 */
package com.bririno.modules.products.operations.common.information;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.cache.ByteArrayLruCache.CachedContent;
import com.bririno.modules.products.operations.common.camera.ProgressChangedEvent;

import java.util.List;

public interface InformationStepView {
  void showNoPhotosError();

  void showNoTitleError();

  void showNoDescriptionError();

  void showNoPriceError();

  /**
   * enable is the result of a silent validateInformationStep call.
   */
  void toggleNextButton(boolean enable);

  void changeProgress(ProgressChangedEvent progressChangedEvent);

  void showCreatePhotoError();

  void showCreateProductError();

  void showProgress();

  void hideProgress();

  void navigateToNextStep();

  /**
   * The entries follow the model's key order, and entries for remote photos carry null content.
   */
  void refreshPictureViews(List<CachedContent> contents);

  void refreshUiWithFields(String title, String description, String price, String selectedLocatioName);

  void hideGroupViews();

  void showGroupViews();

  void setUserCurrency(String code);

  void validatedOk();

  void setResultOk(Product product);

  void showEditProductError();

  void finishWithOk(Product product);
}
