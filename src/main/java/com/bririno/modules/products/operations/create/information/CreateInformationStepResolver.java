/*
 * During creation, the information step's add-photo action sends the wizard back one step instead
 * of opening a camera here.
 */
package com.bririno.modules.products.operations.create.information;

import com.bririno.modules.products.operations.common.information.InformationStepFragment;

import me.panavtec.wizard.Wizard;

public class CreateInformationStepResolver implements InformationStepFragment.InformationStepResolver {

  private Wizard wizard;

  public CreateInformationStepResolver(Wizard wizard) {
    this.wizard = wizard;
  }

  @Override public void onAddPhotoClicked() {
    wizard.previousStep();
  }
}
