/*
 * Binds the empty products layout's image, its publish and login buttons, and its
 * AnimateTextLayout text switcher to the holder fields by id. reset nulls all four fields.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bririno.ui.R;
import com.bririno.ui.widgets.AnimateTextLayout;

public class EmptyProductsItem$ViewHolder$$ViewInjector<T extends EmptyProductsItem$ViewHolder> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
        target.publishYourFirstListingButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button_publish, "field 'publishYourFirstListingButton'"), R.id.button_publish, "field 'publishYourFirstListingButton'");
        target.loginButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button_login, "field 'loginButton'"), R.id.button_login, "field 'loginButton'");
        // The switcher is cast to AnimateTextLayout, so the view with id text_switcher must be
        // that widget or a subclass of it. Otherwise injection fails with the field description.
        target.textSwitcher = (AnimateTextLayout) finder.castView((View) finder.findRequiredView(source, R.id.text_switcher, "field 'textSwitcher'"), R.id.text_switcher, "field 'textSwitcher'");
    }

    @Override
    public void reset(T target) {
        target.imageView = null;
        target.publishYourFirstListingButton = null;
        target.loginButton = null;
        target.textSwitcher = null;
    }
}
