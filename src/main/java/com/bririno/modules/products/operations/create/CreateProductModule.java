/*
 * These Dagger providers assemble the product-creation screen: three wizard pages, a Wizard that
 * holds them, two UI resolvers built on that Wizard, one product model, one byte cache and three
 * presenters. The pages, Wizard, resolvers, model and cache are singletons. The presenters are
 * built fresh on each injection but share those singletons. Objects such as the activity and the
 * Application are bound outside this module, in the graph it is added to. The group passed to the
 * constructor goes into the shared model.
 */
package com.bririno.modules.products.operations.create;

import android.app.Application;
import android.support.v7.app.ActionBarActivity;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.data.AmazonBucketName;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.camera.CameraFragment;
import com.bririno.modules.products.operations.common.camera.CameraWizardPage;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepFragment;
import com.bririno.modules.products.operations.common.information.InformationStepPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;
import com.bririno.modules.products.operations.create.camera.CreateProductCameraResolver;
import com.bririno.modules.products.operations.create.information.CreateInformationStepPresenter;
import com.bririno.modules.products.operations.create.information.CreateInformationStepResolver;
import com.bririno.modules.products.operations.create.share.ShareProductWizardPage;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.panavtec.wizard.Wizard;

/**
 * Define CreateProduct Module dependencies.
 *
 */
@Module(
        addsTo = ActivityModule.class,
        injects = {
                CreateProductActivity.class,
                InformationStepFragment.class,
        },
        library = true
)
public class CreateProductModule {

    // This is the group given to the constructor. provideModel copies it into the model, and the
    // field is read nowhere else.
    private Group group;

    // Build the object graph with this module instance, because the group is only set through the
    // constructor.
    public CreateProductModule(Group group) {
        this.group = group;
    }

    // The singleton page is shared between the Wizard and any other injector of CameraWizardPage.
    @Provides @Singleton CameraWizardPage provideCameraWizardPage(ActionBarActivity activity) {
        return new CameraWizardPage(activity);
    }

    // The first argument is the resolved publish string, while the second is a raw resource id.
    // The true flag and the activity are passed through to the page unchanged.
    @Provides @Singleton InformationStepWizardPage provideCreateInformationStepWizardPage(ActionBarActivity activity) {
        return new InformationStepWizardPage(
                activity.getString(R.string.publish),
                R.string.product_complete,
                true,
                activity);
    }

    @Provides @Singleton ShareProductWizardPage provideShareWizardPage(ActionBarActivity activity) {
        return new ShareProductWizardPage(activity);
    }

    // The pages are passed to the builder in the order camera, information, share.
    @Provides @Singleton Wizard provideWizard(ActionBarActivity activity, CameraWizardPage cameraWizardPage,
                                              InformationStepWizardPage createInformationStepWizardPage,
                                              ShareProductWizardPage shareWizardPage) {
        // Using android.R.id.content as the container places the wizard's views in the activity's
        // root content view.
        return new Wizard.Builder(activity, cameraWizardPage, createInformationStepWizardPage, shareWizardPage)
                .containerId(android.R.id.content)
                .enterAnimation(R.anim.slide_in_right)
                .exitAnimation(R.anim.slide_out_left)
                .popEnterAnimation(R.anim.slide_in_left)
                .popExitAnimation(R.anim.slide_out_right)
                .build();
    }

    // A CreateProductModel is created rather than some other CommonProductModel, because
    // provideCreateProductPresenter casts the model back to CreateProductModel.
    @Provides @Singleton CommonProductModel provideModel() {
        CreateProductModel model = new CreateProductModel();
        model.setGroup(this.group);
        return model;
    }

    // This provider is unscoped, so each injection builds a new CreateInformationStepPresenter.
    // That presenter shares the singleton model and the information page's fragment.
    @Provides AbstractProductPresenter provideCreateProductPresenter(Application app, InteractorExecutor interactorExecutor,
                                                                                        EventBus bus, CommonProductModel model,
                                                                                        MixPanelWrapper mixPanelWrapper,
                                                                                        AnalyticsWrapper analyticsWrapper,
                                                                                        IntercomWrapper intercomWrapper,
                                                                                        AdwordsTracker adwordsTracker,
                                                                                        CreateProductPicturesInteractor picturesInteractor,
                                                                                        FindCurrentLocationInteractor locationInteractor,
                                                                                        CreateProductInteractor createProductInteractor,
                                                                                        InformationStepWizardPage createInformationStepWizardPage,
                                                                                        AppsFlyerTracker appsFlyerTracker,
                                                                                        @AmazonBucketName String bucketName) {
        // The cast succeeds only because provideModel returns a CreateProductModel. Any other
        // binding for CommonProductModel would cause a ClassCastException here.
        return new CreateInformationStepPresenter(app, interactorExecutor, bus, (CreateProductModel) model, mixPanelWrapper, analyticsWrapper,
                intercomWrapper, adwordsTracker, picturesInteractor, locationInteractor, createProductInteractor,
                createInformationStepWizardPage.getFragment(), appsFlyerTracker, bucketName);
    }

    // This resolver shares the singleton Wizard with the information-step resolver.
    @Provides @Singleton CameraFragment.CameraResolver provideCameraUiResolver(ActionBarActivity activity, Wizard wizard) {
        return new CreateProductCameraResolver(activity, wizard);
    }

    // This is the same Wizard instance the camera resolver uses, so both resolvers act on one
    // wizard.
    @Provides @Singleton InformationStepFragment.InformationStepResolver provideStepUiResolver(Wizard wizard) {
        return new CreateInformationStepResolver(wizard);
    }

    // As a singleton, the cache is built once, so the clear below runs only on first creation and
    // not on every injection.
    @Provides @Singleton ByteArrayLruCache provideByteLruCache(Application app) {
        // The sizes are 4194304, which is 4 × 1024 × 1024, and 8388608, exactly twice that.
        ByteArrayLruCache cache = new ByteArrayLruCache(
                app,
                4194304,
                "IMAGE_CACHE_DISK_PRODUCTS_NAME",
                8388608
        );
        // Start with an empty cache.
        cache.clearContents();
        return cache;
    }

    // Unlike the create presenter, this presenter takes the CommonProductModel without a cast. It
    // also gets the Session and the singleton byte cache.
    @Provides InformationStepPresenter provideInformationStepPresenter(Application app, Session session, EventBus bus,
                                                                               InformationStepWizardPage createInformationStepWizardPage,
                                                                               FindCurrentLocationInteractor findCurrentLocationInteractor,
                                                                               ByteArrayLruCache byteArrayLruCache,
                                                                               CommonProductModel createProductModel) {
        return new InformationStepPresenter(app, session, bus, createInformationStepWizardPage.getFragment(),
                findCurrentLocationInteractor, byteArrayLruCache, createProductModel);
    }

    // This overload shares its name with the fourteen-argument provider but returns
    // CreateProductPresenter, so Dagger binds the two under different keys.
    @Provides CreateProductPresenter provideCreateProductPresenter(EventBus bus, AnalyticsWrapper analyticsWrapper){
        return new CreateProductPresenter(bus, analyticsWrapper);
    }
}
