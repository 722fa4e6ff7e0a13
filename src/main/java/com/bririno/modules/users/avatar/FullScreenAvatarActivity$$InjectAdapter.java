/*
 * Supplies and fills FullScreenAvatarActivity for the Dagger object graph. attach asks the linker
 * for the Picasso and AnalyticsWrapper bindings and for the members binding of BaseActivity, and
 * getDependencies reports those three as member-injection dependencies. injectMembers copies the
 * bound values into the activity's package-private fields and then lets the BaseActivity binding
 * inject the inherited members. attach has to run before get or injectMembers, since the binding
 * fields are null until then.
 */
package com.bririno.modules.users.avatar;

import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FullScreenAvatarActivity$$InjectAdapter extends Binding<FullScreenAvatarActivity> implements Provider<FullScreenAvatarActivity>, MembersInjector<FullScreenAvatarActivity> {
  private Binding<Picasso> picasso;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<BaseActivity> supertype;

  public FullScreenAvatarActivity$$InjectAdapter() {
    super("com.bririno.modules.users.avatar.FullScreenAvatarActivity", "members/com.bririno.modules.users.avatar.FullScreenAvatarActivity", false, FullScreenAvatarActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>)linker.requestBinding("com.squareup.picasso.Picasso", FullScreenAvatarActivity.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>)linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", FullScreenAvatarActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.bririno.ui.base.BaseActivity", FullScreenAvatarActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(analyticsWrapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FullScreenAvatarActivity get() {
    // Builds the activity with its no-argument constructor and injects it at once.
    FullScreenAvatarActivity result = new FullScreenAvatarActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FullScreenAvatarActivity object) {
    object.picasso = picasso.get();
    object.analyticsWrapper = analyticsWrapper.get();
    // Inherited members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
