/*
 * Butter Knife view binder for PaypalActivity. inject looks up two required views by id in the
 * source, casts them into the activity's text and edit fields, and fails if either view is absent.
 * reset clears both references.
 */
package com.bririno.modules.preferences.paypal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PaypalActivity$$ViewInjector<T extends com.bririno.modules.preferences.paypal.PaypalActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624060, "field 'paypalTextView'");
    target.paypalTextView = finder.castView(view, 2131624060, "field 'paypalTextView'");
    view = finder.findRequiredView(source, 2131624061, "field 'paypalEditText'");
    target.paypalEditText = finder.castView(view, 2131624061, "field 'paypalEditText'");
  }

  @Override public void reset(T target) {
    target.paypalTextView = null;
    target.paypalEditText = null;
  }
}
