/*
 * Binds the single check box of the checked item layout to the holder by id, and nulls it on
 * reset. A missing or wrongly typed view fails injection with the field description.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bririno.ui.R;

public class CheckedItem$ViewHolder$$ViewInjector<T extends CheckedItem$ViewHolder> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.checkbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
    }

    @Override
    public void reset(T target) {
        target.checkbox = null;
    }
}
