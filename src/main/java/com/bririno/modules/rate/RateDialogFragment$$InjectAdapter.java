/*
 * Builds RateDialogFragment instances and fills their injected fields for the Dagger 1 object
 * graph. attach looks up the MixPanelWrapper binding and the BaseDialogFragment members binding by
 * string key, and get and injectMembers then read from them, so attach has to run before either is
 * used.
 */
package com.bririno.modules.rate;

import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.ui.base.BaseDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RateDialogFragment$$InjectAdapter extends Binding<RateDialogFragment>
    implements MembersInjector<RateDialogFragment>, Provider<RateDialogFragment> {
  private Binding<MixPanelWrapper> mixPanelWrapper;

  private Binding<BaseDialogFragment> supertype;

  public RateDialogFragment$$InjectAdapter() {
    // The third argument, false, marks the binding as not a singleton, so each get call builds a
    // new fragment.
    super("com.bririno.modules.rate.RateDialogFragment", "members/com.bririno.modules.rate.RateDialogFragment", false, RateDialogFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mixPanelWrapper = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", RateDialogFragment.class, getClass().getClassLoader());
    // Requests only the superclass's members binding, so that fields declared in
    // BaseDialogFragment are filled as well.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.bririno.ui.base.BaseDialogFragment", RateDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported as members-injection dependencies, not as provision dependencies.
    injectMembersBindings.add(mixPanelWrapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RateDialogFragment get() {
    RateDialogFragment result = new RateDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RateDialogFragment object) {
    // The fragment's own field is set first, and then the superclass fields through its binding.
    object.mixPanelWrapper = mixPanelWrapper.get();
    supertype.injectMembers(object);
  }

}
