/*
 * Binds the single imageButton field of PressPhotoItem.ViewHolder by id, failing if the view is
 * absent or cannot be cast; reset sets it back to null.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife;

public class PressPhotoItem$ViewHolder$$ViewInjector<T extends PressPhotoItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.imageButton = finder.castView((View) finder.findRequiredView(source, 2131624299, "field 'imageButton'"), 2131624299, "field 'imageButton'");
    }

    @Override
    public void reset(T target) {
        target.imageButton = null;
    }
}
