/*
 * Looks up the six views of a ChatFilteredProductItem.ViewHolder in source through the ButterKnife
 * finder and stores each one in its field. Each view is cast to ImageView or TextView with
 * castView. reset nulls the same six fields. inject and reset must name the same fields, or a view
 * would stay referenced after reset.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;

/**
 * Binds the fields that ChatFilteredProductItem.ViewHolder marks with @InjectView; every view is required, so a
 * layout lacking one fails at bind time.
 */
public class ChatFilteredProductItem$ViewHolder$$ViewInjector<T extends ChatFilteredProductItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The first two ids use the general_ prefix rather than chatFilteredProductItem_, so the
        // layout must define them under those names.
        target.avatarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.general_imgAvatar, "field 'avatarImageView'"), R.id.general_imgAvatar, "field 'avatarImageView'");
        target.userNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.general_tvUserName, "field 'userNameTextView'"), R.id.general_tvUserName, "field 'userNameTextView'");
        target.lastChatTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_tvChat, "field 'lastChatTextView'"), R.id.chatFilteredProductItem_tvChat, "field 'lastChatTextView'");
        target.dateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_tvDate, "field 'dateTextView'"), R.id.chatFilteredProductItem_tvDate, "field 'dateTextView'");
        target.notificationTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_tvNotification, "field 'notificationTextView'"), R.id.chatFilteredProductItem_tvNotification, "field 'notificationTextView'");
        target.verifiedImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_imgVerified, "field 'verifiedImageView'"), R.id.chatFilteredProductItem_imgVerified, "field 'verifiedImageView'");
    }

    @Override
    public void reset(T target) {
        // Clears the fields in the same order inject set them, so the holder keeps no view after
        // reset.
        target.avatarImageView = null;
        target.userNameTextView = null;
        target.lastChatTextView = null;
        target.dateTextView = null;
        target.notificationTextView = null;
        target.verifiedImageView = null;
    }
}
