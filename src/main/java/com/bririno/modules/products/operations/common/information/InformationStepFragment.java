/*
 * Runs the product information step. It shows the photo strip and the title, description, price
 * and group fields, forwards each edit and click to InformationStepPresenter, and carries out the
 * presenter's view calls such as errors, progress and navigation. Views are bound by the view
 * injector and dependencies by the inject adapter, both of which write the package-private fields
 * directly. Lifecycle calls pass to both presenters, so the product presenter listens on the event
 * bus only while the fragment is resumed; the group comes back from AssociateGroupActivity through
 * onActivityResult.
 */
package com.bririno.modules.products.operations.common.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bririno.R;
import com.bririno.commons.tools.ToolsImage;
import com.bririno.commons.tools.ToolsUi;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.io.cache.ByteArrayLruCache.CachedContent;
import com.bririno.modules.groups.associate.AssociateGroupActivity;
import com.bririno.modules.products.operations.common.camera.ProgressChangedEvent;
import com.bririno.ui.base.BaseFragment;
import com.bririno.ui.components.CustomStateButton;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.drawables.TextDrawable;
import com.bririno.ui.items.PhotoTakenBigItem;
import com.bririno.ui.items.PressPhotoItem;
import com.bririno.ui.items.listeners.OnRemoveListener;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import me.panavtec.wizard.Wizard;

public class InformationStepFragment extends BaseFragment
		implements View.OnClickListener, InformationStepView, OnRemoveListener {

    /**
     * Identifies the group picker's result in onActivityResult; results with any other request
     * code are passed over there.
     */
    private static final int REQUEST_CODE_GROUP = 123;

    /**
     * Injected fields stay package-private because the inject adapter assigns them directly; the
     * same holds for the view fields set by the view injector.
     */
    @Inject
    InformationStepPresenter presenter;

    @Inject
    AbstractProductPresenter productPresenter;

    EditText priceEditText;

    @Inject
    Picasso picasso;

    EditText titleEditText;

    EditText descriptionEditText;

    EditText groupEditText;

    LinearLayout photoContainerLayout;

    View groupFloatingEditText;

    View groupDesctTextView;

    @Inject
    InformationStepResolver informationStepResolver;
    @Inject
    Wizard wizard;

    /**
     * Both this listener and navigateBackListener ask the resolver to add a photo; one is handed
     * to the add-photo item, and the other is set on its root view.
     */
    private final View.OnClickListener addPhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            informationStepResolver.onAddPhotoClicked();
        }
    };

    private final View.OnClickListener navigateBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            informationStepResolver.onAddPhotoClicked();
        }
    };

    private final View.OnClickListener photoChangeOrderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the photo key set in refreshPictureViews; the instanceof check skips a
            // view whose tag is absent or not a String.
            Object imgUrl = v.getTag(R.id.tag_photo_key);
            if (imgUrl instanceof String) {
                presenter.assignMainPhoto((String) imgUrl);
            }
        }
    };

    /**
     * Fragment manager tag under which the price validation dialog is shown.
     */
    public static final String TAG_VALIDATE_PRICE = "TAG_VALIDATE_PRICE";

    @Override
    protected int onCreateViewId() {
        return R.layout.fragment_product_information;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not get onOptionsItemSelected, which the home button
        // relies on.
        setHasOptionsMenu(true);
        inject();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        productPresenter.onResume();
        openKeyboardForced();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each presenter's pause mirrors its resume, so the product presenter leaves the bus here.
        presenter.onPause();
        productPresenter.onPause();
        closeKeyboard();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void hideGroupViews() {
        groupDesctTextView.setVisibility(View.GONE);
        groupFloatingEditText.setVisibility(View.GONE);
    }

    @Override
    public void refreshPictureViews(List<CachedContent> cachedImages) {
        // The strip is rebuilt from scratch: the add-photo item always sits first, then one item
        // per cached image in list order, so photo i ends up at child i + 1.
        photoContainerLayout.removeAllViews();
        View addPictureView = PressPhotoItem.inflateView(getActivity(), photoContainerLayout);
        PressPhotoItem.setData(addPictureView, addPhotoClickListener);
        addPictureView.setOnClickListener(navigateBackListener);
        photoContainerLayout.addView(addPictureView);

        // Local bitmaps are decoded bounded to this dimension rather than at full size.
        int defaultHeightSize = getResources().getDimensionPixelSize(R.dimen.photo_taken_big_width);
        for (int i = 0; i < cachedImages.size(); i++) {
            String photoId = cachedImages.get(i).key;
            View pictureView = PhotoTakenBigItem.inflateView(getActivity(), photoContainerLayout);
            // Remote photos are loaded from their URL, local ones from the cached bytes
            if (photoId.startsWith("SRemote|")) {
                // Stripping the prefix leaves the URL for Picasso, e.g. "SRemote|abc" becomes
                // "abc"; only the first image (i == 0) gets the main photo label.
                String url = photoId.replace("SRemote|", "");
                PhotoTakenBigItem.setData(pictureView, picasso, url,
                        i == 0 ? getString(R.string.main_photo) : null, this);
            } else {
                byte[] imageBytes = cachedImages.get(i).value;
                Bitmap bitmap = ToolsImage.createBitmapBoundTo(imageBytes, defaultHeightSize);
                PhotoTakenBigItem.setData(pictureView, bitmap, i == 0 ? getString(R.string.main_photo) : null, this);
            }
            // The key tag ties the view to its photo for reordering, removal and progress updates.
            pictureView.setTag(R.id.tag_photo_key, photoId);
            pictureView.setOnClickListener(photoChangeOrderClickListener);
            photoContainerLayout.addView(pictureView);
        }
    }

    @Override
    public void refreshUiWithFields(String title, String description, String price, String groupName) {
        // setText fires the view injector's watchers, so these calls also reach the presenter's
        // change handlers.
        titleEditText.setText(title);
        descriptionEditText.setText(description);
        priceEditText.setText(price);
        // An empty or null group name shows the personal label instead.
        String groupNameToPut = TextUtils.isEmpty(groupName) ? getString(R.string.personal) : groupName;
        groupEditText.setText(groupNameToPut);
    }

    @Override
    public void setUserCurrency(String userCurrency) {
        // With an empty or null currency, the existing drawable is left as it is rather than
        // cleared.
        if (!TextUtils.isEmpty(userCurrency)) {
            TextDrawable drawable = new TextDrawable(getActivity());
            drawable.setText(userCurrency);
            priceEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    @Override
    public void showGroupViews() {
        groupDesctTextView.setVisibility(View.VISIBLE);
        groupFloatingEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        presenter.onViewStateRestored();
    }

    public void onTitleChanged(Editable editable) {
        presenter.onTitleChanged(editable.toString());
    }

    public void onDescChanged(Editable editable) {
        presenter.onDescriptionChanged(editable.toString());
    }

    public void onPriceChanged(Editable editable) {
        presenter.onPriceChanged(editable.toString());
    }

    private CustomStateButton btnNavigate;

    /**
     * The button is inflated once and reused, and only its text and listener change;
     * toggleNextButton does nothing until this has run.
     */
    public View getCustomActionBar(Context context, String title) {
        if (btnNavigate == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            btnNavigate = (CustomStateButton) inflater.inflate(R.layout.simple_action_bar, null);
        }
        btnNavigate.setText(title);
        btnNavigate.setOnClickListener(this);
        return btnNavigate;
    }

    @Override
    public void toggleNextButton(boolean enable) {
        if (btnNavigate != null) {
            btnNavigate.setCustomDisabled(!enable);
        }
    }

    @Override
    public void showNoTitleError() {
        titleEditText.setError(getString(R.string.error_no_title));
    }

    @Override
    public void showNoDescriptionError() {
        descriptionEditText.setError(getString(R.string.error_no_description));
    }

    @Override
    public void showNoPriceError() {
        // The dialog has no title; when it reports button index 2 the step is accepted through
        // validatedOk, and any other index only dismisses it.
        String title = null;
        String message = getString(R.string.error_invalid_price);
        String positiveButton = getString(R.string.error_set_five);
        String negativeButton = getString(R.string.btn_cancel);
        BririnoAlertDialogFragment dialog = BririnoAlertDialogFragment.newInstance(title, message, positiveButton, negativeButton);
        dialog.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoAlertDialogFragment dialogFragment, int which, View view) {
                dialogFragment.dismiss();
                if (which == 2) {
                    validatedOk();
                }
            }
        });
        dialog.show(getFragmentManager(), TAG_VALIDATE_PRICE);
    }

    @Override
    public void showCreatePhotoError() {
        Crouton.showText(getActivity(), getString(R.string.error_create_photo), Style.ALERT);
    }

    @Override
    public void showNoPhotosError() {
        Crouton.showText(getActivity(), getString(R.string.error_one_photo), Style.ALERT);
    }

    public void showCreateError() {
        Crouton.showText(getActivity(), getString(R.string.error_create_generic), Style.ALERT);
    }

    @Override
    public void onRemoveListener(View deletedView) {
        // The presenter hears only about views carrying a String key, but the view is removed from
        // the strip in every case.
        Object oKey = deletedView.getTag(R.id.tag_photo_key);
        if (oKey instanceof String) {
            String key = (String) oKey;
            presenter.onRemovePhotoClick(key);
        }
        photoContainerLayout.removeView(deletedView);

    }

    @Override
    public synchronized void changeProgress(ProgressChangedEvent event) {
        // The layout is null once the view injector's reset has run, and an empty strip has
        // nothing to update.
        if (photoContainerLayout == null || photoContainerLayout.getChildCount() == 0) {
            return;
        }

        // Child 0, the add-photo item, has no tag and never matches; the loop stops at the first
        // view whose tag equals the key, e.g. key "p2" with photos "p1","p2" updates child 2.
        for (int i = 0; i < photoContainerLayout.getChildCount(); i++) {
            View photoView = photoContainerLayout.getChildAt(i);
            if (photoView != null) {
                Object oKey = photoView.getTag(R.id.tag_photo_key);
                if (oKey != null && oKey.equals(event.getKey())) {
                    PhotoTakenBigItem.setData(photoView, event.getNewProgress());
                    return;
                }
            }
        }
    }

    @Override
    public void validatedOk() {
        productPresenter.validatedOk();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void navigateToNextStep() {
        wizard.nextStep();
    }

    @Override
    public void showCreateProductError() {
        Crouton.showText(getActivity(), getString(R.string.error_create_generic), Style.ALERT);
    }

    @Override
    public void showEditProductError() {
        Crouton.showText(getActivity(), getString(R.string.error_create_generic_edit), Style.ALERT);
    }

    @Override
    public void finishWithOk(Product resultProduct) {
        // The result must be set before finish so the calling activity receives it.
        setResultOk(resultProduct);
        getActivity().finish();
    }

    @Override
    public void setResultOk(Product resultProduct) {
        Intent data = new Intent();
        // The product goes into the intent serialized under the "result" key, with RESULT_OK.
        data.putExtra("result", ToolsSerializable.serialize(resultProduct));
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the navigate button reach the presenter.
        if (v.getId() == R.id.btn_simple_navigate) {
            ToolsUi.delayView(v);
            presenter.onNextButtonClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GROUP) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the chosen group comes back under "PARAM_RESULT"; any other result
                // code clears the group field.
                Serializable group = data.getSerializableExtra("PARAM_RESULT");
                presenter.onAssociateGroupActivityResultOk(group);
            } else {
                groupEditText.getText().clear();
            }
        }
    }

    public void groupEditTextClick() {
        Intent intentToStart = new Intent(getActivity(), AssociateGroupActivity.class);
        startActivityForResult(intentToStart, REQUEST_CODE_GROUP);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home button steps the wizard back; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            wizard.previousStep();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Supplied by injection; both add-photo listeners call it.
     */
    public interface InformationStepResolver {
        void onAddPhotoClicked();
    }

}
