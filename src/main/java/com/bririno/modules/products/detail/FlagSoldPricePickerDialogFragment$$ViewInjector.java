/*
 * Binds FlagSoldPricePickerDialogFragment to its layout with ButterKnife. inject fills
 * priceEditText and routes clicks on a second view to setPositiveButtonClick, and reset clears the
 * field reference. findRequiredView throws if either view is absent from the source.
 */
package com.bririno.modules.products.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FlagSoldPricePickerDialogFragment$$ViewInjector<T extends com.bririno.modules.products.detail.FlagSoldPricePickerDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.priceEditText = finder.castView((View) finder.findRequiredView(source, 2131624169, "field 'priceEditText'"), 2131624169, "field 'priceEditText'");
    View view;
    view = (View) finder.findRequiredView(source, 2131624163, "method 'setPositiveButtonClick'");
    // DebouncingOnClickListener drops rapid repeated clicks, so the handler does not run twice for
    // one quick double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.setPositiveButtonClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.priceEditText = null;
  }
}
