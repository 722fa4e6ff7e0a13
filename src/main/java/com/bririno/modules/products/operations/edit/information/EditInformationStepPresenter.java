/*
 * Saves an edited product in one or two asynchronous steps that are joined through the event bus.
 * validatedOk splits the model's cached keys into remote keys, which carry
 * REMOTE_CACHED_KEY_PREFFIX, and new local names. If there are new names, it runs the picture
 * creation interactor and waits for onMediaResponseReceived. Otherwise it goes straight to
 * editProduct. editProduct turns every key into a picture id, in key order, and runs the update
 * interactor. onUpdateProductEvent ends the flow by hiding the progress indicator and reporting
 * the result to the view.
 */
package com.bririno.modules.products.operations.edit.information;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.interactors.products.UpdateProductInteractor;
import com.bririno.core.interactors.products.events.CreateMediaEvent;
import com.bririno.core.interactors.products.events.UpdateProductEvent;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.CreateMediaResponse;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepView;
import com.bririno.modules.products.operations.edit.EditProductModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class EditInformationStepPresenter extends AbstractProductPresenter
{
    /**
     * Keys that start with this prefix are pictures already stored remotely, and any other key is
     * a new local file. EditProductModel builds its remote keys with the same constant, so both
     * must agree.
     */
    public final static String REMOTE_CACHED_KEY_PREFFIX = "SRemote|";

    private final InteractorExecutor interactorExecutor;
    private final MixPanelWrapper mixPanelWrapper;
    private final InformationStepView informationStepView;  // View associated
    private final EditProductModel model;   // Product associated
    private final AnalyticsWrapper analyticsWrapper;
    private final CreateProductPicturesInteractor createProductPicturesInteractor;
    private final UpdateProductInteractor updateProductInteractor;

    /**
     * Passed to prepareUrls with the new file names when the picture upload request is built.
     */
    private String amazonBucket;

    /**
     * Stays null until a successful media response arrives, so getIdFromCurrentUploadedPhoto
     * returns null before then.
     */
    private ArrayList<Picture> pictures;    // Pictures returned by the create media response

    public EditInformationStepPresenter(   InteractorExecutor interactorExecutor, EventBus eventBus, EditProductModel model,
                                           MixPanelWrapper mixPanelWrapper, AnalyticsWrapper analyticsWrapper,
                                           CreateProductPicturesInteractor createProductPicturesInteractor,
                                           UpdateProductInteractor updateProductInteractor, InformationStepView informationStepView,
                                           String amazonBucket)
    {
        super(eventBus);
        this.interactorExecutor = interactorExecutor;
        this.model = model;
        this.mixPanelWrapper = mixPanelWrapper;
        this.analyticsWrapper = analyticsWrapper;
        this.createProductPicturesInteractor = createProductPicturesInteractor;
        this.updateProductInteractor = updateProductInteractor;
        this.informationStepView = informationStepView;
        this.amazonBucket = amazonBucket;
    }

    @Override
    public void onCreate()
    {
        analyticsWrapper.trace(AnalyticsTraceId.EDIT_EDIT_INFO);
    }

    @Override
    public void validatedOk()
    {
        // First we will check if there is any new photo uploaded

        informationStepView.showProgress();

        List<String> cachedFileNames = model.getCachedKeys();
        List<String> newFilesNames = new ArrayList<>();
        // For example, the keys ["SRemote|u1", "a.jpg"] leave only "a.jpg" in newFilesNames.
        for (String cachedName:cachedFileNames)
        {
            if (!cachedName.startsWith(REMOTE_CACHED_KEY_PREFFIX))
            {
                newFilesNames.add(cachedName);
            }
        }

        informationStepView.showProgress();

        // When new files exist, the update is held back until onMediaResponseReceived has the ids
        // of the uploaded pictures.
        if (newFilesNames.size()>0)
        {
            // If there are new photos we launch a request to obtain the associated information
            createProductPicturesInteractor.setData(prepareUrls(amazonBucket,newFilesNames));
            // prepareUrls receives only the new names collected above, remote keys excluded.
            interactorExecutor.execute(createProductPicturesInteractor);
        }
        else
        {
            // Only remote keys are left here, so every id comes from previousPicturesIds and no
            // upload is needed.
            editProduct();
        }
    }

    @Subscribe
    public void onMediaResponseReceived(CreateMediaEvent createMediaEvent)
    {
        CreateMediaResponse createMediaResponse = createMediaEvent.getResponse();
        // On failure the update is never sent and the step stays open showing an error.
        if (createMediaResponse.isSucces())
        {
            // Stored before editProduct runs, because getIdFromCurrentUploadedPhoto reads this
            // field.
            pictures = createMediaResponse.getPictures();
            editProduct();
        }
        else
        {
            informationStepView.hideProgress();
            informationStepView.showCreatePhotoError();
        }
    }

    /**
     * The ids follow cachedKeys order, so the picture at index 0, the main one when the model was
     * built, comes first. A key with no match adds null to the list instead of being skipped.
     */
    private void editProduct()
    {
        // Previous pictures keep their ids, new pictures take the ids returned by the upload
        ArrayList<Long> ids = new ArrayList<>();
        for (String path:model.getCachedKeys())
        {
            if (path.startsWith(REMOTE_CACHED_KEY_PREFFIX))
            {
                Long pictureId = getIdFromPreviousUploadedPhoto(path);     // Represents a previous uploaded photo
                ids.add(pictureId);
            }
            else
            {
                Long pictureId = getIdFromCurrentUploadedPhoto(path);       // Represents a new photo uploaded
                ids.add(pictureId);
            }
        }

        // The status is always sent as AVAILABLE, whatever the product's earlier status was.
        updateProductInteractor.setData(model.getProduct().getId(), model.getTitle(), model.getDescription(),
                    model.getPrice(), ids, Product.Status.AVAILABLE,model.getGroup(),model.getVenue(),null);
        interactorExecutor.execute(updateProductInteractor);
    }

    /**
     * Match a remote cached key with the id of the previously uploaded picture
     */
    public Long getIdFromPreviousUploadedPhoto(String productPath)
    {
        // Iterate the current pictures and find the matched one
        for (String path:model.getCachedKeys())
        {
            // The stored id is returned only while the key is still in cachedKeys. A key that was
            // removed, or that has no entry in the map, gives null.
            if (path.equals(productPath))
            {
                return model.getPreviousPicturesIds().get(path);
            }
        }
        return null;
    }

    /**
     * Match product path (xxx.jpg) with the ids of each image uploaded
     */
    public Long getIdFromCurrentUploadedPhoto(String productPath)
    {
        // Before any media response the answer is always null.
        if (pictures!=null)
        {
            // Iterate the current uploaded pictures and find the one that is the associated with the
            // product path
            for (Picture p:pictures)
            {
                // Matching is by prefix, and the first picture whose name starts with the local
                // key wins. For example, the key "a.jpg" matches the name "a.jpg".
                if (p.getName().startsWith(productPath))
                {
                    return p.getId();
                }
            }
        }
        return null;
    }

    @Subscribe
    public void onUpdateProductEvent(UpdateProductEvent updateProductEvent)
    {
        // Progress is hidden on both success and failure, because this is the last step of the
        // flow.
        informationStepView.hideProgress();
        if (updateProductEvent.isSuccess())
        {
            informationStepView.finishWithOk(updateProductEvent.getResponse());
        }
        else
        {
            informationStepView.showEditProductError();
        }
    }
}
