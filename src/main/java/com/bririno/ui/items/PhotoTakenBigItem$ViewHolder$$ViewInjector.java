/*
 * Binds the four fields of PhotoTakenBigItem.ViewHolder to views under a source, and clears them
 * again. inject looks up each view by its numeric id and casts it to the field's type. If the view
 * is absent it fails, and the quoted field description appears in the error. reset sets every one
 * of those fields back to null.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife;

public class PhotoTakenBigItem$ViewHolder$$ViewInjector<T extends PhotoTakenBigItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.imageView = finder.castView((View) finder.findRequiredView(source, 2131624186, "field 'imageView'"), 2131624186, "field 'imageView'");
        target.closeButton = finder.castView((View) finder.findRequiredView(source, 2131624031, "field 'closeButton'"), 2131624031, "field 'closeButton'");
        target.descriptionTextView = finder.castView((View) finder.findRequiredView(source, 2131624069, "field 'descriptionTextView'"), 2131624069, "field 'descriptionTextView'");
        target.progressBar = finder.castView((View) finder.findRequiredView(source, 2131624161, "field 'progressBar'"), 2131624161, "field 'progressBar'");
    }

    @Override
    public void reset(T target) {
        target.imageView = null;
        target.closeButton = null;
        target.descriptionTextView = null;
        target.progressBar = null;
    }
}
