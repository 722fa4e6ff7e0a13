/*
 * Screen contract the edit-profile presenter drives: progress and error displays, navigation to
 * the camera and crop screens, filling fields from a loaded user, and closing with success or
 * failure.
 */
package com.bririno.modules.preferences.edit_profile;

import android.net.Uri;

import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;

import java.io.File;
import java.util.List;

public interface EditProfileView {
    void finishWithOk();

    void finishWithRetrieveUserProfileError();

    void showProgress();

    void hideProgress();

    void showTooLowResolutionError();

    void setCurrentAvatar(File file);

    void navigateToCamera(File file);

    void showDownScaleError();

    /**
     * The Uri is the crop source; the File is the one the presenter downscales after the crop
     * result.
     */
    void navigateToCropImage(Uri file, File imageFile);

    void showNoNameError();

    void showCityError();

    void updateCityPredictions(List<String> prediction);

    void showUpdateUserProfileError();

    void updateUiWithUser(User user);

    void setGenders(List<UserProfile.Gender> gen);
}
