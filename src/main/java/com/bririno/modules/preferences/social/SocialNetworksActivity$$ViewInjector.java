/*
 * Binds the four views SocialNetworksActivity needs to its fields. inject looks up each view by
 * numeric id in the given source and casts it to the field's type, and reset sets the same four
 * fields back to null. findRequiredView fails when a view is missing and names the field in its
 * message, so the layout must contain all four.
 */
package com.bririno.modules.preferences.social;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SocialNetworksActivity$$ViewInjector<T extends com.bririno.modules.preferences.social.SocialNetworksActivity> implements Injector<T> {
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624095, "field 'facebookPreference'");
    target.facebookPreference = finder.<com.bririno.ui.components.PreferenceView>castView(view, 2131624095, "field 'facebookPreference'"); 
    view = finder.findRequiredView(source, 2131624097, "field 'twitterPreference'");
    target.twitterPreference = finder.<com.bririno.ui.components.PreferenceView>castView(view, 2131624097, "field 'twitterPreference'"); 
    view = finder.findRequiredView(source, 2131624096, "field 'facebookLoginButton'");
    target.facebookLoginButton = finder.<com.facebook.widget.LoginButton>castView(view, 2131624096, "field 'facebookLoginButton'"); 
    view = finder.findRequiredView(source, 2131624098, "field 'twitterLoginButton'");
    target.twitterLoginButton = finder.<com.twitter.sdk.android.core.identity.TwitterLoginButton>castView(view, 2131624098, "field 'twitterLoginButton'"); 
  }

  /**
   * Clearing the fields drops the references to the views so they are not used after unbinding.
   */
  @Override public void reset(T target) {
    target.facebookPreference = null;
    target.twitterPreference = null;
    target.facebookLoginButton = null;
    target.twitterLoginButton = null;
  }
}
