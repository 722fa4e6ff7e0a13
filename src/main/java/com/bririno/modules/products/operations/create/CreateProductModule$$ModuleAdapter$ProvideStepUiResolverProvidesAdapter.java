/*
 * A Dagger binding supplies the InformationStepFragment.InformationStepResolver by passing the
 * Wizard to the module's provideStepUiResolver. Because the Wizard needs all three pages,
 * resolving this binding can create the pages and the Wizard first.
 */
package com.bririno.modules.products.operations.create;

import com.bririno.modules.products.operations.common.information.InformationStepFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideStepUiResolverProvidesAdapter extends ProvidesBinding<InformationStepFragment.InformationStepResolver>
    implements Provider<InformationStepFragment.InformationStepResolver> {
  private final CreateProductModule module;
  private Binding<Wizard> wizard;

  public CreateProductModule$$ModuleAdapter$ProvideStepUiResolverProvidesAdapter(
      CreateProductModule module) {
    // The key uses '$' for the nested InformationStepResolver type. The true flag makes the
    // resolver a singleton, so it wraps a single Wizard instance.
    super("com.bririno.modules.products.operations.common.information.InformationStepFragment$InformationStepResolver", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideStepUiResolver");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The Wizard is this module's own singleton, so this resolver and the camera resolver receive
    // the same Wizard.
    wizard = (Binding<Wizard>) linker.requestBinding("me.panavtec.wizard.Wizard", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(wizard);
  }

  @Override
  public InformationStepFragment.InformationStepResolver get() {
    // get passes the single Wizard binding value through to the module.
    return module.provideStepUiResolver(wizard.get());
  }
}
