package com.bririno.modules.products.operations.edit.information;

import com.bririno.modules.products.operations.common.information.InformationStepFragment;

import me.panavtec.wizard.Wizard;

/**
 * Information step resolver for the edit flow.
 */
public class EditInformationStepResolver implements InformationStepFragment.InformationStepResolver
{
    private Wizard wizard;

    public EditInformationStepResolver(Wizard wizard)
    {
        this.wizard = wizard;
    }

    @Override
    public void onAddPhotoClicked()
    {
        // Adding a photo is done by moving the wizard forward to the camera step.
        this.wizard.nextStep();    // Simulate click next, which leaves this step and jumps to the CameraFragment step
    }
}
