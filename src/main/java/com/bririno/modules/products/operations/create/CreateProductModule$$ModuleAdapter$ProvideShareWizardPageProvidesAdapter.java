/*
 * A Dagger binding supplies the ShareProductWizardPage by passing the activity to the module's
 * provideShareWizardPage. attach resolves the activity, getDependencies reports it, and get builds
 * the page.
 */
package com.bririno.modules.products.operations.create;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.create.share.ShareProductWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideShareWizardPageProvidesAdapter extends ProvidesBinding<ShareProductWizardPage>
    implements Provider<ShareProductWizardPage> {
  private final CreateProductModule module;
  private Binding<ActionBarActivity> activity;

  public CreateProductModule$$ModuleAdapter$ProvideShareWizardPageProvidesAdapter(
      CreateProductModule module) {
    // As a singleton, the page is built only once. The same instance is handed to the Wizard along
    // with the camera and information pages.
    super("com.bririno.modules.products.operations.create.share.ShareProductWizardPage", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideShareWizardPage");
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
  public ShareProductWizardPage get() {
    // The activity is the only input, and it comes from a binding outside this module.
    return module.provideShareWizardPage(activity.get());
  }
}
