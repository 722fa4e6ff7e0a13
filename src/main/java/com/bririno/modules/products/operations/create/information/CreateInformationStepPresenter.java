/*
 * Publishes a new product after the information step validates. validatedOk uploads the photos.
 * The media response then either creates the product at once or first looks up the current
 * location, and the create result ends the flow. Each stage is started through the
 * InteractorExecutor, and its outcome comes back as a bus event to a @Subscribe method, so the
 * stages are chained by events rather than by direct calls. On success the product is stored in
 * the model, reported to the view and to the trackers, and a stored article counter is
 * incremented.
 */
package com.bririno.modules.products.operations.create.information;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.interactors.location.events.ProvidersNotEnabledEvent;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.interactors.products.events.CreateMediaEvent;
import com.bririno.core.interactors.products.events.CreateProductEvent;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.CreateMediaResponse;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerEvent;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomEvent;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepView;
import com.bririno.modules.products.operations.create.CreateProductModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CreateInformationStepPresenter extends AbstractProductPresenter {
  private final Application application;

  private final InteractorExecutor interactorExecutor;

  private final CreateProductModel model;
  private final MixPanelWrapper mixPanelWrapper;
  private final AnalyticsWrapper analyticsWrapper;
  private final AppsFlyerTracker appsFlyerTracker;
  private final IntercomWrapper intercomWrapper;
  private final AdwordsTracker adwordsTracker;

  private final CreateProductPicturesInteractor createProductPicturesInteractor;
  private final FindCurrentLocationInteractor findCurrentLocationInteractor;
  private final CreateProductInteractor createProductInteractor;

  private final InformationStepView informationStepView;

  /**
   * Set by a successful media response and read by createProduct, which turns it into picture ids.
   */
  private ArrayList<Picture> pictures;

  /**
   * Static, so it is shared by every instance and fixed for the process. It tags this class's
   * location request, and the location handlers ignore any event that does not carry it.
   */
  private static final String uuidFindCurrentLocation = UUID.randomUUID().toString();

  private String amazonBucket;

  public CreateInformationStepPresenter(Application application,
      InteractorExecutor interactorExecutor,
      EventBus bus, CreateProductModel model,
      MixPanelWrapper mixPanelWrapper,
      AnalyticsWrapper analyticsWrapper,
      IntercomWrapper intercomWrapper, AdwordsTracker adwordsTracker,
      CreateProductPicturesInteractor createProductPicturesInteractor,
      FindCurrentLocationInteractor findCurrentLocationInteractor,
      CreateProductInteractor createProductInteractor,
      InformationStepView informationStepView, AppsFlyerTracker appsFlyerTracker, String amazonBucket) {
    super(bus);
    this.application = application;
    this.interactorExecutor = interactorExecutor;
    this.model = model;
    this.mixPanelWrapper = mixPanelWrapper;
    this.analyticsWrapper = analyticsWrapper;
    this.intercomWrapper = intercomWrapper;
    this.adwordsTracker = adwordsTracker;
    this.createProductPicturesInteractor = createProductPicturesInteractor;
    this.findCurrentLocationInteractor = findCurrentLocationInteractor;
    this.createProductInteractor = createProductInteractor;
    this.informationStepView = informationStepView;
    this.appsFlyerTracker = appsFlyerTracker;
    this.amazonBucket = amazonBucket;
  }

  @Override public void onCreate() {
    analyticsWrapper.trace(AnalyticsTraceId.CREATE_EDIT_INFO);
  }

  @Override public void validatedOk() {
    // The publish event is traced before the upload starts, whatever the outcome.
    mixPanelWrapper.trace(MixPanelTraceId.CREATE_AD_PUBLISHED.getId());
    informationStepView.showProgress();
    // The upload is built from amazonBucket and the model's cached keys, and its result is handled
    // by onMediaResponseReceived.
    createProductPicturesInteractor.setData(prepareUrls(amazonBucket, model.getCachedKeys()));
    interactorExecutor.execute(createProductPicturesInteractor);
  }

  @Subscribe public void onMediaResponseReceived(CreateMediaEvent event) {
    CreateMediaResponse createMediaResponse = event.getResponse();
    if (createMediaResponse.isSucces()) {
      pictures = createMediaResponse.getPictures();
      prepareProductLocation();
    } else {
      informationStepView.hideProgress();
      informationStepView.showCreatePhotoError();
    }
  }

  private void prepareProductLocation() {
    // When an association already exists no lookup is made; location is null and the group or
    // venue goes to the interactor instead.
    if (model.getVenue() != null || model.getGroup() != null) {
      //location association existing, move forward
      createProduct(null);
    } else {
      findCurrentLocationInteractor.setData(true);
      //we'll be notified through onLocationChange or locationProvidersNotEnabled
      interactorExecutor.execute(findCurrentLocationInteractor, uuidFindCurrentLocation);
    }
  }

  //region Location
  @Subscribe public void onLocationChange(ChangeLocationEvent event) {
    if (uuidFindCurrentLocation.equals(event.getUuid())) {
      createProduct(event.getLocation());
    }
  }

  @Subscribe public void locationProvidersNotEnabled(ProvidersNotEnabledEvent event) {
    if (uuidFindCurrentLocation.equals(event.getUuid())) {
      // When providers are off, creation still goes ahead with no location instead of failing.
      createProduct(null);
    }
  }
  //endregion

  private void createProduct(Location location) {
    // Ids follow the order of the pictures in the upload response.
    ArrayList<Long> picIds = new ArrayList<>();
    for (Picture picture : pictures) {
      picIds.add(picture.getId());
    }

    String price = model.getPrice();
    // An empty price becomes 0. Digits beyond an int's range end the creation with its error.
    int realPrice;
    try {
      // Text that is not an integer, such as "12.5", also throws and takes the same error path.
      // For example, "" becomes 0 and "40" becomes 40.
      realPrice = TextUtils.isEmpty(price) ? 0 : Integer.parseInt(price);
    } catch (NumberFormatException e) {
      informationStepView.hideProgress();
      informationStepView.showCreateProductError();
      return;
    }

    createProductInteractor.setData(model.getTitle(), model.getDescription(), realPrice, picIds,
        Product.Status.AVAILABLE, model.getGroup(), model.getVenue(), location);
    interactorExecutor.execute(createProductInteractor);
  }

  @Subscribe public void onCreatedProduct(CreateProductEvent createProductEvent) {
    // Progress is hidden for both success and failure.
    informationStepView.hideProgress();
    if (createProductEvent.isSuccess()) {
      Product product = createProductEvent.getResponse();
      // The created product is kept in the model, so other readers of the model can use it.
      model.setProduct(product);

      informationStepView.setResultOk(product);

      informationStepView.navigateToNextStep();
      logIntercom(product);
      adwordsTracker.trackNewAd();
      SharedPreferences preferences =
          application.getSharedPreferences("BririnoPreferences", Application.MODE_PRIVATE);
      // The counter defaults to 0 when it has never been stored, so the first publish stores 1.
      // apply() writes asynchronously.
      long articleCount = preferences.getLong("PREFERENCE_ARTICLE_COUNT", 0) + 1;
      preferences.edit().putLong("PREFERENCE_ARTICLE_COUNT", articleCount).apply();
      appsFlyerTracker.trackEvent(AppsFlyerEvent.PUBLISHED_AN_AD);
    } else {
      informationStepView.showCreateProductError();
    }
  }

  //region data logging

  /**
   * Logs the product creation to Intercom.
   */
  private void logIntercom(Product product) {
    // The Intercom metadata holds the product's name, id, price and main photo under fixed keys.
    Map<String, Object> metaData = new HashMap<>();
    metaData.put("product", product.getName());
    metaData.put("product_id", product.getId());
    metaData.put("price", product.getPrice());
    metaData.put("picture", product.getMainPhoto());
    intercomWrapper.logEvent(IntercomEvent.PUBLISHED_AN_AD.name(), metaData);
  }


  //endregion
}
