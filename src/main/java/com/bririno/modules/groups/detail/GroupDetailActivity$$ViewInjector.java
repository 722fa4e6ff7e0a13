package com.bririno.modules.groups.detail;

import android.view.View;

import com.bririno.R;

import butterknife.ButterKnife;

/**
 * Binds the view with id listView to listView, failing if the layout lacks it.
 */
public class GroupDetailActivity$$ViewInjector<T extends GroupDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws, naming the field, when the layout has no listView; castView then checks its
        // type.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        // Drops the reference so the list view is not kept after reset.
        target.listView = null;
    }
}
