/*
 * Keeps the chat product row's three images and four text views in fields. ButterKnife fills them
 * when the holder is built from the row view, so binds reuse them without new lookups.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class ChatProductItem$ViewHolder {

    ImageView productImageView;

    ImageView avatarImageView;

    TextView userNameTextView;

    TextView lastChatTextView;

    TextView dateTextView;

    TextView notificationTextView;

    ImageView verifiedImageView;

    public ChatProductItem$ViewHolder(View v) {
        ButterKnife.inject(this, v);
    }
}
