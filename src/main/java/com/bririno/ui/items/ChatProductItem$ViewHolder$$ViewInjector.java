/*
 * Connects a chat product row's images and text views to the matching ChatProductItem holder
 * fields by resource id. reset clears all seven fields so the holder stops referencing the views.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bririno.ui.R;

public class ChatProductItem$ViewHolder$$ViewInjector<T extends ChatProductItem$ViewHolder> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        // Every lookup is required and cast to the field's type. A missing id, or a view of
        // another class, stops injection with an error quoting the field description.
        target.productImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_image, "field 'productImageView'"), R.id.chat_product_image, "field 'productImageView'");
        target.avatarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_item_avatar_img, "field 'avatarImageView'"), R.id.chat_product_item_avatar_img, "field 'avatarImageView'");
        target.userNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_item_user_name, "field 'userNameTextView'"), R.id.chat_product_item_user_name, "field 'userNameTextView'");
        target.lastChatTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_last_msg, "field 'lastChatTextView'"), R.id.chat_product_last_msg, "field 'lastChatTextView'");
        target.dateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_date, "field 'dateTextView'"), R.id.chat_product_date, "field 'dateTextView'");
        // The notification field is bound to the view whose id is business_review_count, so the
        // row layout must contain a view with that id or injection fails.
        target.notificationTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.business_review_count, "field 'notificationTextView'"), R.id.business_review_count, "field 'notificationTextView'");
        target.verifiedImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chat_product_verified_img, "field 'verifiedImageView'"), R.id.chat_product_verified_img, "field 'verifiedImageView'");
    }

    @Override
    public void reset(T target) {
        // reset clears exactly the fields that inject set.
        target.productImageView = null;
        target.avatarImageView = null;
        target.userNameTextView = null;
        target.lastChatTextView = null;
        target.dateTextView = null;
        target.notificationTextView = null;
        target.verifiedImageView = null;
    }
}
