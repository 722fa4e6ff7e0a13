/*
 * Butter Knife injector for MyPurchasesActivity. inject finds R.id.list in the source and casts it
 * into listView, and reset sets the field to null.
 */
package com.bririno.modules.preferences.my_purchases;

import android.view.View;

import com.bririno.R;

import butterknife.ButterKnife;

/**
 * Binds the purchases list; the layout must have it.
 */
public class MyPurchasesActivity$$ViewInjector<T extends MyPurchasesActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field description appears in the error raised when the layout has no such view.
        view = finder.findRequiredView(source, R.id.list, "field 'listView'");
        target.listView = finder.castView(view, R.id.list, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.listView = null;
    }
}
