/*
 * Supplies ExploreFragment instances to Dagger's object graph and fills their injected fields.
 * attach must run before getDependencies, injectMembers or get, because it resolves the presenter,
 * Picasso and superclass-members bindings through the Linker. getDependencies reports all three as
 * member-injection dependencies. get builds a fragment with the no-argument constructor and
 * injects it: presenter and picasso are set first, then the BaseDaggerFragment members binding
 * fills the inherited fields.
 */
package com.bririno.modules.main.explore;

import com.bririno.ui.base.BaseDaggerFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject}-annotated constructors, fields and methods.
 */
public final class ExploreFragment$$InjectAdapter extends Binding<ExploreFragment>
    implements Provider<ExploreFragment>, MembersInjector<ExploreFragment> {
  private Binding<ExplorePresenter> presenter;
  private Binding<Picasso> picasso;
  private Binding<BaseDaggerFragment> supertype;

  public ExploreFragment$$InjectAdapter() {
    // The first key names the provided type and the second its members injection; false marks the
    // binding as not a singleton, so each get returns a new fragment.
    super("com.bririno.modules.main.explore.ExploreFragment", "members/com.bririno.modules.main.explore.ExploreFragment", false, com.bririno.modules.main.explore.ExploreFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<ExplorePresenter>) linker.requestBinding("com.bririno.modules.main.explore.ExplorePresenter", com.bririno.modules.main.explore.ExploreFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", com.bririno.modules.main.explore.ExploreFragment.class, getClass().getClassLoader());
    // The members key fills only the superclass's injected fields on an existing object; it never
    // creates a BaseDaggerFragment.
    supertype = (Binding<BaseDaggerFragment>) linker.requestBinding("members/com.bririno.ui.base.BaseDaggerFragment", com.bririno.modules.main.explore.ExploreFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ExploreFragment object) {
    object.presenter = presenter.get();
    object.picasso = picasso.get();
    // Inherited fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

  @Override
  public ExploreFragment get() {
    ExploreFragment result = new ExploreFragment();
    injectMembers(result);
    return result;
  }
}
