package com.bririno.modules.search.results;

import com.bririno.modules.search.SearchTextComposer;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder<ResultsActivity>} implementation which satisfies Dagger's infrastructure
 * requirements including: Injecting the members of ResultsActivity and its superclasses and
 * Providing a instance of ResultsActivity with its members injected.
 */
public final class ResultsActivity$$InjectAdapter extends Binding<ResultsActivity> implements MembersInjector<ResultsActivity>, Provider<ResultsActivity> {
  private Binding<ResultsPresenter> presenter;
  private Binding<SearchTextComposer> searchTextComposer;
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  /**
   * The key string is the prefixed members key, and false marks this binding as not a singleton.
   */
  public ResultsActivity$$InjectAdapter() {
    super("com.bririno.modules.search.results.ResultsActivity", "members/com.bririno.modules.search.results.ResultsActivity", false, ResultsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    presenter = (Binding<ResultsPresenter>) linker.requestBinding("com.bririno.modules.search.results.ResultsPresenter", ResultsActivity.class, getClass().getClassLoader());
    searchTextComposer = (Binding<SearchTextComposer>) linker.requestBinding("com.bririno.modules.search.SearchTextComposer", ResultsActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ResultsActivity.class, getClass().getClassLoader());
    // The BaseActivity members binding is linked with the members-only flag, so the superclass
    // fields are injected without ever constructing a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", ResultsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings are members-injection dependencies; nothing is needed to construct the
    // activity itself, since it has a no-argument constructor.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(searchTextComposer);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of ResultsActivity.
   */
  @Override public ResultsActivity get() {
    // The Android system normally creates activities, so this path only matters when the graph
    // itself is asked for a ResultsActivity.
    ResultsActivity result = new ResultsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(ResultsActivity object) {
    // Fields of this class are set first, then the superclass fields, so anything BaseActivity
    // injects is in place after this returns.
    object.presenter = presenter.get();
    object.searchTextComposer = searchTextComposer.get();
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
