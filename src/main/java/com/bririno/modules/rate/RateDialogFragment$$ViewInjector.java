/*
 * Wires the rate dialog's views to RateDialogFragment. It stores one found view in closingTextView
 * and sends clicks on two other views to the fragment's positive and negative handlers.
 */
package com.bririno.modules.rate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RateDialogFragment$$ViewInjector<T extends RateDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text only names the
    // target in that failure.
    view = finder.findRequiredView(source, 2131624177, "field 'closingTextView'");
    target.closingTextView = finder.castView(view, 2131624177, "field 'closingTextView'");
    view = finder.findRequiredView(source, 2131624163, "method 'onPositiveButtonClick'");
    // DebouncingOnClickListener drops a click that follows another click too closely, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPositiveButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131624176, "method 'onNegativeButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
  }

  @Override public void reset(T target) {
    // Only the field is cleared here, and the click listeners stay on their views.
    target.closingTextView = null;
  }
}
