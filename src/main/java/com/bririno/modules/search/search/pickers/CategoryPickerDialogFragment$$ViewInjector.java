/*
 * Binds CategoryPickerDialogFragment to its inflated layout: inject finds the list and the confirm
 * button by id, failing with the quoted field or method name if either is absent, and routes
 * button clicks to setPositiveButtonClick through a listener that drops rapid repeat clicks. reset
 * clears listView so the fragment drops its view reference.
 */
package com.bririno.modules.search.search.pickers;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryPickerDialogFragment$$ViewInjector<T extends CategoryPickerDialogFragment> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624033, "field 'listView'");
        target.listView = finder.castView(view, 2131624033, "field 'listView'");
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
        target.listView = null;
    }
}
