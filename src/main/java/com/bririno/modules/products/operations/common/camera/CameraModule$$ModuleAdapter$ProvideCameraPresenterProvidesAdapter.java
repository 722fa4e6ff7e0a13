/*
 * Adapts CameraModule.provideCameraPresenter to Dagger's binding graph. The linker first calls
 * attach, which looks up one binding per parameter of the provider method by its string key.
 * getDependencies then reports those same eight bindings so the graph can validate and link them.
 * get pulls a value from each binding and calls the module method. Because the super constructor
 * passes false as the singleton flag, each get call builds a new CameraPresenter.
 */
package com.bririno.modules.products.operations.common.camera;

import android.app.Application;

import com.bririno.core.domain.EventBus;
import com.bririno.hardware.camera.CameraWrapper;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CameraPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating and resolving this binding's dependencies.
 * <li>Injecting this binding's members including the fields, methods and
 *     constructors annotated with {@literal @}{@link javax.inject.Inject Inject}.
 * </ul>
 */
public final class CameraModule$$ModuleAdapter$ProvideCameraPresenterProvidesAdapter extends ProvidesBinding<CameraPresenter>
    implements Provider<CameraPresenter> {
  /**
   * Module instance whose provideCameraPresenter method get calls; it also supplies the CameraView
   * that the presenter receives.
   */
  private final CameraModule module;
  private Binding<EventBus> bus;
  private Binding<Application> application;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<AmazonS3ClientWrapper> amazonS3ClientWrapper;
  private Binding<CameraWrapper> cameraWrapper;
  private Binding<CommonProductModel> model;
  private Binding<ByteArrayLruCache> lruCache;
  /**
   * Bound under a qualified key, so only a String provided with the AmazonBucketName qualifier
   * satisfies it, not any plain String.
   */
  private Binding<String> amazonBucket;

  public CameraModule$$ModuleAdapter$ProvideCameraPresenterProvidesAdapter(CameraModule module) {
    super("com.bririno.modules.products.operations.common.camera.CameraPresenter", false, "com.bririno.modules.products.operations.common.camera.CameraModule", "provideCameraPresenter");
    this.module = module;
    // Marks the binding as belonging to a library module, matching library = true on CameraModule.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names CameraModule as the requesting class and uses this adapter's class loader
    // to load the key's type. The fields stay null until attach runs, so get must not be called
    // before linking.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", CameraModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", CameraModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", CameraModule.class, getClass().getClassLoader());
    amazonS3ClientWrapper = (Binding<AmazonS3ClientWrapper>) linker.requestBinding("com.bririno.io.amazons3.AmazonS3ClientWrapper", CameraModule.class, getClass().getClassLoader());
    cameraWrapper = (Binding<CameraWrapper>) linker.requestBinding("com.bririno.hardware.camera.CameraWrapper", CameraModule.class, getClass().getClassLoader());
    model = (Binding<CommonProductModel>) linker.requestBinding("com.bririno.modules.products.operations.common.CommonProductModel", CameraModule.class, getClass().getClassLoader());
    lruCache = (Binding<ByteArrayLruCache>) linker.requestBinding("com.bririno.io.cache.ByteArrayLruCache", CameraModule.class, getClass().getClassLoader());
    amazonBucket = (Binding<String>) linker.requestBinding("@com.bririno.data.AmazonBucketName()/java.lang.String", CameraModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(application);
    getBindings.add(analyticsWrapper);
    getBindings.add(amazonS3ClientWrapper);
    getBindings.add(cameraWrapper);
    getBindings.add(model);
    getBindings.add(lruCache);
    getBindings.add(amazonBucket);
  }

  @Override
  public CameraPresenter get() {
    // Argument order must match the provider method's parameter order, with the product model
    // sixth and the bucket name last.
    return module.provideCameraPresenter(bus.get(), application.get(), analyticsWrapper.get(), amazonS3ClientWrapper.get(), cameraWrapper.get(), model.get(), lruCache.get(), amazonBucket.get());
  }
}
