/*
 * Binds the camera fragment's preview surface, photo strip and flash toggle by resource id and
 * routes taps, the shutter and gallery buttons and flash changes to its handlers; reset nulls the
 * three fields.
 */
package com.bririno.modules.products.operations.common.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.bririno.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class CameraFragment$$ViewInjector<T extends CameraFragment>
    implements Injector<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * description.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.camera_surface, "field 'cameraSurfaceView' and method 'onCameraPreviewClick'");
    target.cameraSurfaceView = finder.<SurfaceView>castView(view, R.id.camera_surface, "field 'cameraSurfaceView'");
    // A tap on the preview focuses; it is not debounced so repeated taps refocus.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCameraPreviewClick();
      }
    });
    // The photo strip is looked up and cast in one step; it gets no listener.
    target.photoContainerLayout = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_taken_photos, "field 'photoContainerLayout'"), R.id.ll_taken_photos, "field 'photoContainerLayout'");
    // The shutter and gallery buttons have no fields; only their debounced clicks are bound.
    view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'onTakePictureClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakePictureClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_gallery, "method 'onGalleryClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGalleryClick();
      }
    });
    // The flash toggle reports every checked change, by the user or from code, with the button and
    // its new state.
    view = finder.findRequiredView(source, R.id.tgl_flash, "field 'flashButton' and method 'onFlashChecked'");
    target.flashButton = finder.<CompoundButton>castView(view, R.id.tgl_flash, "field 'flashButton'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFlashChecked(p0, p1);
      }
    });
  }

  /**
   * The shutter and gallery buttons need nothing here, having no fields.
   */
  @Override public void reset(T target) {
    target.cameraSurfaceView = null;
    target.photoContainerLayout = null;
    target.flashButton = null;
  }
}
