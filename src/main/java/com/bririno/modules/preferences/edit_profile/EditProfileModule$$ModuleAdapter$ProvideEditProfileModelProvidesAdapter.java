/*
 * Supplies an EditProfileModel on request by delegating to the module's provideEditProfileModel,
 * and registers it under the model's class-name key.
 */
package com.bririno.modules.preferences.edit_profile;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class EditProfileModule$$ModuleAdapter$ProvideEditProfileModelProvidesAdapter extends ProvidesBinding<EditProfileModel> implements Provider<EditProfileModel> {
  private final EditProfileModule module;

  public EditProfileModule$$ModuleAdapter$ProvideEditProfileModelProvidesAdapter(EditProfileModule module) {
    // The true flag marks this binding as a singleton, matching @Singleton on the module method,
    // so the first model built is kept for later requests.
    super("com.bririno.modules.preferences.edit_profile.EditProfileModel", true, "com.bririno.modules.preferences.edit_profile.EditProfileModule", "provideEditProfileModel");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public EditProfileModel get() {
    return module.provideEditProfileModel();
  }
}
