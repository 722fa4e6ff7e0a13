/*
 * Registers CameraModule's two provider methods with Dagger and declares that the module injects
 * CameraFragment members. getBindings creates one adapter per provider method, each holding the
 * same module instance, and files it under the key of the type it provides.
 */
package com.bririno.modules.products.operations.common.camera;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugin factories for {@link CameraModule}.
 */
public final class CameraModule$$ModuleAdapter extends ModuleAdapter<CameraModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.products.operations.common.camera.CameraFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };


  public CameraModule$$ModuleAdapter() {
    // The arguments after INJECTS mean: no static injections, not an override module, no includes,
    // not complete, library.
    super(CameraModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  @Override
  public void getBindings(BindingsGroup map, CameraModule module) {
    map.contributeProvidesBinding("com.bririno.hardware.sensors.OrientationDetector", new CameraModule$$ModuleAdapter$ProvideOrientationDetectorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.products.operations.common.camera.CameraPresenter", new CameraModule$$ModuleAdapter$ProvideCameraPresenterProvidesAdapter(module));
  }

}
