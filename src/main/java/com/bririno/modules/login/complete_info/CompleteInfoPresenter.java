/*
 * Drives a screen that completes a new user's profile. Form input is mirrored into the model,
 * typed city text gets autocompletion, and an avatar is captured or picked, then cropped and
 * downscaled. On the action click it runs a chain: optional S3 avatar upload, device location
 * lookup, city details, one of Facebook, Twitter or phone auth, then saving the account and
 * registering for chat. Most steps run interactors whose results return on the event bus to the
 * @Subscribe handlers, which receive them only while registered between onResume and onPause. The
 * steps share state through the model and the predictions, location, uploadedAvatar and
 * lastImageFile fields, and image and upload work run on background threads.
 */
package com.bririno.modules.login.complete_info;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsImage;
import com.bririno.commons.tools.ToolsIo;
import com.bririno.commons.tools.ToolsLang;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.MobileAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.auth.events.FacebookAuthEvent;
import com.bririno.core.interactors.auth.events.MobileAuthEvent;
import com.bririno.core.interactors.auth.events.TwitterAuthEvent;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.interactors.location.events.ProvidersNotEnabledEvent;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.interactors.places.events.GetCitiesAutoCompletionsEvent;
import com.bririno.core.interactors.places.events.GetCityDetailsEvent;
import com.bririno.core.io.places.model.AddressComponent;
import com.bririno.core.io.places.model.DetailResult;
import com.bririno.core.io.places.model.GeoPlacePoint;
import com.bririno.core.io.places.model.Geometry;
import com.bririno.core.io.places.model.Prediction;
import com.bririno.core.io.places.operation.responses.DetailResponse;
import com.bririno.core.io.places.operation.responses.PredictionResponse;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.AmazonBucketName;
import com.bririno.data.InstallSource;
import com.bririno.data.prefs.StringPreference;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.appsflyer.AppsFlyerEvent;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.PresenterFeatures;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class CompleteInfoPresenter extends PresenterFeatures {

  private final static String TAG = "EditProfilePresenter";

  /**
   * Created once when the class loads. Location requests are executed with this id, and the
   * location handlers ignore any event carrying a different id.
   */
  private final static String uuidFindCurrentLocation = UUID.randomUUID().toString();
  private final EventBus bus;
  private final Session session;
  private final BririnoTokenWrapper bririnoTokenWrapper;
  private final DaoSession daoSession;
  private final InteractorExecutor interactorExecutor;
  private final AdwordsTracker adwordsTracker;
  private final CompleteInfoParams params;
  private final MixPanelWrapper mixPanel;
  private final FindCurrentLocationInteractor findCurrentLocationInteractor;
  private final GetCitiesAutoCompletionsInteractor getCitiesAutoCompletionsInteractor;
  private final GetCityDetailsInteractor getCityDetailsInteractor;
  private final TwitterAuthInteractor twitterAuthInteractor;
  private final FacebookAuthInteractor facebookAuthInteractor;
  private final MobileAuthInteractor mobileAuthInteractor;
  private final RegisterToChatInteractor registerToChatInteractor;
  private final StringPreference installSourcePref;
  final String amazonBucket;
  private final AppsFlyerTracker tracker;
  final AmazonS3ClientWrapper amazonS3Client;
  final CompleteInfoModel model;
  final CompleteInfoView view;
  /**
   * Holds every distinct prediction, by reference, from all autocompletion responses since
   * creation, so onCitySelected can resolve a description chosen from an older suggestion list.
   */
  private List<Prediction> predictions = new ArrayList<>();
  /**
   * Device location from the last matching ChangeLocationEvent. While it is null,
   * onCityDetailsReceived takes coordinates from the city geometry instead.
   */
  private Location location;
  /**
   * Public S3 URL of the uploaded avatar, set by the upload progress listener. It stays null when
   * no avatar was chosen and is passed as-is to the phone and Twitter auth calls.
   */
  String uploadedAvatar;

  /**
   * File used by the current camera, gallery and crop flow; it is cleared once the crop result has
   * been handed to the downscaler.
   */
  private File lastImageFile;

  @Inject public CompleteInfoPresenter(final GetNewFeaturesInteractor getNewFeaturesInteractor,
      final EventBus bus, final Session session, final BririnoTokenWrapper bririnoTokenWrapper,
      final DaoSession daoSession, final InteractorExecutor interactorExecutor,
      final AdwordsTracker adwordsTracker, final CompleteInfoParams params,
      final MixPanelWrapper mixPanelWrapper, final AmazonS3ClientWrapper amazonS3Client,
      final FindCurrentLocationInteractor findCurrentLocationInteractor,
      final GetCitiesAutoCompletionsInteractor getCitiesAutoCompletionsInteractor,
      final GetCityDetailsInteractor getCityDetailsInteractor,
      final TwitterAuthInteractor twitterAuthInteractor,
      final FacebookAuthInteractor facebookAuthInteractor,
      final MobileAuthInteractor mobileAuthInteractor,
      final RegisterToChatInteractor registerToChatInteractor, final CompleteInfoModel model,
      final CompleteInfoView view, @InstallSource final StringPreference installSourcePref,
      @AmazonBucketName final String amazonBucket, final AppsFlyerTracker tracker) {
    // Only these five go to PresenterFeatures; getNewFeaturesInteractor is passed on there and not
    // kept here.
    super(view, interactorExecutor, getNewFeaturesInteractor, session, bus);
    this.bus = bus;
    this.session = session;
    this.bririnoTokenWrapper = bririnoTokenWrapper;
    this.daoSession = daoSession;
    this.adwordsTracker = adwordsTracker;
    this.params = params;
    this.mixPanel = mixPanelWrapper;
    this.amazonS3Client = amazonS3Client;
    this.findCurrentLocationInteractor = findCurrentLocationInteractor;
    this.getCitiesAutoCompletionsInteractor = getCitiesAutoCompletionsInteractor;
    this.getCityDetailsInteractor = getCityDetailsInteractor;
    this.twitterAuthInteractor = twitterAuthInteractor;
    this.facebookAuthInteractor = facebookAuthInteractor;
    this.mobileAuthInteractor = mobileAuthInteractor;
    this.registerToChatInteractor = registerToChatInteractor;
    this.model = model;
    this.view = view;
    this.installSourcePref = installSourcePref;
    this.amazonBucket = amazonBucket;
    this.tracker = tracker;
    this.interactorExecutor = interactorExecutor;
  }

  public void onCreate() {
    // validateBasicFields reads the same params flag to decide whether a name is required.
    view.setAvatarModuleActive(params.isNeedsAvatarModule());
    view.setTextAdvice(params.getTextAdvice());
  }

  @Override public void onResume() {
    super.onResume();
    // Registering after super.onResume means the handlers here receive bus results only while
    // resumed. onPause unregisters, so results posted while paused do not reach this presenter.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  public void afterCityTextChanged(String d) {
    // Each text change starts a lookup with the typed text and the limited current language; the
    // answer comes back in onGetCitiesEvent.
    getCitiesAutoCompletionsInteractor.setData(d, ToolsLang.getLimitedCurrentLangugage());
    interactorExecutor.execute(getCitiesAutoCompletionsInteractor);
  }

  @Subscribe public void onGetCitiesEvent(final GetCitiesAutoCompletionsEvent event) {
    PredictionResponse response = event.getResponse();
    // A failed response is ignored, so the previously shown suggestions stay.
    if (response.isSucces()) {
      final List<Prediction> predictions = response.getPredictions();

      final List<String> predictionsText = new ArrayList<>();
      for (Prediction prediction : predictions) {
        predictionsText.add(prediction.getDescription());
      }
      // The view shows only this response's descriptions, while the field keeps all of them.
      view.updateCityPredictions(predictionsText);

      //update old predictions list (a prediction already kept is skipped)
      newPredictions:
      for (Prediction prediction : predictions) {
        for (Prediction oldPrediction : this.predictions) {
          if (oldPrediction.getReference().equals(prediction.getReference())) {
            continue newPredictions;
          }
        }

        // Example: stored {A, B} and a response of {B, C} adds only C, leaving {A, B, C}.
        this.predictions.add(prediction);
      }
    }
  }

  public void onCitySelected(String cityDescription) {
    // The first stored prediction whose description equals the chosen text wins, so duplicate
    // descriptions resolve to the earliest kept. No match clears the selection, which
    // validateBasicFields then reports as a missing city.
    for (Prediction prediction : predictions) {

      if (prediction.getDescription().equals(cityDescription)) {
        model.setSelectedCity(prediction);
        return;
      }
    }
    model.setSelectedCity(null);
  }

  public void onCameraClicked() {
    try {
      // The file exists before the camera opens so the camera can write into it;
      // onCameraActivityResultOk later reads it back from lastImageFile.
      lastImageFile = createImageFile();
    } catch (IOException ioEx) {
      Log.e(TAG, "Error creating file", ioEx);
    }
    // Continue only if the File was successfully created
    if (lastImageFile != null) {
      view.navigateToCamera(lastImageFile);
    }
  }

  public File createImageFile() throws IOException {
    // Create an image file name

    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    // The prefix is JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile adds a unique part
    // between the prefix and .jpg, creates the empty file in the public Pictures directory, and
    // throws IOException if it cannot.
    String imageFileName = "JPEG_" + timeStamp + "_";
    File image =
        File.createTempFile(imageFileName, /* prefix */
            ".jpg", /* suffix */
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)   /* directory */
        );

    return image;
  }

  public void onCameraActivityResultOk() {
    // Depends on onCameraClicked having set lastImageFile; that one file is both the crop source
    // and the crop target.
    view.navigateToCropImage(Uri.fromFile(lastImageFile), lastImageFile);
  }

  public void onGalleryActivityResultOk(Uri selectedImage) {
    try {
      // A fresh file receives the cropped gallery image, so the picked original is not written to.
      // If file creation fails, the crop screen is not opened.
      lastImageFile = createImageFile();
      view.navigateToCropImage(selectedImage, lastImageFile);
    } catch (IOException e) {
      Log.e(TAG, "Error creating file", e);
    }
  }

  public void onCropActivityResultOk(ContentResolver resolver) {
    // The downscaler receives the file as a parameter before the field is cleared, so nulling it
    // here does not affect the background work.
    downscaleAvatarIfNeeded(resolver, lastImageFile);

    lastImageFile = null;
  }

  public void downscaleAvatarIfNeeded(final ContentResolver resolver, final File file) {
    new Thread(new Runnable() {
      @Override public void run() {

        // Longest edge of the image in pixels, read through the resolver on this background
        // thread.
        int resolution = ToolsImage.maxEdgeSize(resolver, file);

        // Images whose longest edge is under 150 are rejected; larger ones are scaled to fit
        // within 150 and written back. An edge of exactly 150 matches neither branch, so the file
        // and model are left unchanged.
        if (resolution < 150) { view.showTooLowResolutionError(); } else if (resolution > 150) {

          Bitmap bitmap;
          FileOutputStream outStream = null;
          try {
            //Resize bitmap to rectangle
            bitmap = ToolsImage.createBitmapBoundTo(resolver, Uri.fromFile(file), 150);
            outStream = new FileOutputStream(file);
            // Overwrites the same file in place as JPEG at quality 90. The model and view are
            // pointed at it only after compress returns without throwing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

            model.setAvatar(file);
            view.setCurrentAvatar(file);
          } catch (Throwable ex) {
            // Catching Throwable also covers errors raised while decoding large bitmaps, not only
            // I/O failures.
            view.showDownScaleError();
          } finally {
            // Flushing and closing in finally releases the file whether or not the write
            // succeeded.
            if (outStream != null) {
              try {
                outStream.flush();
                outStream.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }
        }
      }
    }).start();
  }

  //------------------------------------------------------------------------
  // VALIDATION
  //------------------------------------------------------------------------

  public void onActionClick() {
    // Nothing starts unless every form check passes. Once shown, the progress indicator stays up
    // until an error path or an auth handler hides it.
    if (validateBasicFields()) {
      view.showProgress();

      editProfile();
    }
  }

  //------------------------------------------------------------------------
  // EDIT PROFILE: Amazon avatar upload -> location -> city details
  // API -> create user -> auth -> chat -> set new account
  //------------------------------------------------------------------------

  private void editProfile() {
    // Without an avatar the chain skips the upload and goes straight to the location lookup.
    if (model.getAvatar() == null) {
      findUserLocation();
    } else {
      uploadAvatar();
    }
  }

  private void uploadAvatar() {
    // Network work runs off the calling thread. If it fails, the error is logged, the progress
    // indicator is hidden and the chain stops.
    new Thread(new Runnable() {
      @Override public void run() {
        try {
          // A random UUID gives each upload its own key. The same key builds both the object path
          // users/original/<uuid>.jpg and the public URL stored later.
          final String key = UUID.randomUUID().toString();
          final byte[] data = ToolsIo.readFile(model.getAvatar());
          final ObjectMetadata metadata = new ObjectMetadata();

          // The whole file is read into memory, so its length is known in advance and the listener
          // can measure progress against it.
          metadata.setContentLength(data.length);
          metadata.setContentType("image/jpeg");

          PutObjectRequest por = new PutObjectRequest(amazonBucket,
              String.format(Locale.getDefault(), "%s/original/%s.jpg", "users", key),
              new ByteArrayInputStream(data), metadata);

          por.withGeneralProgressListener(new ProgressListener() {
            int totalBytesTransfered = 0;
            boolean alreadyNotified = false;

            @Override public void progressChanged(ProgressEvent progressEvent) {
              // Sums the bytes reported across callbacks. Example: for a 2000-byte file, callbacks
              // of 1200 and then 800 give 60 and then 100 percent, and only the second continues
              // the chain.
              totalBytesTransfered += progressEvent.getBytesTransferred();

              if (totalBytesTransfered * 100 / data.length >= 100 && !alreadyNotified) {
                // The flag makes the chain continue only once, even if more callbacks arrive after
                // the 100 percent mark.
                alreadyNotified = true;

                uploadedAvatar = String.format(Locale.getDefault(),
                    "%s/%s/original/%s.jpg", com.bririno.core.io.ServerUrls.s3Objects(amazonBucket), "users", key);

                // The chain moves on from inside the progress callback rather than after putObject
                // returns.
                findUserLocation();
              }
            }
          }).withCannedAcl(CannedAccessControlList.PublicRead);

          // PublicRead makes the object readable without credentials. putObject blocks this worker
          // thread until the upload ends or throws.
          amazonS3Client.putObject(por);
        } catch (Exception ex) {
          Log.e(TAG, "Error uploading to amazon s3", ex);
          view.hideProgress();
        }
      }
    }).start();
  }

  private void retrieveCityDetails() {
    // Needs a selected city; validateBasicFields rejects a null one before the chain starts.
    // Details arrive in onCityDetailsReceived.
    getCityDetailsInteractor.setData(model.getSelectedCity().getReference(),
        ToolsLang.getLimitedCurrentLangugage());
    interactorExecutor.execute(getCityDetailsInteractor);
  }

  @Subscribe public void onLocationChange(ChangeLocationEvent event) {
    // Only events tagged with this presenter's request id move the chain on to city details.
    if (uuidFindCurrentLocation.equals(event.getUuid())) {
      this.location = event.getLocation();
      retrieveCityDetails();
    }
  }

  @Subscribe public void onNoProvidersDetected(ProvidersNotEnabledEvent event) {
    if (uuidFindCurrentLocation.equals(event.getUuid())) {
      // With no location providers the chain still continues. location keeps its earlier value,
      // null on a first run, so the coordinates then come from the city geometry.
      retrieveCityDetails();
    }
  }

  /**
   * The result arrives through the bus.
   */
  final void findUserLocation() {
    // Executed with the shared id so the two location handlers can tell this request's events
    // apart from others.
    findCurrentLocationInteractor.setData(true);
    interactorExecutor.execute(findCurrentLocationInteractor, uuidFindCurrentLocation);
  }

  @Subscribe public void onCityDetailsReceived(final GetCityDetailsEvent event) {
    DetailResponse response = event.getResponse();

    if (response.isSucces()) {
      DetailResult result = response.getResult();

      // A successful response without a result ends the chain here without calling the view.
      if (result == null) {
        return;
      }

      String countryISOCode2 = null;
      // The country code is the short name of the first address component whose types include
      // "country".
      for (AddressComponent component : result.getAddressComponents()) {
        if (component.getTypes().contains("country")) {
          countryISOCode2 = component.getShortName();
          break;
        }

      }

      Double lat = null;
      Double lng = null;

      // If we got the location use it. If not, use it's corresponding city default location
      if (location != null) {
        lat = location.getLatitude();
        lng = location.getLongitude();
      } else {
        final Geometry geometry = result.getGeometry();

        // Each level of the geometry may be null; if any is, lat and lng stay null and are sent to
        // auth as null.
        if (geometry != null) {
          final GeoPlacePoint locationFromGeometry = geometry.getLocation();
          if (locationFromGeometry != null) {
            lat = locationFromGeometry.getLat();
            lng = locationFromGeometry.getLng();
          }
        }
      }

      // Without a country code no auth call is made, and the chain stops here.
      if (!TextUtils.isEmpty(countryISOCode2)) {
        createUser(countryISOCode2, lat, lng);
      }
    } else {
      // Progress is hidden before the city error appears, so the form can be submitted again.
      view.hideProgress();

      view.showCityCompletionError();
    }
  }

  //------------------------------------------------------------------------
  // AUTO AUTHENTICATION
  //------------------------------------------------------------------------

  private void createUser(final String countryISOCode2, final Double lat, final Double lng) {

    // The install source kept in preferences is forwarded to whichever auth call runs.
    final String source = installSourcePref.get();

    // Priority is Facebook token first, then Twitter when both token and secret are set, then
    // phone. Example: params holding a Facebook token and a phone number use Facebook. If none is
    // set, no auth request is made.
    if (!TextUtils.isEmpty(params.getFacebookToken())) {
      invokeFacebookAuth(countryISOCode2, lat, lng, source);
    } else if (!TextUtils.isEmpty(params.getTwitterToken()) && !TextUtils.isEmpty(
        params.getTwitterSecret())) {
      invokeTwitterAuth(countryISOCode2, lat, lng, source);
    } else if (!TextUtils.isEmpty(params.getPhone())) {
      invokePhoneAuth(countryISOCode2, lat, lng, source);
    }
  }

  private void invokePhoneAuth(String countryISOCode2, Double lat, Double lng, String source) {
    // Sends name, phone, avatar URL, language, email, city description, country code, coordinates
    // and source; the reply arrives in onMobileAuthConnect.
    mobileAuthInteractor.setData(model.getName(), params.getPhone(), uploadedAvatar,
        ToolsLang.getLimitedCurrentLangugage(), model.getEmail(),
        model.getSelectedCity().getDescription(), countryISOCode2, lat, lng, source);
    interactorExecutor.execute(mobileAuthInteractor);
  }

  private void invokeTwitterAuth(String countryISOCode2, Double lat, Double lng, String source) {
    // Same payload as the phone path, with the Twitter token and secret in place of the phone; the
    // reply arrives in onTwitterAuthConnect.
    twitterAuthInteractor.setData(params.getTwitterToken(), params.getTwitterSecret(),
        model.getName(), uploadedAvatar, ToolsLang.getLimitedCurrentLangugage(), model.getEmail(),
        model.getSelectedCity().getDescription(), countryISOCode2, lat, lng, source);
    interactorExecutor.execute(twitterAuthInteractor);
  }

  private void invokeFacebookAuth(String countryISOCode2, Double lat, Double lng, String source) {
    // Unlike the other two paths, no name or avatar URL is passed; the reply arrives in
    // onFacebookAuthConnect.
    facebookAuthInteractor.setData(params.getFacebookToken(),
        ToolsLang.getLimitedCurrentLangugage(), model.getEmail(),
        model.getSelectedCity().getDescription(), countryISOCode2, lat, lng, source);
    interactorExecutor.execute(facebookAuthInteractor);
  }

  private void trackNewInstall() {
    // Reports the REGISTER event; it is called only after a successful auth and account save.
    tracker.trackEvent(AppsFlyerEvent.REGISTER);
  }

  @Subscribe public void onTwitterAuthConnect(TwitterAuthEvent event) {
    // Progress is hidden on both outcomes, ending the chain started by onActionClick.
    view.hideProgress();

    if (event.getResponse().isSucces()) {
      // The account is stored with the token and secret carried by the event before it becomes the
      // current account.
      final PersistenceAccount pAccount =
          AccountManager.saveTwitterUserToBdd(daoSession, event.getResponse(), event.getToken(),
              event.getTokenSecret());
      setNewAccount(pAccount);
      trackNewInstall();
    } else {
      view.showLoginTwitterError();
    }
  }

  @Subscribe public void onFacebookAuthConnect(FacebookAuthEvent event) {
    view.hideProgress();

    if (event.getResponse().isSucces()) {
      final PersistenceAccount pAccount =
          AccountManager.saveFacebookUserToBdd(daoSession, event.getResponse(),
              event.getAccessToken());
      setNewAccount(pAccount);
      trackNewInstall();
    } else {
      view.showLoginFacebookError();
    }
  }

  @Subscribe public void onMobileAuthConnect(MobileAuthEvent event) {
    view.hideProgress();

    if (event.getResponse().isSucces()) {
      final PersistenceAccount pAccount =
          AccountManager.saveMobilePhoneUserToBdd(daoSession, event.getResponse());
      setNewAccount(pAccount);
      trackNewInstall();
    } else {
      view.showLoginMobileError();
    }
  }

  private void setNewAccount(PersistenceAccount pAccount) {
    // The API token and the current account are set before chat registration starts and before the
    // view is told to complete.
    bririnoTokenWrapper.setToken(pAccount.getBririnoToken());
    session.setCurrentAccount(pAccount);

    // Chat registration uses the saved account's id; its result is not handled by this presenter.
    registerToChatInteractor.setData(pAccount.getId(), "com.bririno", R.drawable.bririno_chat);
    interactorExecutor.execute(registerToChatInteractor);

    view.completeWithOk();

    // Tracking runs after the view has already been told the flow completed.
    adwordsTracker.trackNewUser();
    mixPanel.trace(MixPanelTraceId.COMPLETE.getId());
  }

  //------------------------------------------------------------------------
  // FORM VALIDATIONS
  //------------------------------------------------------------------------

  public boolean validateBasicFields() {
    // Checks run in order and stop at the first failure, so only one error shows at a time. A name
    // is required only when the avatar module is active. Example: a blank name with the module off
    // and no city shows the no-city error.
    if (params.isNeedsAvatarModule() && TextUtils.isEmpty(model.getName())) {
      view.showNoNameError();
      return false;
    } else if (model.getSelectedCity() == null) {
      view.showNoCityError();
      return false;
    } else if (TextUtils.isEmpty(model.getEmail())) {
      view.showNoEmailError();
      return false;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(model.getEmail()).matches()) {
      view.showEmailError();
      return false;
    }

    return true;
  }

  //------------------------------------------------------------------------
  // LINKING FIELDS TO MODEL
  //------------------------------------------------------------------------

  public void onNameChange(String name) {
    // Form fields write straight into the model, which validation and the auth calls read later.
    model.setName(name);
  }

  public void onEmailChange(String email) {
    model.setEmail(email);
  }
}
