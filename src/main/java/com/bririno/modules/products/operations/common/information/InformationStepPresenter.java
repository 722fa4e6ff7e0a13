/*
 * Drives the product information step. Title, description, price, photo keys and the chosen venue
 * or group live in a shared CommonProductModel, and this class pushes them to an
 * InformationStepView. Bus events reach the @Subscribe methods only between onResume and onPause.
 * onViewCreated starts a location lookup whose outcome decides whether the group views are
 * visible, shows the account's currency symbol and sets the Next button. Each edit to title,
 * description or price re-runs validation without showing errors. onNextButtonClick runs the same
 * validation with errors shown.
 */
package com.bririno.modules.products.operations.common.information;

import android.app.Application;
import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.interactors.location.events.ProvidersNotEnabledEvent;
import com.bririno.core.io.foursquare.model.Venue;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.io.cache.ByteArrayLruCache.CachedContent;
import com.bririno.modules.groups.GroupUtils;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.camera.ProgressChangedEvent;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class InformationStepPresenter extends Presenter {
  private final Application application;
  private final Session session;
  private final EventBus bus;

  private final InformationStepView informationStepView;
  private final FindCurrentLocationInteractor findCurrentLocationInteractor;
  private final ByteArrayLruCache lruCache;
  private final CommonProductModel model;

  public InformationStepPresenter(Application application, Session session,
      EventBus bus, InformationStepView informationStepView,
      FindCurrentLocationInteractor findCurrentLocationInteractor,
      ByteArrayLruCache lruCache, CommonProductModel model) {
    this.application = application;
    this.session = session;
    this.bus = bus;
    this.informationStepView = informationStepView;
    this.findCurrentLocationInteractor = findCurrentLocationInteractor;
    this.lruCache = lruCache;
    this.model = model;
  }

  @Override public void onResume() {
    // This registration is paired with the unregister in onPause, so location and upload-progress
    // events that arrive while the screen is paused are not delivered here.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  /**
   * Group views start hidden; the step asks for the device's location, and they are shown once a
   * location event says groups apply here.
   */
  public void onViewCreated() {
    informationStepView.hideGroupViews();
    findCurrentLocationInteractor.setData(true);
    // The lookup's outcome is handled by onLocationChange or locationProvidersNotEnabled, and only
    // while the presenter is registered on the bus.
    findCurrentLocationInteractor.execute();
    refreshPictureViews();

    // getCurrentAccount() is dereferenced directly, so an account must be present when the view is
    // created.
    String currencyCode = session.getCurrentAccount().getCurrencyCode();
    String userCurrency = ToolsCurrency.currencySymbolForCode(currencyCode);
    informationStepView.setUserCurrency(userCurrency);

    // The initial button state reflects whatever the model already holds, not only what is typed
    // on this screen.
    toggleNextButton();
  }

  //region Location
  @Subscribe public void onLocationChange(ChangeLocationEvent event) {
    if (GroupUtils.filterGroupsLocation(application, event.getLocation())) {
      informationStepView.showGroupViews();
    } else {
      informationStepView.hideGroupViews();
    }
  }

  @Subscribe public void locationProvidersNotEnabled(ProvidersNotEnabledEvent event) {
    // With providers off there is no location, so null is passed and GroupUtils decides on that
    // alone.
    if (GroupUtils.filterGroupsLocation(application, null)) {
      informationStepView.showGroupViews();
    } else {
      informationStepView.hideGroupViews();
    }
  }
  //endregion

  public void assignMainPhoto(String pictureKey) {
    // A key that is not in the list is ignored. For example, keys [a, b, c] with pictureKey c
    // become [c, a, b]. The views are redrawn in either case.
    List<String> keys = model.getCachedKeys();
    if (keys.contains(pictureKey)) {
      keys.remove(pictureKey);
      keys.add(0, pictureKey);
    }
    refreshPictureViews();
  }

  protected void refreshPictureViews() {
    List<CachedContent> contents = new ArrayList<CachedContent>();
    if (model.getCachedKeys().size() > 0) {
      for (String key : model.getCachedKeys()) {
        CachedContent content;
        // remote photos are not held in the local cache
        if (key.startsWith("SRemote|")) {
          content = new CachedContent(false, key, null);
        } else {
          content = lruCache.getContent(key);
        }
        if (content != null) {
          contents.add(content);
        }
      }
    }
    informationStepView.refreshPictureViews(contents);
  }

  public void onRemovePhotoClick(String key) {
    // Only the model changes here; the picture views are not redrawn by this method.
    model.getCachedKeys().remove(key);
  }

  public void onViewStateRestored() {
    refreshUiFields();
    refreshPictureViews();
  }

  private void refreshUiFields() {
    informationStepView.refreshUiWithFields(model.getTitle(), model.getDescription(), model.getPrice(),
        getSelectedLocationName());
  }

  public String getSelectedLocationName() {
    // A group takes precedence over a venue. The result is null when neither is set.
    if (model.getGroup() != null) {
      return model.getGroup().getName();
    } else {
      if (model.getVenue() != null) {
        return model.getVenue().getName();
      } else {
        return null;
      }
    }
  }

  public void onAssociateGroupActivityResultOk(Object object) {
    //result returned
    if (object instanceof Venue) {
      Venue venue = (Venue) object;
      model.setVenue(venue);
      model.setGroup(null);
    } else {
      if (object instanceof Group) {
        Group group = (Group) object;
        model.setVenue(null);
        model.setGroup(group);
      } else {
        if (object instanceof Location) {
          model.setVenue(null);
          model.setGroup(null);
        }
      }
    }
    refreshUiFields();
  }

  //region Data Validation
  public void onTitleChanged(String title) {
    model.setTitle(title);
    toggleNextButton();
  }

  public void onDescriptionChanged(String description) {
    model.setDescription(description);
    toggleNextButton();
  }

  public void onPriceChanged(String price) {
    model.setPrice(price);
    toggleNextButton();
  }

  public void toggleNextButton() {
    // Silent mode with the price optional, so the button tracks validity without raising error
    // messages.
    informationStepView.toggleNextButton(validateInformationStep(true, true));
  }

  public boolean validateInformationStep(boolean onlyValidation, final boolean priceOptional) {
    // The checks run in the order photos, title, description, price and stop at the first failure,
    // so at most one error is shown. For example, with no photos and an empty title, only
    // showNoPhotosError is called and false is returned. onlyValidation suppresses the error
    // calls, and priceOptional skips the price check.
    boolean isValid = false;
    if (model.getCachedKeys().size() < 1) {
      if (!onlyValidation) {
        informationStepView.showNoPhotosError();
      }
    } else if (TextUtils.isEmpty(model.getTitle())) {
      if (!onlyValidation) {
        informationStepView.showNoTitleError();
      }
    } else if (TextUtils.isEmpty(model.getDescription())) {
      if (!onlyValidation) {
        informationStepView.showNoDescriptionError();
      }
    } else if (!priceOptional && TextUtils.isEmpty(model.getPrice())) {
      if (!onlyValidation) {
        informationStepView.showNoPriceError();
      }
    } else {
      isValid = true;
    }
    return isValid;
  }
  //endregion

  //region Bus
  @Subscribe public void onProgressUploadChange(ProgressChangedEvent event) {
    informationStepView.changeProgress(event);
  }
  //endregion

  public void onNextButtonClick() {
    // The price is optional here as well, so an empty price does not block validatedOk.
    if(validateInformationStep(false, true)){
      informationStepView.validatedOk();
    }
  }
}
