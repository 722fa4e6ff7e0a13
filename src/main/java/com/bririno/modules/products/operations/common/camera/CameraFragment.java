/*
 * Forwards the camera page's lifecycle, surface callbacks, device orientation, clicks and gallery
 * results to the presenter, and carries out the presenter's requests as CameraView: building the
 * thumbnail strip, showing messages and dialogs, toggling flash and the next button. The preview
 * surface reports to the presenter once onViewCreated registers this fragment on its holder. The
 * orientation detector runs only between onResume and onPause. Thumbnails carry their photo key as
 * a view tag, which is how a removal in the strip is reported back to the presenter.
 */
package com.bririno.modules.products.operations.common.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.bririno.R;
import com.bririno.commons.tools.ToolsImage;
import com.bririno.hardware.sensors.OrientationDetector;
import com.bririno.hardware.sensors.OrientationDetector.OrientationDetectorListener;
import com.bririno.io.cache.ByteArrayLruCache.CachedContent;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.components.CustomStateButton;
import com.bririno.ui.items.PhotoTakenItem;
import com.bririno.ui.items.listeners.OnRemoveListener;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Camera step of the product wizards: a live preview, the shutter, the gallery, the flash toggle
 * and the strip of photos taken so far. The presenter does the work; what the close and next
 * buttons of the action bar do depends on the wizard, through the {@link CameraResolver}.
 */
public class CameraFragment extends BaseDaggerFragment
        implements CameraView, OrientationDetectorListener, SurfaceHolder.Callback, OnRemoveListener {

    /**
     * Ties the gallery picker started by launchGallery to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_GALLERY = 124;
    /**
     * Fragment manager tag of the too-many-photos dialog.
     */
    private static final String TAG_MAX_PHOTOS = "TAG_MAX_PHOTOS";

    @Inject
    CameraPresenter presenter;

    @Inject
    OrientationDetector orientationDetector;

    @Inject
    CameraResolver cameraResolver;

    @Inject
    Picasso picasso;

    SurfaceView cameraSurfaceView;

    LinearLayout photoContainerLayout;

    /**
     * Bound by the injector; hidden by toggleFlash when the presenter reports no flash.
     */
    CompoundButton flashButton;

    private View actionBarView;

    private CustomStateButton nextButton;

    /**
     * What the camera's close and next buttons do in each wizard.
     */
    public interface CameraResolver {
        void onCloseCameraClick();

        void onPositiveCameraClick();
    }

    @Override
    protected int onCreateViewId() {
        return R.layout.fragment_camera;
    }

    @Override
    public List<Object> getModules() {
        return Arrays.<Object>asList(new CameraModule(this, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here so the holder's surfaceCreated, surfaceChanged and surfaceDestroyed
        // reach the presenter through the methods below.
        cameraSurfaceView.getHolder().addCallback(this);
        presenter.onViewCreated();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs each time the view is made again (back from another page), so the strip is rebuilt
        // from the model.
        presenter.onViewStateRestored();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The detector is enabled after the presenter resumes and disabled after it pauses, so
        // orientation changes are tracked only while the page is in the foreground.
        orientationDetector.enable();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        orientationDetector.disable();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base fragment's own onDestroy.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The close and next buttons the wizard page puts in the action bar; inflated once and reused.
     */
    public View getCustomActionBar(Context context) {
        if (actionBarView == null) {
            // Inflated with no parent, so the layout_ attributes of the layout's root are ignored.
            actionBarView = LayoutInflater.from(context).inflate(R.layout.actionbar_camera, null);
            actionBarView.findViewById(R.id.btn_close_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraResolver.onCloseCameraClick();
                }
            });
            nextButton = (CustomStateButton) actionBarView.findViewById(R.id.btn_camera_next);
            // Like the information page's button, it stays clickable while styled as disabled.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraResolver.onPositiveCameraClick();
                }
            });
        }
        return actionBarView;
    }

    // --- Clicks (bound by the view injector) -----------------------------------------------------

    public void onTakePictureClick() {
        presenter.takePicture();
    }

    public void onGalleryClick() {
        presenter.onGalleryClick();
    }

    public void onCameraPreviewClick() {
        presenter.onCameraPreviewClicked();
    }

    public void onFlashChecked(CompoundButton button, boolean isChecked) {
        // isChecked goes to the presenter as the requested flash state; the button itself is
        // unused.
        presenter.toggleFlash(isChecked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are used only when this request code came back with RESULT_OK and an
        // intent; a cancelled pick or a result for another request passes through without a call.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            // getData carries the chosen image's Uri to the presenter.
            presenter.onGallerySelectedPhoto(data.getData());
        }
    }

    // --- SurfaceHolder.Callback ------------------------------------------------------------------

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        presenter.surfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only the new size is passed on, with the window manager and the surface view; the pixel
        // format is not used.
        presenter.surfaceChanged(getActivity().getWindowManager(), cameraSurfaceView, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        presenter.surfaceDestroyed();
    }

    // --- OrientationDetectorListener -------------------------------------------------------------

    @Override
    public void onChangeOrientation(int currentOrientation) {
        presenter.onChangeOrientation(currentOrientation);
    }

    // The screen stays in portrait; only the rotation written into the pictures follows the
    // device, through onChangeOrientation.
    @Override
    public void onLandscapeLeftDetection() {
    }

    @Override
    public void onLandscapeRightDetection() {
    }

    @Override
    public void onPortraitDetection() {
    }

    // --- CameraView ------------------------------------------------------------------------------

    @Override
    public void attachImageToContainer(byte[] data, String key) {
        // Appends one thumbnail for a freshly captured photo without touching the existing ones;
        // the bytes and key are wrapped in a CachedContent, the form addPhotosToContainer
        // receives.
        photoContainerLayout.addView(createPhotoView(new CachedContent(false, key, data)));
    }

    @Override
    public void addPhotosToContainer(List<CachedContent> cachedContents) {
        // Clears first, so rebuilding the strip after the view is recreated does not repeat
        // thumbnails.
        photoContainerLayout.removeAllViews();
        for (CachedContent content : cachedContents) {
            photoContainerLayout.addView(createPhotoView(content));
        }
    }

    /**
     * A thumbnail tagged with its key; photos of the product already online load from their URL.
     */
    private View createPhotoView(CachedContent content) {
        View photoView = PhotoTakenItem.inflateView(getActivity(), photoContainerLayout);
        // Keys with this prefix name a remote photo: the rest of the key, with every occurrence of
        // the prefix removed, is handed to Picasso. For example SRemote|abc loads abc.
        if (content.key.startsWith("SRemote|")) {
            PhotoTakenItem.setData(photoView, content.key.replace("SRemote|", ""), picasso, this);
        } else {
            // Local bytes are decoded through ToolsImage with the thumbnail edge size in pixels
            // taken from resources.
            int edge = getResources().getDimensionPixelSize(R.dimen.camera_taken_image_edge);
            Bitmap bitmap = ToolsImage.createBitmapBoundTo(content.value, edge);
            PhotoTakenItem.setData(photoView, bitmap, this);
        }
        // The full key, prefix included, is stored so the removal below hands the presenter the
        // same key it supplied.
        photoView.setTag(R.id.tag_photo_key, content.key);
        return photoView;
    }

    @Override
    public void onRemoveListener(View deletedView) {
        Object key = deletedView.getTag(R.id.tag_photo_key);
        // A view without a String key is still taken off the strip, but the presenter is not told.
        if (key instanceof String) {
            presenter.onRemovePhoto((String) key);
        }
        photoContainerLayout.removeView(deletedView);
    }

    @Override
    public void showAttachBitmapError() {
        Crouton.showText(getActivity(), getString(R.string.err_process_photo), Style.ALERT);
    }

    @Override
    public void launchGallery() {
        // ACTION_PICK over external image storage; the choice returns through onActivityResult
        // under REQUEST_CODE_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    public void showMaxPhotosError() {
        // The fourth argument is null; the listener dismisses the dialog whatever button was
        // pressed.
        BririnoAlertDialogFragment dialog = BririnoAlertDialogFragment.newInstance(
                getString(R.string.max_photos_title), getString(R.string.max_photos_msg),
                getString(R.string.accept), null);
        dialog.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoAlertDialogFragment dialogFragment, int which, View view) {
                dialogFragment.dismiss();
            }
        });
        dialog.show(getFragmentManager(), TAG_MAX_PHOTOS);
    }

    @Override
    public void toggleFlash(boolean hasFlash) {
        // GONE rather than INVISIBLE, so a device without flash leaves no gap where the toggle
        // was.
        flashButton.setVisibility(hasFlash ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggleNextButton(boolean enable) {
        // Nothing to do until the wizard page has asked for the action bar.
        if (nextButton != null) {
            // The flag is inverted: enable true clears the custom disabled state.
            nextButton.setCustomDisabled(!enable);
        }
    }

    @Override
    public void showOpenCameraError() {
        Crouton.showText(getActivity(), getString(R.string.no_camera_on_this_device), Style.ALERT);
    }

    @Override
    public void showFirstCameraOpenMessage() {
        Crouton.showText(getActivity(), getString(R.string.take_a_photo_of_product), Style.INFO);
    }

    @Override
    public void showFirstPhotoTaken() {
        Crouton.showText(getActivity(), getString(R.string.take_more_photos), Style.INFO);
    }
}
