/*
 * Caches the empty chats views. The constructor fills all four fields through ButterKnife from the
 * row view passed in.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class EmptyChatsItem$ViewHolder {

    ImageView imageView;

    Button loginButton;

    TextView titleEmptyChat;

    TextView subtitleEmptyChat;

    public EmptyChatsItem$ViewHolder(View v) {
        ButterKnife.inject(this, v);
    }
}
