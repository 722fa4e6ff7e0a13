package com.bririno.modules.preferences.edit_profile;

import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} for instances of the class that declares
 * dependencies as well as injectable methods and fields. This Provider
 * injects the fields and methods needed.
 */
public final class EditProfileActivity$$InjectAdapter extends Binding<EditProfileActivity>
    implements MembersInjector<EditProfileActivity>, Provider<EditProfileActivity> {
  
  /**
   * A binding to a class which declares this class' dependencies.
   */
  private Binding<EditProfilePresenter> presenter;
  
  /**
   * A binding to a class which declares this class' dependencies.
   */
  private Binding<Picasso> picasso;
  
  /**
   * A binding to a supertype that needs to be injected.
   */
  private Binding<BaseActivity> supertype;
  
  /**
   * Creates a new injection adapter.
   */
  public EditProfileActivity$$InjectAdapter() {
    // The first key is the provision key and the second is the members-injection key. The class
    // literal identifies what is injected.
    super("com.bririno.modules.preferences.edit_profile.EditProfileActivity", "members/com.bririno.modules.preferences.edit_profile.EditProfileActivity", false, EditProfileActivity.class);
  }
  
  /**
   * Links any dependencies required by this classes fields and methods.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(final Linker linker) {
    this.presenter = (Binding<EditProfilePresenter>) linker.requestBinding("com.bririno.modules.preferences.edit_profile.EditProfilePresenter", EditProfileActivity.class, getClass().getClassLoader());
    this.picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", EditProfileActivity.class, getClass().getClassLoader());
    // Bind the next part in the hierarchy (the supertype).
    this.supertype =  (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", EditProfileActivity.class,  getClass().getClassLoader(), false, true);
  }
  
  /**
   * Returns all other bindings that the EditProfileActivity class depends on.
   */
  @Override
  public void getDependencies(final Set<Binding<?>> injectable, final Set<Binding<?>> dependencies) {
    // All three bindings are reported so the graph can validate and link them before injection.
    dependencies.add(presenter);
    dependencies.add(picasso);
    dependencies.add(supertype);
  }
  
  /**
   * Returns a new, fully injected instance of EditProfileActivity.
   */
  @Override
  public EditProfileActivity get() {
    final EditProfileActivity result = new EditProfileActivity();
    injectMembers(result);
    return result;
  }
  
  /**
   * Injects any member fields (and dependencies) of a given class.
   */
  @Override
  public void injectMembers(final EditProfileActivity object) {
    // Both fields are set before the supertype's members. The activity's @Inject fields are
    // populated only after injectMembers runs.
    object.presenter = this.presenter.get();
    object.picasso = this.picasso.get();
    supertype.injectMembers(object);
  }
  
}
