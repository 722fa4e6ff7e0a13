/*
 * Binds the empty chats layout's image, login button, title text and subtitle text to the holder
 * fields by resource id, and clears the same four fields in reset.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bririno.ui.R;

public class EmptyChatsItem$ViewHolder$$ViewInjector<T extends EmptyChatsItem$ViewHolder> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        // Each lookup is required. A missing id, or a view that is not the field's type, stops
        // injection with an error quoting the field description rather than leaving a null field.
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
        target.loginButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button_login, "field 'loginButton'"), R.id.button_login, "field 'loginButton'");
        target.titleEmptyChat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_title_empty_chat, "field 'titleEmptyChat'"), R.id.text_title_empty_chat, "field 'titleEmptyChat'");
        target.subtitleEmptyChat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_subtitle_empty_chat, "field 'subtitleEmptyChat'"), R.id.text_subtitle_empty_chat, "field 'subtitleEmptyChat'");
    }

    @Override
    public void reset(T target) {
        target.imageView = null;
        target.loginButton = null;
        target.titleEmptyChat = null;
        target.subtitleEmptyChat = null;
    }
}
