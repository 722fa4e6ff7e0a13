/*
 * Binds the fragment's four view fields from a view hierarchy and routes clicks on the publish
 * button to publishButtonClick. reset clears those fields again.
 */
package com.bririno.modules.main.myproducts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyProductsFragment$$ViewInjector<T extends MyProductsFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, using the quoted text in its message, so
        // every field is non-null once inject returns.
        view = finder.findRequiredView(source, 2131624033, "field 'listView'");
        target.listView = finder.castView(view, 2131624033, "field 'listView'");
        view = finder.findRequiredView(source, 2131624059, "field 'swipeContainer'");
        target.swipeContainer = finder.castView(view, 2131624059, "field 'swipeContainer'");
        view = finder.findRequiredView(source, 2131624054, "field 'buttonsLayout'");
        target.buttonsLayout = finder.castView(view, 2131624054, "field 'buttonsLayout'");
        view = finder.findRequiredView(source, 2131624034, "field 'emptyView'");
        // Kept as a plain View, so unlike the others it is not cast.
        target.emptyView = view;
        view = finder.findRequiredView(source, 2131624055, "method 'publishButtonClick'");
        // The debouncing listener ignores a click that arrives right after one it just handled, so
        // quick repeated taps call publishButtonClick only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View v) {
                        target.publishButtonClick();
                    }
                });
    }

    /**
     * Only the four fields are cleared; the click listener set in inject stays on its view.
     */
    @Override public void reset(T target) {
        target.listView = null;
        target.swipeContainer = null;
        target.buttonsLayout = null;
        target.emptyView = null;
    }
}
