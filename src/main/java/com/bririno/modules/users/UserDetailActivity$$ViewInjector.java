/*
 * ButterKnife view binding for UserDetailActivity: inject finds the required R.id.list view and
 * casts it into listView, failing with the field name if it is missing; reset clears the field.
 */
package com.bririno.modules.users;

import android.view.View;

import com.bririno.R;

import butterknife.ButterKnife;

public class UserDetailActivity$$ViewInjector<T extends UserDetailActivity> implements ButterKnife.Injector<T> {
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
