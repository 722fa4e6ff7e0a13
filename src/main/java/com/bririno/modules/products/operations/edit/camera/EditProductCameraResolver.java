package com.bririno.modules.products.operations.edit.camera;

import com.bririno.modules.products.operations.common.camera.CameraFragment;

import me.panavtec.wizard.Wizard;

/**
 * Camera resolver for the edit flow: both camera buttons just leave the camera step.
 */
public class EditProductCameraResolver implements CameraFragment.CameraResolver
{
    private Wizard wizard;

    public EditProductCameraResolver(Wizard wizard)
    {
        this.wizard = wizard;
    }

    @Override
    public void onPositiveCameraClick()
    {
        // Accepting the photo also closes the camera, the same as closing it.
        this.wizard.previousStep();        // Simulate click back to trigger camera closing
    }

    @Override
    public void onCloseCameraClick()
    {
        this.wizard.previousStep();        // Simulate click back to trigger camera closing
    }

}
