/*
 * Custom LinearLayout that inflates its small-announcement layout into itself from either
 * constructor. It also has getters and setters for a button avatar and an image avatar, which
 * outside code must assign. Nothing in this view reads those fields.
 */
package io.intercom.android.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.intercom.android.sdk.R$layout;
import io.intercom.android.sdk.adapters.ConversationAdapter;

public class SmallAnnouncement extends LinearLayout {
    private View announcement;
    private ConversationAdapter conversationAdapter;
    private Button customAvatar;
    private ImageView networkAvatar;

    public Button getCustomAvatar() {
        return customAvatar;
    }

    public void setCustomAvatar(Button customAvatar) {
        this.customAvatar = customAvatar;
    }

    public ImageView getNetworkAvatar() {
        return networkAvatar;
    }

    public void setNetworkAvatar(ImageView networkAvatar) {
        this.networkAvatar = networkAvatar;
    }

    public SmallAnnouncement(Context context) {
        super(context);
        inflateView(context);
    }

    /**
     * Constructor used when the view is declared in XML; it inflates the same layout as the plain
     * constructor.
     */
    public SmallAnnouncement(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    private void inflateView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true adds the inflated views as children of this layout
        // instead of returning a detached tree.
        layoutInflater.inflate(R$layout.intercomsdk_small_announcement_layout, this, true);
    }
}
