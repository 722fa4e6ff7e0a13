/*
 * Maps the camera screen's two actions onto the creation flow. Closing finishes the whole
 * activity, and confirming moves the wizard to its next step.
 */
package com.bririno.modules.products.operations.create.camera;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.camera.CameraFragment;

import me.panavtec.wizard.Wizard;

public class CreateProductCameraResolver implements CameraFragment.CameraResolver {
  private final ActionBarActivity activity;
  private final Wizard wizard;

  public CreateProductCameraResolver(ActionBarActivity activity, Wizard wizard) {
    this.activity = activity;
    this.wizard = wizard;
  }

  @Override public void onCloseCameraClick() {
    activity.finish();
  }

  @Override public void onPositiveCameraClick() {
    wizard.nextStep();
  }
}
