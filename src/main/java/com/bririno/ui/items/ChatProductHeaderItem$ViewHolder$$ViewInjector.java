/*
 * Binds the four views of the chat product header layout to the matching holder fields when
 * ButterKnife injects a holder, and clears them again on reset. inject looks each view up by its
 * resource id in the source and casts it to the field's type, and reset nulls the same four
 * fields.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bririno.ui.R;

public class ChatProductHeaderItem$ViewHolder$$ViewInjector<T extends ChatProductHeaderItem$ViewHolder> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        // Each lookup is required: if the id is missing or the view has another type, ButterKnife
        // fails with the quoted field description instead of leaving the field null.
        target.productImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_image, "field 'productImageView'"), R.id.chat_product_image, "field 'productImageView'");
        target.productTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_title, "field 'productTextView'"), R.id.chat_product_title, "field 'productTextView'");
        target.subtitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textview_item_subtitle, "field 'subtitleTextView'"), R.id.textview_item_subtitle, "field 'subtitleTextView'");
        target.seeListingTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_action, "field 'seeListingTextView'"), R.id.chat_product_action, "field 'seeListingTextView'");
    }

    @Override
    public void reset(T target) {
        target.productImageView = null;
        target.productTextView = null;
        target.subtitleTextView = null;
        target.seeListingTextView = null;
    }
}
