/*
 * A Dagger binding supplies the CameraWizardPage by passing the activity to the module's
 * provideCameraWizardPage. attach resolves the activity binding, getDependencies reports it, and
 * get builds the page.
 */
package com.bririno.modules.products.operations.create;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.camera.CameraWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideCameraWizardPageProvidesAdapter extends ProvidesBinding<CameraWizardPage>
    implements Provider<CameraWizardPage> {
  private final CreateProductModule module;
  private Binding<ActionBarActivity> activity;

  public CreateProductModule$$ModuleAdapter$ProvideCameraWizardPageProvidesAdapter(
      CreateProductModule module) {
    // As a singleton, one CameraWizardPage is shared by the Wizard and by anything else that
    // injects the page.
    super("com.bririno.modules.products.operations.common.camera.CameraWizardPage", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideCameraWizardPage");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public CameraWizardPage get() {
    // The activity binding comes from outside this module, because no provider here returns
    // ActionBarActivity.
    return module.provideCameraWizardPage(activity.get());
  }
}
