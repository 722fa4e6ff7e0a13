package com.bririno.modules.products.operations.common.camera;

import android.support.v7.app.ActionBarActivity;

import com.bririno.hardware.sensors.OrientationDetector;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OrientationDetector>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating and resolving this binding's dependencies.
 * <li>Injecting this binding's members including the fields, methods and
 *     constructors annotated with {@literal @}{@link javax.inject.Inject Inject}.
 * </ul>
 */
public final class CameraModule$$ModuleAdapter$ProvideOrientationDetectorProvidesAdapter extends ProvidesBinding<OrientationDetector>
    implements Provider<OrientationDetector> {
  private final CameraModule module;
  private Binding<ActionBarActivity> activity;

  /**
   * The true flag marks this binding as singleton, matching the Singleton annotation on the
   * provider method.
   */
  public CameraModule$$ModuleAdapter$ProvideOrientationDetectorProvidesAdapter(CameraModule module) {
    super("com.bririno.hardware.sensors.OrientationDetector", true, "com.bririno.modules.products.operations.common.camera.CameraModule", "provideOrientationDetector");
    this.module = module;
    setLibrary(true);
  }

  /**
   * The only dependency is the host activity, resolved from the graph this module adds to.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", CameraModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public OrientationDetector get() {
    return module.provideOrientationDetector(activity.get());
  }
}
