/*
 * Fills the placeholder shown when there are no listings: an image that hides on short screens, a
 * publish button, an optional login button, and a text area that fades through a list of messages.
 * setData reaches the views through the holder kept in the view's tag, which constructViewHolder
 * creates on first use and canManageView checks. Every setData call gives the switcher a text view
 * factory, fade animations and a text provider.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririno.ui.R;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.widgets.AnimateTextLayout;
import com.bririno.ui.widgets.AnimateTextLayout.TextProvider;
import com.bririno.ui.widgets.AnimateTextLayout.TextViewParamsFactory;

public class EmptyProductsItem extends BaseItem {

    public static final String TAG = "EmptyProductsItem";

    private EmptyProductsItem() {}

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.item_empty_products);
    }

    public static void setData(View view, View.OnClickListener clickListener, View.OnClickListener loginClickListener) {
        if (view != null) {
            final EmptyProductsItem$ViewHolder holder = constructViewHolder(view);
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            int heightPixels = metrics.heightPixels;
            // The image is shown only when the display is taller than 370 raw pixels. Otherwise it
            // is GONE and takes no space.
            if (heightPixels > 370) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            holder.publishYourFirstListingButton.setOnClickListener(clickListener);
            // A null login listener hides the login button. A non-null listener is attached and
            // the button is shown, so the button's visibility is set on every bind.
            if (loginClickListener == null){
                holder.loginButton.setVisibility(View.GONE);
            } else {
                holder.loginButton.setOnClickListener(loginClickListener);
                holder.loginButton.setVisibility(View.VISIBLE);
            }
            AnimateTextLayout textSwitcher = holder.textSwitcher;
            // The factory lets the switcher create its text views from a layout. Each view is
            // inflated with the switcher as parent for its layout params but is not attached, and
            // gets full-width, wrap-height params.
            textSwitcher.setFactory(new TextViewParamsFactory() {

                @Override
                public TextView makeTextView() {
                    return (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.item_empty_products_text_view,
                            holder.textSwitcher, false);
                }

                @Override
                public RelativeLayout.LayoutParams provideLayoutParam() {
                    return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            });
            // fillAfter keeps each animation's end state. A faded-out text stays invisible and a
            // faded-in one stays opaque after the animation ends.
            Animation fadeIn = AnimationUtils.loadAnimation(view.getContext().getApplicationContext(), android.R.anim.fade_in);
            fadeIn.setFillAfter(true);
            textSwitcher.setInAnimation(fadeIn);
            Animation fadeOut = AnimationUtils.loadAnimation(view.getContext().getApplicationContext(), android.R.anim.fade_out);
            fadeOut.setFillAfter(true);
            textSwitcher.setOutAnimation(fadeOut);

            final String[] stringArray = view.getResources().getStringArray(R.array.bririno_empty_listings_messages);
            // Cycles through the messages, starting again after the last one
            textSwitcher.autoChangeTexts(2000, new TextProvider() {

                // index starts at -1 so the first call moves it to 0. With three messages,
                // successive calls return indexes 0, 1 and 2, then 0 again.
                private int index = -1;

                @Override
                public String provideText() {
                    index++;
                    if (index >= stringArray.length) {
                        index = 0;
                    }
                    return stringArray[index];
                }
            });
        }
    }

    public static boolean canManageView(View v) {
        return v != null && v.getTag() instanceof EmptyProductsItem$ViewHolder;
    }

    private static EmptyProductsItem$ViewHolder constructViewHolder(View v) {
        EmptyProductsItem$ViewHolder holder;
        if (v.getTag() instanceof EmptyProductsItem$ViewHolder) {
            holder = (EmptyProductsItem$ViewHolder) v.getTag();
        } else {
            holder = new EmptyProductsItem$ViewHolder(v);
            v.setTag(holder);
        }
        return holder;
    }
}
