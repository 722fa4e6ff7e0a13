/*
 * Drives the edit-profile screen: it loads the current account's user, collects name, description,
 * gender, city and avatar edits into the model, and saves them. Saving is a chain: validate, then,
 * if an avatar file is set, upload it to S3 on a background thread and continue from the upload
 * progress callback, then look up the selected city's details if one was chosen, then run the
 * update interactor. Interactor results come back as bus events to the @Subscribe handlers, so the
 * presenter must be registered through onResume to receive them. Photo capture, gallery pick and
 * crop share lastImageFile, which the crop result hands to a background downscale.
 */
package com.bririno.modules.preferences.edit_profile;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsImage;
import com.bririno.commons.tools.ToolsIo;
import com.bririno.commons.tools.ToolsLang;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.interactors.places.events.GetCitiesAutoCompletionsEvent;
import com.bririno.core.interactors.places.events.GetCityDetailsEvent;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.core.interactors.users.events.ReceivedUserEvent;
import com.bririno.core.interactors.users.events.UpdatedUserProfileEvent;
import com.bririno.core.io.places.model.Prediction;
import com.bririno.core.io.places.operation.responses.PredictionResponse;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.helpers.AccountDaoHelper;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class EditProfilePresenter extends Presenter {

    private final static String TAG = "EditProfilePresenter";
    private final static String DIR_USERS = "users";

    final EditProfileView editProfileView;
    final EditProfileModel model;
    private final DaoSession daoSession;
    /**
     * Public URL of the avatar uploaded by this presenter; stays null unless an upload reached
     * full progress, and that null is what the update then sends for the avatar.
     */
    String uploadedAvatar;
    private final Session session;
    private final EventBus bus;
    private final InteractorExecutor interactorExecutor;
    private final AnalyticsWrapper analyticsWrapper;
    private final GetUserProfileInteractor getUserProfileInteractor;
    private final GetCitiesAutoCompletionsInteractor getCitiesAutoCompletionsInteractor;
    private final GetCityDetailsInteractor getCityDetailsInteractor;
    private final UpdateUserInteractor updateUserInteractor;

    /**
     * Every prediction received during this screen's life, kept unique by reference, so a city
     * chosen from an older suggestion list can still be matched in onCitySelected.
     */
    private List<Prediction> predictions = new ArrayList<>();
    final AmazonS3ClientWrapper amazonS3Client;
    final String amazonBucket;
    /**
     * User loaded at start; validate uses it to accept a missing city selection when the stored
     * profile already has coordinates.
     */
    private User retrievedUser;

    public EditProfilePresenter(EventBus bus, DaoSession daoSession, Session session, InteractorExecutor
            interactorExecutor, AnalyticsWrapper analyticsWrapper, AmazonS3ClientWrapper amazonS3Client,
            GetUserProfileInteractor getUserProfileInteractor,
            GetCitiesAutoCompletionsInteractor getCitiesAutoCompletionsInteractor,
            GetCityDetailsInteractor getCityDetailsInteractor, UpdateUserInteractor updateUserInteractor,
            EditProfileModel model, EditProfileView editProfileView, String amazonBucket) {
        this.bus = bus;
        this.daoSession = daoSession;
        this.session = session;
        this.interactorExecutor = interactorExecutor;
        this.analyticsWrapper = analyticsWrapper;
        this.amazonS3Client = amazonS3Client;
        this.getUserProfileInteractor = getUserProfileInteractor;
        this.getCitiesAutoCompletionsInteractor = getCitiesAutoCompletionsInteractor;
        this.getCityDetailsInteractor = getCityDetailsInteractor;
        this.updateUserInteractor = updateUserInteractor;
        this.model = model;
        this.editProfileView = editProfileView;
        this.amazonBucket = amazonBucket;
    }

    /**
     * Starts the profile fetch behind a progress indicator; the result arrives in
     * onRetrievedUserProfile. The gender choices are every value of the Gender enum, in
     * declaration order.
     */
    public void onCreate() {

        analyticsWrapper.trace(AnalyticsTraceId.EDIT_PROFILE);
        retrieveUserProfile();
        editProfileView.setGenders(getGenderList());
    }

    @Override
    public void onResume() {
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    private void retrieveUserProfile() {
        editProfileView.showProgress();
        getUserProfileInteractor.setData(session.getCurrentAccount().getId());
        interactorExecutor.execute(getUserProfileInteractor);

    }

    private List<UserProfile.Gender> getGenderList() {
        return Arrays.asList(UserProfile.Gender.values());
    }

    /**
     * On failure the screen is closed rather than left with empty fields; on success the user is
     * kept for the location check in validate.
     */
    @Subscribe
    public void onRetrievedUserProfile(ReceivedUserEvent event) {
        editProfileView.hideProgress();
        if (event.isSuccess()) {
            retrievedUser = event.getUser();
            editProfileView.updateUiWithUser(retrievedUser);
        }
        else {
            editProfileView.finishWithRetrieveUserProfileError();
        }


    }

    /**
     * Each text change starts a new autocompletion request in the current limited language;
     * results arrive in onGetCitiesEvent.
     */
    public void afterCityTextChanged(String queryCity) {
        getCitiesAutoCompletionsInteractor.setData(queryCity, ToolsLang.getLimitedCurrentLangugage());
        interactorExecutor.execute(getCitiesAutoCompletionsInteractor);
    }

    @Subscribe
    public void onGetCitiesEvent(GetCitiesAutoCompletionsEvent event) {
        PredictionResponse response = event.getResponse();
        // A failed response leaves both the shown suggestions and the stored predictions
        // unchanged.
        if (response.isSucces()) {
            // Retrieved List of Prediction.
            List<Prediction> tmpPredictions = response.getPredictions();

            // Converting into list of city names to show in the adapter.
            List<String> predictionList = new ArrayList<>();
            // The view only receives descriptions, so a later selection has to map a description
            // back to its Prediction.
            for (Prediction p : tmpPredictions) {
                predictionList.add(p.getDescription());
            }

            editProfileView.updateCityPredictions(predictionList);

            // Updating city references to the Prediction object.
            for (Prediction tmpPredictionsIt : tmpPredictions) {
                // Checking if we already have the city reference.
                boolean alreadyAdded = false;
                for (Prediction predictionsIt : predictions) {
                    if (predictionsIt.getReference().equals(tmpPredictionsIt.getReference())) {
                        alreadyAdded = true;
                        break;
                    }
                }
                if (!alreadyAdded) {
                    predictions.add(tmpPredictionsIt);
                }
            }
        }

    }

    /**
     * Matches the description text against all predictions seen so far and takes the first hit; if
     * none matches, the city already in the model is kept.
     */
    public void onCitySelected(String selectedCityName) {
        for (Prediction prediction : predictions) {
            if (prediction.getDescription().equals(selectedCityName)) {
                model.setSelectedCity(prediction);
                break;
            }
        }

    }

    /**
     * Target file shared by the camera, gallery and crop steps; created before the camera or crop
     * is launched and consumed by onCropActivityResultOk.
     */
    private File lastImageFile;

    public void onCameraClicked() {
        try {
            lastImageFile = createImageFile();
        } catch (IOException ex) {
            Log.e(TAG, "Error creating file", ex);
        }
        // If file creation failed, lastImageFile keeps its earlier value, which may be null, so
        // the camera is not opened, or a file from an earlier attempt.
        if (lastImageFile != null) {
            editProfileView.navigateToCamera(lastImageFile);
        }

    }

    /**
     * The name prefix carries a yyyyMMdd_HHmmss timestamp and createTempFile appends a unique
     * suffix before .jpg, so two captures in the same second still get distinct files in the
     * public Pictures directory.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Relies on onCameraClicked having set lastImageFile; that same file is both the crop source
     * and its target.
     */
    public void onCameraActivityResultOk() {
        editProfileView.navigateToCropImage(Uri.fromFile(lastImageFile), lastImageFile);
    }

    /**
     * The picked image is the crop source, while a freshly created file is the crop target.
     */
    public void onGalleryActivityResultOk(Uri uri) {
        try {
            lastImageFile = createImageFile();
            editProfileView.navigateToCropImage(uri, lastImageFile);
        } catch (IOException ex) {
            Log.e(TAG, "Error creating file", ex);
        }
    }

    /**
     * The file reference is handed to the background thread before the field is cleared, so
     * clearing does not affect the downscale.
     */
    public void onCropActivityResultOk(final ContentResolver resolver) {
        downscaleAvatarIfNeeded(resolver, lastImageFile);
        lastImageFile = null;
    }

    /**
     * Runs on a new thread: images whose longest edge is under 150 are rejected, and larger ones
     * are rescaled to fit 150 and rewritten in place as JPEG at quality 90 before the file becomes
     * the model's avatar. An edge of exactly 150 matches neither branch, so nothing is shown or
     * stored.
     */
    public void downscaleAvatarIfNeeded(final ContentResolver resolver, final File file) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int edgeSize = ToolsImage.maxEdgeSize(resolver, file);
                if (edgeSize < 150) {
                    editProfileView.showTooLowResolutionError();
                } else if (edgeSize > 150) {
                    FileOutputStream out = null;
                    try {
                        // The bitmap is read from the same file that the output stream then
                        // truncates, so it must be fully decoded before the stream is opened.
                        Bitmap bt = ToolsImage.createBitmapBoundTo(resolver, Uri.fromFile(file), 150);
                        out = new FileOutputStream(file);
                        bt.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        model.setAvatar(file);
                        editProfileView.setCurrentAvatar(file);
                    } catch (Throwable throwable) {
                        // A failure before model.setAvatar leaves the avatar unset, so saving
                        // skips the upload.
                        editProfileView.showDownScaleError();
                    } finally {
                        // Flushed and closed in finally so the stream is released even when
                        // compressing or the view calls throw.
                        if (out != null) {
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException io) {
                                io.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Failed validation shows its own error and nothing is sent.
     */
    public void onActionClicked() {

        if (validate()) {
            editProfileView.showProgress();
            editProfile();
        }

    }

    private void editProfile() {

        // With no avatar the upload step is skipped and the chain starts at the city check.
        if (model.getAvatar() == null) {
            checkCity();
        } else {
            uploadAvatar();
        }
    }

    /**
     * Entered from the UI thread or from the S3 progress callback; a selected city triggers a
     * details lookup whose result continues in onCityDetailsReceived, otherwise the update runs at
     * once.
     */
    final void checkCity() {
        if (model.getSelectedCity() != null) {
            getCityDetailsInteractor.setData(model.getSelectedCity().getReference(), ToolsLang
                    .getLimitedCurrentLangugage());
            interactorExecutor.execute(getCityDetailsInteractor);

        } else {
            updateBririnoProfile();
        }

    }

    @Subscribe
    public void onCityDetailsReceived(GetCityDetailsEvent event) {
        // Only success is checked here; the update sends the prediction's description as the city,
        // not data from this response.
        if (event.getResponse().isSucces()) {
            updateBririnoProfile();
        } else {
            editProfileView.hideProgress();
            editProfileView.showUpdateUserProfileError();
        }
    }

    private void updateBririnoProfile() {
        // Fields not edited on this screen are passed as null; the avatar is the uploaded URL, and
        // the city is the selected prediction's description or null.
        updateUserInteractor.setData(session.getCurrentAccount().getId(), model.getName(), model.getDescription(), null,
                null, model.getGender(), null, null, null, uploadedAvatar, model.getSelectedCity() != null ? model
                        .getSelectedCity().getDescription() : null, null);
        interactorExecutor.execute(updateUserInteractor);
    }

    @Subscribe
    public void onUpdatedUserProfile(UpdatedUserProfileEvent event) {
        editProfileView.hideProgress();
        if (event.isSuccess()) {
            // The returned user is written to the local account store before the screen closes
            // with success.
            AccountDaoHelper.updateAccount(daoSession, event.getUser());
            editProfileView.finishWithOk();
        } else {
            editProfileView.showUpdateUserProfileError();
        }

    }

    /**
     * Reads the model's avatar into memory and uploads it under users/original/<random UUID>.jpg
     * with public-read access. The save chain continues only from the progress listener, once the
     * counted bytes reach the file length.
     */
    private void uploadAvatar() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String uuid = UUID.randomUUID().toString();

                    final byte[] data = ToolsIo.readFile(model.getAvatar());
                    ObjectMetadata metadata = new ObjectMetadata();
                    metadata.setContentLength(data.length);
                    metadata.setContentType("image/jpeg");
                    PutObjectRequest por = new PutObjectRequest(amazonBucket, String.format(Locale.getDefault(),
                            "%s/original/%s.jpg",
                            DIR_USERS, uuid), new ByteArrayInputStream(data), metadata);
                    // Listener state belongs to one upload: bytes are summed across events, and
                    // alreadyNotified keeps checkCity from running more than once.
                    por.withGeneralProgressListener(new ProgressListener() {

                        int totalBytesTransfered = 0;
                        boolean alreadyNotified;

                        @Override
                        public void progressChanged(ProgressEvent progressEvent) {

                            totalBytesTransfered += progressEvent.getBytesTransferred();
                            // Integer percent of bytes sent; for a 40000-byte file, 20000 bytes
                            // gives 50 and 40000 gives 100, which triggers the continuation.
                            int progress = totalBytesTransfered * 100 / data.length;
                            if (progress >= 100 && !alreadyNotified) {
                                alreadyNotified = true;
                                // The stored URL is the bucket's object base URL followed by the
                                // same key used for the upload.
                                uploadedAvatar = String.format(Locale.getDefault(),
                                        "%s/%s/original/%s.jpg", com.bririno.core.io.ServerUrls.s3Objects(amazonBucket), DIR_USERS, uuid);
                                checkCity();
                            }
                        }
                    }).withCannedAcl(CannedAccessControlList.PublicRead);
                    amazonS3Client.putObject(por);
                } catch (Exception e) {
                    Log.e(TAG, "Error uploading to amazon s3", e);
                    // Any failure reading, building or sending the request ends the chain here,
                    // with progress hidden and an update error shown.
                    editProfileView.hideProgress();
                    editProfileView.showUpdateUserProfileError();
                }
            }
        });
        thread.start();
    }

    /**
     * Checks stop at the first failure, so at most one error is shown per attempt; a city is
     * required only when none was picked and the loaded profile lacks coordinates.
     */
    private boolean validate() {

        boolean valid = true;
        if (TextUtils.isEmpty(model.getName())) {
            valid = false;
            editProfileView.showNoNameError();
        } else if (model.getSelectedCity() == null && !userHasLocation()) {
            valid = false;
            editProfileView.showCityError();
        }
        return valid;
    }

    private boolean userHasLocation() {
        if (retrievedUser != null) {
            UserProfile userProfile = retrievedUser.getUserProfile();
            if (userProfile != null) {
                Double lat = userProfile.getLat();
                Double lng = userProfile.getLng();
                // Both coordinates must be present; a profile with only one counts as having no
                // location.
                if (lat != null && lng != null)
                    return true;
            }
        }
        return false;
    }

    /**
     * Edits go into the model immediately and are read only when saving.
     */
    public void onNameChange(String name) {
        model.setName(name);
    }

    public void onDescriptionChange(String description) {
        model.setDescription(description);
    }

    public void onGenderSelected(UserProfile.Gender gender) {
        model.setGender(gender);
    }
}
