/*
 * Dagger binding that creates ProductPhotoPagerActivity and fills its @Inject fields, presenter
 * and picasso. It then lets BaseActivity's members injector fill the inherited fields. attach must
 * run before get or injectMembers, since it resolves the three bindings those methods read.
 */
package com.bririno.modules.products.photo_pager;

import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ProductPhotoPagerActivity>} implementation which satisfies
 * Dagger's required API, while delegating to {@code @Inject} annotations on the
 * target class.
 */
public final class ProductPhotoPagerActivity$$InjectAdapter extends Binding<ProductPhotoPagerActivity> implements MembersInjector<ProductPhotoPagerActivity>, Provider<ProductPhotoPagerActivity> {
  private Binding<ProductPhotoPagerPresenter> presenter;
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public ProductPhotoPagerActivity$$InjectAdapter() {
    // The first key provides the activity, the second key injects its members, and false means the
    // activity is not a singleton.
    super("com.bririno.modules.products.photo_pager.ProductPhotoPagerActivity", "members/com.bririno.modules.products.photo_pager.ProductPhotoPagerActivity", false, ProductPhotoPagerActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    presenter = (Binding<ProductPhotoPagerPresenter>) linker.requestBinding("com.bririno.modules.products.photo_pager.ProductPhotoPagerPresenter", ProductPhotoPagerActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ProductPhotoPagerActivity.class, getClass().getClassLoader());
    // The "members/" key asks for BaseActivity's members injector rather than a provider, so only
    // its fields are filled.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", ProductPhotoPagerActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are used only for field injection, and getBindings stays empty because
    // the activity is built with its no-argument constructor.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProductPhotoPagerActivity get() {
    ProductPhotoPagerActivity result = new ProductPhotoPagerActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductPhotoPagerActivity object) {
    object.presenter = presenter.get();
    object.picasso = picasso.get();
    // The superclass injection runs after this class's own fields, so both levels of @Inject
    // fields are set before the activity is used.
    supertype.injectMembers(object);
  }

}
