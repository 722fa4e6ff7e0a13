/*
 * Tells the object graph what EditProfileModule contributes: the one type it may inject, and the
 * two provides bindings created from a given module instance.
 */
package com.bririno.modules.preferences.edit_profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class EditProfileModule$$ModuleAdapter extends ModuleAdapter<EditProfileModule> {
  /**
   * The members/ prefix marks this as a key for injecting the fields of EditProfileActivity, not
   * for providing an instance of it.
   */
  private static final String[] INJECTS = { "members/com.bririno.modules.preferences.edit_profile.EditProfileActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public EditProfileModule$$ModuleAdapter() {
    super(com.bririno.modules.preferences.edit_profile.EditProfileModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, EditProfileModule module) {
    // Each key here must equal the key the adapter passes in its own super call, because requests
    // for the presenter or the model are matched by that string.
    map.contributeProvidesBinding("com.bririno.modules.preferences.edit_profile.EditProfilePresenter", new EditProfileModule$$ModuleAdapter$ProvideEditProfilePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.preferences.edit_profile.EditProfileModel", new EditProfileModule$$ModuleAdapter$ProvideEditProfileModelProvidesAdapter(module));
  }
}
