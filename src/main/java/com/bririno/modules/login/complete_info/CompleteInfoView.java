/*
 * Declares the operations a presenter can call on a profile-completion screen: showing city
 * suggestions, capturing, cropping and displaying an avatar, toggling progress, reporting errors
 * for name, email, city, image size and each login provider, setting advice text, and finishing
 * with success.
 */
package com.bririno.modules.login.complete_info;

import android.net.Uri;

import com.bririno.ui.base.BaseView;

import java.io.File;
import java.util.List;

public interface CompleteInfoView extends BaseView {

    void updateCityPredictions(List<String> predictionList);

    void setAvatarModuleActive(boolean active);

    void showLoginTwitterError();

    void showLoginFacebookError();

    void showLoginMobileError();

    void setCurrentAvatar(File file);

    void showDownScaleError();

    void navigateToCamera(File file);

    void navigateToCropImage(Uri imageUri, File currentAvatar);

    void showTooLowResolutionError();

    void hideProgress();

    void showProgress();

    void showCityCompletionError();

    void showEmailError();

    void showNoCityError();

    void completeWithOk();

    void showNoNameError();

    void showNoEmailError();

    void setTextAdvice(String advice);
}
