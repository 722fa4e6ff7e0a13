/*
 * Declares how the objects of the edit-product screen are built, for a graph added onto
 * ActivityModule's graph. It holds the product being edited, which is passed in at construction,
 * and turns it into the shared EditProductModel. The wizard is assembled from two singleton pages,
 * and the two resolvers are built around that wizard. The two step presenters are created fresh on
 * each injection but share the singleton model, page and cache.
 */
package com.bririno.modules.products.operations.edit;

import android.app.Application;
import android.support.v7.app.ActionBarActivity;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.interactors.products.UpdateProductInteractor;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.data.AmazonBucketName;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.camera.CameraFragment;
import com.bririno.modules.products.operations.common.camera.CameraWizardPage;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepFragment;
import com.bririno.modules.products.operations.common.information.InformationStepPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;
import com.bririno.modules.products.operations.edit.camera.EditProductCameraResolver;
import com.bririno.modules.products.operations.edit.information.EditInformationStepPresenter;
import com.bririno.modules.products.operations.edit.information.EditInformationStepResolver;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.panavtec.wizard.Wizard;

@Module(
        library = true,
        addsTo = ActivityModule.class,
        injects = {
                EditProductActivity.class,
                InformationStepFragment.class
        }
)
public class EditProductModule {

    // This field is set once in the constructor and read only by provideModel, so the model wraps
    // whatever product this module was created with.
    private Product product;

    public EditProductModule(Product product) {
        this.product = product;
    }

    @Provides
    @Singleton
    InformationStepWizardPage provideCreateInformationStepWizardPage(ActionBarActivity activity) {
        // The label text is resolved from R.string.save at this point, while R.string.product_edit
        // is passed on as an unresolved resource id.
        return new InformationStepWizardPage(activity.getString(R.string.save), R.string.product_edit, false, activity);
    }

    @Provides
    @Singleton
    CameraWizardPage provideCameraFragmentWizardPage(ActionBarActivity activity) {
        return new CameraWizardPage(activity);
    }

    @Provides
    @Singleton
    Wizard provideWizard(ActionBarActivity activity, InformationStepWizardPage createInformationStepWizardPage, CameraWizardPage cameraWizardPage) {
        // Using android.R.id.content as the container id places the wizard's pages in the
        // activity's root content view.
        return new Wizard.Builder(activity, createInformationStepWizardPage, cameraWizardPage).containerId(android.R.id.content).build();
    }

    @Provides AbstractProductPresenter provideEditPresenter(InteractorExecutor interactorExecutor, EventBus bus, CommonProductModel commonProductModel, MixPanelWrapper mixPanelWrapper, AnalyticsWrapper analyticsWrapper, CreateProductPicturesInteractor createPicturesInteractor, UpdateProductInteractor updateProductInteractor, InformationStepWizardPage createInformationStepWizardPage, @AmazonBucketName String bucketName) {
        // The cast to EditProductModel succeeds only because provideModel in this module builds an
        // EditProductModel. A different CommonProductModel bound here would throw
        // ClassCastException when the presenter is created. The presenter receives the fragment of
        // the singleton information page, not the page itself.
        return new EditInformationStepPresenter(interactorExecutor, bus, (EditProductModel) commonProductModel, mixPanelWrapper, analyticsWrapper, createPicturesInteractor, updateProductInteractor, createInformationStepWizardPage.getFragment(), bucketName);
    }

    @Provides
    @Singleton
    InformationStepFragment.InformationStepResolver provideStepUiResolver(Wizard wizard) {
        return new EditInformationStepResolver(wizard);
    }

    @Provides
    @Singleton
    CameraFragment.CameraResolver provideCameraResolver(Wizard wizard) {
        return new EditProductCameraResolver(wizard);
    }

    @Provides
    @Singleton CommonProductModel provideModel() {
        // As a singleton, this gives every consumer one model built around the product from the
        // constructor, and a null product is passed through without any check here.
        return new EditProductModel(product);
    }

    @Provides
    @Singleton ByteArrayLruCache provideByteLruCache(Application application) {
        // 4194304 is 4 × 1024 × 1024 and 8388608 is twice that. Which of the two limits applies to
        // which store is set by ByteArrayLruCache's constructor.
        ByteArrayLruCache byteArrayLruCache = new ByteArrayLruCache(application, 4194304, "IMAGE_CACHE_DISK_PRODUCTS_NAME", 8388608);
        // The cache is cleared right after creation, so entries stored earlier under the same
        // cache name are dropped before the edit flow uses it. Because the binding is a singleton,
        // this clear runs once per graph.
        byteArrayLruCache.clearContents();
        return byteArrayLruCache;
    }

    @Provides
    InformationStepPresenter provideInformationStepPresenter(Application application, Session session, EventBus bus, InformationStepWizardPage createInformationStepWizardPage,
                                                             FindCurrentLocationInteractor findCurrentLocationInteractor,
                                                             ByteArrayLruCache lruCache, CommonProductModel editProductModel) {
        // Like the edit presenter, this presenter receives the information page's fragment rather
        // than the page, but it receives the model as CommonProductModel without a cast.
        return new InformationStepPresenter(application, session, bus, createInformationStepWizardPage.getFragment(), findCurrentLocationInteractor, lruCache, editProductModel);
    }

    // This method has no singleton annotation, so each injection of EditProductPresenter gets a
    // new instance.
    @Provides
    EditProductPresenter provideCreateProductPresenter(EventBus bus, AnalyticsWrapper analyticsWrapper) {
        return new EditProductPresenter(bus, analyticsWrapper);
    }
}
