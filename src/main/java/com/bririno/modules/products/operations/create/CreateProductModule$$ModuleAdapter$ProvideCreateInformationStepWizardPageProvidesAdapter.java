/*
 * A Dagger binding supplies the InformationStepWizardPage by passing the activity to the module's
 * provideCreateInformationStepWizardPage. The page is created once and then shared: the Wizard
 * takes it as a step, and both presenters are built with its fragment.
 */
package com.bririno.modules.products.operations.create;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideCreateInformationStepWizardPageProvidesAdapter extends ProvidesBinding<InformationStepWizardPage>
    implements Provider<InformationStepWizardPage> {
  private final CreateProductModule module;
  private Binding<ActionBarActivity> activity;

  public CreateProductModule$$ModuleAdapter$ProvideCreateInformationStepWizardPageProvidesAdapter(
      CreateProductModule module) {
    // The singleton flag matters here. If it were false, the Wizard and the presenters would each
    // get a separate page, and the fragment the presenters hold would not be the one the Wizard
    // shows.
    super("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideCreateInformationStepWizardPage");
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
  public InformationStepWizardPage get() {
    // get runs each time the page is needed, but Dagger caches the first result because the
    // binding is a singleton.
    return module.provideCreateInformationStepWizardPage(activity.get());
  }
}
