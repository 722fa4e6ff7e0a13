/*
 * A Dagger binding supplies the CameraFragment.CameraResolver by calling the module's
 * provideCameraUiResolver with the activity and the Wizard. The Wizard comes from this module's
 * own provideWizard binding, which in turn needs all three wizard pages. The resolver therefore
 * sits at the end of that chain. Building it can force the pages and the Wizard to be created
 * first.
 */
package com.bririno.modules.products.operations.create;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.products.operations.common.camera.CameraFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class CreateProductModule$$ModuleAdapter$ProvideCameraUiResolverProvidesAdapter extends ProvidesBinding<CameraFragment.CameraResolver>
    implements Provider<CameraFragment.CameraResolver> {
  private final CreateProductModule module;
  private Binding<ActionBarActivity> activity;
  private Binding<Wizard> wizard;

  public CreateProductModule$$ModuleAdapter$ProvideCameraUiResolverProvidesAdapter(CreateProductModule module) {
    // The key keeps the binary name with '$' for the nested CameraResolver type, because that is
    // how the linker matches it. The true flag makes the resolver a singleton.
    super("com.bririno.modules.products.operations.common.camera.CameraFragment$CameraResolver", true, "com.bririno.modules.products.operations.create.CreateProductModule", "provideCameraUiResolver");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", CreateProductModule.class, getClass().getClassLoader());
    // The activity and the Wizard are both looked up under CreateProductModule as the requiring
    // class, so a lookup failure names this module.
    wizard = (Binding<Wizard>) linker.requestBinding("me.panavtec.wizard.Wizard", CreateProductModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
    getBindings.add(wizard);
  }

  @Override
  public CameraFragment.CameraResolver get() {
    // Arguments are positional and must match the parameter order of provideCameraUiResolver:
    // activity first, then wizard.
    return module.provideCameraUiResolver(activity.get(), wizard.get());
  }
}
