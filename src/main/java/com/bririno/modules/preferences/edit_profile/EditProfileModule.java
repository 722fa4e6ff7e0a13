/*
 * Declares how the edit-profile presenter and model are built for EditProfileActivity, adding them
 * to the graph of ActivityModule. The module holds the view it was created with and hands that
 * view to every presenter it builds. The model is a singleton, so presenters built from the same
 * graph share one model.
 */
package com.bririno.modules.preferences.edit_profile;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.data.AmazonBucketName;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.persistence.DaoSession;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = EditProfileActivity.class,
        addsTo = ActivityModule.class,
        library = true
)
public class EditProfileModule {

    /**
     * Set once in the constructor. This field is the only source of the view the presenter
     * receives, because the graph does not supply it.
     */
    private EditProfileView view;


    public EditProfileModule(EditProfileView view) {
        this.view = view;
    }

    @Provides
    EditProfilePresenter provideEditProfilePresenter(EventBus bus, Application application, DaoSession daoSession,
                                                     Session session, InteractorExecutor interactorExecutor,
                                                     AnalyticsWrapper analyticsWrapper,
                                                     AmazonS3ClientWrapper amazonS3Client, GetUserProfileInteractor getUserProfileInteractor,
                                                     GetCitiesAutoCompletionsInteractor getCitiesAutoCompletionsInteractor,
                                                     GetCityDetailsInteractor getCityDetailsInteractor,
                                                     UpdateUserInteractor updateUserInteractor,
                                                     EditProfileModel editProfileModel,
                                                     @AmazonBucketName String amazonBucket) {


        // Most dependencies come from the graph, but the view comes from this module's field.
        return new EditProfilePresenter(bus, daoSession, session, interactorExecutor, analyticsWrapper,
                amazonS3Client, getUserProfileInteractor, getCitiesAutoCompletionsInteractor,
                getCityDetailsInteractor, updateUserInteractor, editProfileModel, view, amazonBucket);
    }

    @Provides
    @Singleton
    EditProfileModel provideEditProfileModel() {
        return new EditProfileModel();
    }

}
