/*
 * Inflates and fills the product header shown above a chat: the product name, a subtitle with
 * price and seller, and a thumbnail loaded by Picasso. setData reuses the holder stored in the
 * view's tag by constructViewHolder, which creates and tags one on first use. canManageView tests
 * that same tag to tell whether a recycled view belongs to this item. Callers inflate with
 * inflateView, then call setData on each bind.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.ProductSize;
import com.bririno.ui.R;
import com.bririno.ui.base.BaseItem;
import com.squareup.picasso.Picasso;

public class ChatProductHeaderItem {

    public static final String TAG = "ProductHeaderItem";

    private ChatProductHeaderItem() {}

    public static View inflateView(Context context, ViewGroup parent) {
        return BaseItem.inflateView(context, parent, R.layout.item_header_chat_product);
    }

    public static void setData(View view, Product product, Picasso picasso) {
        ChatProductHeaderItem$ViewHolder holder = constructViewHolder(view);
        // These resets run before the product check, so a reused view shows the action text and
        // the placeholder image even when product is null.
        holder.seeListingTextView.setVisibility(View.VISIBLE);
        holder.productImageView.setImageResource(com.bririno.ui.R.drawable.btn_notification_image);
        holder.productImageView.setPadding(0, 0, 0, 0);
        if (product != null) {
            holder.productTextView.setText(product.getName());
            final int price = product.getPrice();
            final String currencyCode = product.getCurrencyCode();
            String userName = null;
            User user = product.getUser();
            if (user != null) {
                UserProfile userProfile = user.getUserProfile();
                if (userProfile != null) {
                    // The seller label is built from a string resource with the profile name. If
                    // the user or the profile is missing, userName stays null.
                    userName = view.getContext().getResources().getString(R.string.chat_list_product_offered_by, userProfile.getName());
                }
            }
            // With a currency code, the subtitle is the price formatted without decimals, then " -
            // ", then the seller label. Without a code, only the seller label is shown.
            if (currencyCode != null) {
                holder.subtitleTextView.setText(ToolsCurrency.formatWithCurrencyNoDecimals(price, currencyCode) + " - " + userName);
            } else {
                holder.subtitleTextView.setText(userName);
            }
            String productMainPhoto = product.getMainPhoto();
            // The placeholder set above stays when there is no main photo. Otherwise Picasso loads
            // the small-size URL and shows the same placeholder until the image arrives.
            if (!TextUtils.isEmpty(productMainPhoto)) {
                picasso
                        .load(ToolsBririnoImages.convertProductUrl(productMainPhoto, ProductSize.SMALL))
                        .placeholder(com.bririno.ui.R.drawable.btn_notification_image)
                        .into(holder.productImageView);
            }
        }
    }

    public static boolean canManageView(View v) {
        return v != null && v.getTag() instanceof ChatProductHeaderItem$ViewHolder;
    }

    private static ChatProductHeaderItem$ViewHolder constructViewHolder(View v) {
        ChatProductHeaderItem$ViewHolder holder;
        if (v.getTag() instanceof ChatProductHeaderItem$ViewHolder) {
            holder = (ChatProductHeaderItem$ViewHolder) v.getTag();
        } else {
            holder = new ChatProductHeaderItem$ViewHolder(v);
            v.setTag(holder);
        }
        return holder;
    }
}
