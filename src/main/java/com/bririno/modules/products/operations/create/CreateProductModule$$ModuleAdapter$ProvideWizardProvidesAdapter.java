/*
 * A Dagger binding supplies the Wizard by passing the activity and three wizard pages to the
 * module's provideWizard. The pages are this module's own singleton bindings, while the activity
 * is bound outside the module. Both UI resolvers depend on this binding, so it links the pages to
 * the resolvers.
 */
package com.bririno.modules.products.operations.create;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.camera.CameraWizardPage;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;
import com.bririno.modules.products.operations.create.share.ShareProductWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideWizardProvidesAdapter extends ProvidesBinding<Wizard>
    implements Provider<Wizard> {
  private final CreateProductModule module;
  private Binding<ActionBarActivity> activity;
  private Binding<CameraWizardPage> cameraWizardPage;
  private Binding<InformationStepWizardPage> createInformationStepWizardPage;
  private Binding<ShareProductWizardPage> shareWizardPage;

  public CreateProductModule$$ModuleAdapter$ProvideWizardProvidesAdapter(
      CreateProductModule module) {
    // As a singleton, the Wizard is built once, and both resolvers share that same instance.
    super("me.panavtec.wizard.Wizard", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideWizard");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The three page lookups point at this module's page bindings. Those bindings must be
    // registered in the same graph or linking fails.
    activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", CreateProductModule.class, getClass().getClassLoader());
    cameraWizardPage = (Binding<CameraWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.camera.CameraWizardPage", CreateProductModule.class, getClass().getClassLoader());
    createInformationStepWizardPage = (Binding<InformationStepWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", CreateProductModule.class, getClass().getClassLoader());
    shareWizardPage = (Binding<ShareProductWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.create.share.ShareProductWizardPage", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
    getBindings.add(cameraWizardPage);
    getBindings.add(createInformationStepWizardPage);
    getBindings.add(shareWizardPage);
  }

  @Override
  public Wizard get() {
    // The argument order is activity, camera page, information page, share page. This must match
    // provideWizard, which in turn hands the pages to the Wizard builder in that order.
    return module.provideWizard(activity.get(), cameraWizardPage.get(), createInformationStepWizardPage.get(), shareWizardPage.get());
  }
}
