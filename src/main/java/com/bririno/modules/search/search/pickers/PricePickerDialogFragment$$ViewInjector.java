/*
 * Binds PricePickerDialogFragment to its inflated layout: inject finds the minimum and maximum
 * price fields by id, failing with the quoted name if one is missing, and forwards confirm-button
 * clicks to setPositiveButtonClick through a listener that drops rapid repeat clicks. reset nulls
 * both field references so the fragment keeps no views after teardown.
 */
package com.bririno.modules.search.search.pickers;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PricePickerDialogFragment$$ViewInjector<T extends PricePickerDialogFragment> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624174, "field 'fromEditText'");
        target.fromEditText = finder.castView(view, 2131624174, "field 'fromEditText'");
        view = finder.findRequiredView(source, 2131624175, "field 'toEditText'");
        target.toEditText = finder.castView(view, 2131624175, "field 'toEditText'");
        view = finder.findRequiredView(source, 2131624163, "method 'setPositiveButtonClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View v
              ) {
                target.setPositiveButtonClick();
              }
            });
    }

    @Override public void reset(T target) {
        target.fromEditText = null;
        target.toEditText = null;
    }
}
