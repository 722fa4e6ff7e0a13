/*
 * Binds PhotoTakenItem.ViewHolder in the same way, but with only imageView and closeButton, using
 * the same two ids as the big photo item. inject fails if either view is missing, and reset nulls
 * both fields.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife;

public class PhotoTakenItem$ViewHolder$$ViewInjector<T extends PhotoTakenItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.imageView = finder.castView((View) finder.findRequiredView(source, 2131624186, "field 'imageView'"), 2131624186, "field 'imageView'");
        target.closeButton = finder.castView((View) finder.findRequiredView(source, 2131624031, "field 'closeButton'"), 2131624031, "field 'closeButton'");
    }

    @Override
    public void reset(T target) {
        target.imageView = null;
        target.closeButton = null;
    }
}
