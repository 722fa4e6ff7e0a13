package com.bririno.modules.groups.associate;

import android.view.View;

import com.bririno.R;

import butterknife.ButterKnife;

/**
 * Binds the list, the place name field and the search button, failing if the layout lacks one.
 */
public class AssociateGroupActivity$$ViewInjector<T extends AssociateGroupActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.edt_place_name, "field 'placeEditText'");
        target.placeEditText = finder.castView(view, R.id.edt_place_name, "field 'placeEditText'");
        view = finder.findRequiredView(source, R.id.btn_search_place, "field 'searchButton'");
        target.searchButton = finder.castView(view, R.id.btn_search_place, "field 'searchButton'");
    }

    @Override
    public void reset(T target) {
        target.listView = null;
        target.placeEditText = null;
        target.searchButton = null;
    }
}
