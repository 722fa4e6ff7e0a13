/*
 * Describes SocialNetworksModule to Dagger: it injects SocialNetworksActivity, has no static
 * injections or included modules, does not override other bindings, and is marked complete and
 * library. getBindings registers one provides binding, keyed by the presenter's type name, around
 * the given module instance.
 */
package com.bririno.modules.preferences.social;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} for {@link com.bririno.modules.preferences.social.SocialNetworksModule}.
 *
 */
public final class SocialNetworksModule$$ModuleAdapter extends ModuleAdapter<com.bririno.modules.preferences.social.SocialNetworksModule> {
  private static final String[] INJECTS = {
      "members/com.bririno.modules.preferences.social.SocialNetworksActivity",
     };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SocialNetworksModule$$ModuleAdapter() {
    super(com.bririno.modules.preferences.social.SocialNetworksModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, true /* complete */, true /* library */);
  }

  @Override
  public void getBindings(BindingsGroup bindings, com.bririno.modules.preferences.social.SocialNetworksModule module) {
    bindings.contributeProvidesBinding("com.bririno.modules.preferences.social.SocialNetworksPresenter", new SocialNetworksModule$$ModuleAdapter$ProvideSocialNetworksPresenterProvidesAdapter(module));
  }
}
