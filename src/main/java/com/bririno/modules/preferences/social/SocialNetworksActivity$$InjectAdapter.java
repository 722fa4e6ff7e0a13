package com.bririno.modules.preferences.social;

import com.bririno.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder<SocialNetworksActivity>} implementation which satisfies Dagger's
 * compile-time verification requirements. Most applications should not
 * use this class.
 */
public final class SocialNetworksActivity$$InjectAdapter extends Binding<SocialNetworksActivity> implements MembersInjector<SocialNetworksActivity>, Provider<SocialNetworksActivity> {
  /**
   * The presenter is field-injected, so it stays null until injectMembers runs.
   */
  private Binding<SocialNetworksPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public SocialNetworksActivity$$InjectAdapter() {
    // The final false marks the binding as not a singleton, so each get() builds a new activity.
    super("com.bririno.modules.preferences.social.SocialNetworksActivity", "members/com.bririno.modules.preferences.social.SocialNetworksActivity", false, SocialNetworksActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SocialNetworksPresenter>)linker.requestBinding("com.bririno.modules.preferences.social.SocialNetworksPresenter", SocialNetworksActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.bririno.ui.base.BaseActivity", SocialNetworksActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve each of this bindings dependencies
   * dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are members bindings because the activity itself has no injectable
    // constructor arguments.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of this binder's type that was constructed with
   * properly injected dependencies.
   */
  @Override
  public SocialNetworksActivity get() {
    SocialNetworksActivity result = new SocialNetworksActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SocialNetworksActivity object) {
    // The activity's own field is set first, and the BaseActivity fields are then set by the
    // supertype binding.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
