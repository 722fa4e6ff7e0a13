/*
 * Binds the views of the fragment's inflated layout to its package-visible fields and connects
 * their events to its handler methods, using Butter Knife. Each lookup goes through
 * findRequiredView, so a layout missing one of these ids fails at injection time and does not
 * leave a null field behind. The two social toggles and the help icon get debouncing click
 * listeners, and the checkbox forwards every check change. reset clears only the field references.
 */
package com.bririno.modules.products.operations.create.share;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririno.R;

public class ShareProductFragment$$ViewInjector<T extends ShareProductFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method bound to this id and is used in the error
    // raised when the view is absent.
    view = finder.findRequiredView(source, R.id.fb_btn, "field 'fbButton' and method 'onFacebookClicked'");
    target.fbButton = finder.castView(view, R.id.fb_btn, "field 'fbButton'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onFacebookClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tw_btn, "field 'twButton' and method 'onTwitterClicked'");
    target.twButton = finder.castView(view, R.id.tw_btn, "field 'twButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fb_login_button, "field 'facebookLoginButton'");
    target.facebookLoginButton = finder.castView(view, R.id.fb_login_button, "field 'facebookLoginButton'");
    view = finder.findRequiredView(source, R.id.tw_login_button, "field 'twitterLoginButton'");
    target.twitterLoginButton = finder.castView(view, R.id.tw_login_button, "field 'twitterLoginButton'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'autoPromotionCheckBox' and method 'onAutoPromotionCheck'");
    target.autoPromotionCheckBox = finder.castView(view, R.id.checkBox, "field 'autoPromotionCheckBox'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          target.onAutoPromotionCheck(p0, p1);
        }
      });
    // The info view is bound only for its click handler and is not stored in a field.
    view = finder.findRequiredView(source, R.id.info, "method 'onHelpClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
  }

  /**
   * Listeners attached in inject remain on the views. Only the five stored references are nulled.
   */
  @Override public void reset(T target) {
    target.fbButton = null;
    target.twButton = null;
    target.facebookLoginButton = null;
    target.twitterLoginButton = null;
    target.autoPromotionCheckBox = null;
  }
}
