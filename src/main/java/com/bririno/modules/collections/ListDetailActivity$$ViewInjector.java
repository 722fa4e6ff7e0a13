/*
 * Binds listView to the required view with id R.id.list through ButterKnife, failing if that view
 * is absent, and reset clears the field.
 */
package com.bririno.modules.collections;

import android.view.View;

import com.bririno.R;

import butterknife.ButterKnife;

public class ListDetailActivity$$ViewInjector<T extends ListDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'listView'");
        target.listView = finder.castView(view, R.id.list, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.listView = null;
    }
}
