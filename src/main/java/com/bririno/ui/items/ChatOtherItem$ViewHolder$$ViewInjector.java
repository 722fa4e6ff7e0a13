/*
 * Wires a ChatOtherItem.ViewHolder to its row layout for ButterKnife. inject looks up each of the
 * five views by resource id in the source, casts it to the field's type and stores it on the
 * holder. reset clears the same fields. inject must run before the holder's fields are read, and
 * after reset they are null until the next inject.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;

/**
 * Binds the fields that ChatOtherItem.ViewHolder marks with @InjectView; every view is required, so a
 * layout lacking one fails at bind time.
 */
public class ChatOtherItem$ViewHolder$$ViewInjector<T extends ChatOtherItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the quoted field, when the id is absent from the source.
        // castView does the same when the view has the wrong type, so inject never returns with a
        // field left null.
        target.chatTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatMineItem_tvChat, "field 'chatTextView'"), R.id.chatMineItem_tvChat, "field 'chatTextView'");
        target.dateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_tvDate, "field 'dateTextView'"), R.id.chatFilteredProductItem_tvDate, "field 'dateTextView'");
        target.avatarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.general_imgAvatar, "field 'avatarImageView'"), R.id.general_imgAvatar, "field 'avatarImageView'");
        target.actionButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.chatOtherItem_btnAction, "field 'actionButton'"), R.id.chatOtherItem_btnAction, "field 'actionButton'");
        target.verifiedImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_imgVerified, "field 'verifiedImageView'"), R.id.chatFilteredProductItem_imgVerified, "field 'verifiedImageView'");
    }

    @Override
    public void reset(T target) {
        // Clearing the fields releases the holder's references to the row's views; every field set
        // in inject is nulled here.
        target.chatTextView = null;
        target.dateTextView = null;
        target.avatarImageView = null;
        target.actionButton = null;
        target.verifiedImageView = null;
    }
}
