/*
 * Binds the eight fields of ProductItem.ViewHolder to views under a source, and reset clears them
 * again. Each lookup fails if its view is absent, and the quoted field description appears in that
 * error.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife;

import com.bririno.R;

public class ProductItem$ViewHolder$$ViewInjector<T extends ProductItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.imageView = finder.castView((View) finder.findRequiredView(source, 2131624186, "field 'imageView'"), 2131624186, "field 'imageView'");
        target.titleTextView = finder.castView((View) finder.findRequiredView(source, 2131624063, "field 'titleTextView'"), 2131624063, "field 'titleTextView'");
        target.dateTextView = finder.castView((View) finder.findRequiredView(source, 2131624279, "field 'dateTextView'"), 2131624279, "field 'dateTextView'");
        target.notificationTextView = finder.castView((View) finder.findRequiredView(source, 2131624030, "field 'notificationTextView'"), 2131624030, "field 'notificationTextView'");
        target.statusTextView = finder.castView((View) finder.findRequiredView(source, 2131624065, "field 'statusTextView'"), 2131624065, "field 'statusTextView'");
        // alphaChannelView is declared as a plain View, so the found view is assigned without
        // castView.
        target.alphaChannelView = (View) finder.findRequiredView(source, 2131624301, "field 'alphaChannelView'");
        target.verifiedImageView = finder.castView((View) finder.findRequiredView(source, 2131624277, "field 'verifiedImageView'"), 2131624277, "field 'verifiedImageView'");
        // Unlike the other bindings, this one takes its id from R.id.lblNew rather than a literal
        // number.
        target.lblNew = finder.castView((View) finder.findRequiredView(source, R.id.lblNew, "field 'lblNew'"), R.id.lblNew, "field 'lblNew'");
    }

    @Override
    public void reset(T target) {
        // reset nulls every field that inject set, including lblNew, so a reset holder keeps no
        // view references.
        target.imageView = null;
        target.titleTextView = null;
        target.dateTextView = null;
        target.notificationTextView = null;
        target.statusTextView = null;
        target.alphaChannelView = null;
        target.verifiedImageView = null;
        target.lblNew = null;
    }
}
