/*
 * Binds product data to a product item view from three sources: an API Product, a SearchedProduct
 * or a PersistenceProduct. Each setData overload gets the ViewHolder cached in the view's tag and
 * sets the title and a placeholder. When Picasso is given and a photo URL exists, it then loads a
 * resized photo over the placeholder. The Product overload chooses the price or date text, the
 * status label and the alpha overlay from the product status and owner, while the SearchedProduct
 * overload always shows the price. canManageView reports whether a view has already been bound
 * here.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.commons.tools.ToolsDate;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.Product.Status;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.ProductSize;
import com.bririno.io.algolia.model.SearchedProduct;
import com.bririno.persistence.PersistenceProduct;
import com.bririno.ui.base.BaseItem;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class ProductItem extends BaseItem {

    public static final String TAG = ProductItem.class.getSimpleName();

    /**
     * Private constructor.
     */
    private ProductItem() {
    }

    /**
     * Inflates the BaseItem layout for this type of view.
     *
     * @param context the context.
     * @param root    the ViewGroup to attach to this view.
     * @return a View based on the inflated layout.
     */
    public static View inflateView(Context context, ViewGroup root) {
        return BaseItem.inflateView(context, root, R.layout.item_product);
    }

    /**
     * Selects the data to show, depending on the product's status.
     *
     * @param view      the view.
     * @param product   the product.
     * @param idAccount the idAccount.
     * @param picasso   access to the Picasso library.
     */
    public static void setData(View view, Product product, long idAccount, Picasso picasso) {
        ViewHolder holder = constructViewHolder(view);
        Resources resources = view.getContext().getResources();

        holder.titleTextView.setText(product.getName());
        // The placeholder is set first so a reused view never shows the previous product's picture
        // while loading or when there is no photo. With a null picasso, only the placeholder is
        // shown.
        holder.imageView.setImageResource(R.drawable.placeholder_product_medium);

        if (picasso != null) {
            String productUrl = product.getMainPhoto();
            if (!TextUtils.isEmpty(productUrl)) {
                // The item's photo edge size in pixels decides which product size the helper
                // returns, and that size is used for the download URL.
                int maxSizePx = resources.getDimensionPixelSize(R.dimen.product_item_photo_edge);
                ProductSize productSize = ToolsBririnoImages.getClosestProductSizeToPx(maxSizePx, ProductSize.MEDIUM);
                String loadingUrl = ToolsBririnoImages.convertProductUrl(productUrl, productSize);

                picasso.load(loadingUrl).placeholder(R.drawable.placeholder_product_medium).into(holder.imageView);
            }
        }

        Status productStatus = product.getStatus();
        User productUser = product.getUser();
        // A product with no user never counts as the account's own, so it takes the price branch
        // below.
        boolean isMine = productUser != null && productUser.getId() == idAccount;

        switch (productStatus) {
            case AVAILABLE:
                // The owner sees the publish date, and everyone else sees the price without
                // decimals.
                if (isMine) {
                    String date = ToolsDate.format(view.getContext(), product.getPublishedAt());
                    holder.dateTextView.setText(date);

                } else {
                    String price = ToolsCurrency.formatWithCurrencyNoDecimals(product.getPrice(), product.getCurrencyCode());
                    holder.dateTextView.setText(price);
                }

                holder.statusTextView.setVisibility(View.GONE);
                holder.alphaChannelView.setVisibility(View.GONE);
                break;
            // Drafts get the alpha overlay, an upper-cased draft label in the default locale, and
            // the not-published text in place of a date.
            case DRAFT:
                holder.alphaChannelView.setVisibility(View.VISIBLE);
                holder.statusTextView.setVisibility(View.VISIBLE);
                holder.statusTextView.setBackgroundColor(resources.getColor(R.color.status_draft_bg));
                holder.statusTextView.setText(resources.getString(R.string.draft).toUpperCase(Locale.getDefault()));
                holder.dateTextView.setText(resources.getString(R.string.not_published));
                break;
            // Sold items show the overlay, an upper-cased sold label and the publish date, whoever
            // the owner is.
            case SOLD:
                holder.alphaChannelView.setVisibility(View.VISIBLE);
                holder.statusTextView.setVisibility(View.VISIBLE);
                holder.statusTextView.setBackgroundColor(resources.getColor(R.color.primary_blue));
                holder.statusTextView.setText(resources.getString(R.string.sold).toUpperCase(Locale.getDefault()));

                String date = ToolsDate.format(view.getContext(), product.getPublishedAt());
                holder.dateTextView.setText(date);
                break;
            // Other statuses change none of the date, label or overlay views, so those views keep
            // what an earlier bind set.
            default:
                break;
        }

        // The badge is hidden first and shown only for a non-null user with a verified mobile, so
        // a reused view does not keep an old badge.
        holder.verifiedImageView.setVisibility(View.GONE);
        if (productUser != null) {
            if (productUser.isVerifiedMobile()) {
                holder.verifiedImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void setData(View view, SearchedProduct product, long idAccount, Picasso picasso) {
        ViewHolder holder = constructViewHolder(view);
        Resources resources = view.getContext().getResources();

        holder.titleTextView.setText(product.getName());
        holder.imageView.setImageResource(R.drawable.placeholder_product_medium);

        if (picasso != null) {
            String productUrl = product.getMainPhoto();
            if (!TextUtils.isEmpty(productUrl)) {
                int maxSizePx = resources.getDimensionPixelSize(R.dimen.product_item_photo_edge);
                ProductSize productSize = ToolsBririnoImages.getClosestProductSizeToPx(maxSizePx, ProductSize.MEDIUM);
                String loadingUrl = ToolsBririnoImages.convertProductUrl(productUrl, productSize);

                picasso.load(loadingUrl).placeholder(R.drawable.placeholder_product_medium).into(holder.imageView);
            }
        }

        // Only this overload sets the new label; the other two leave its visibility as it was.
        if(product.isNew()){
            holder.lblNew.setVisibility(View.VISIBLE);
        } else {
            holder.lblNew.setVisibility(View.GONE);
        }

        // intValue drops any fraction before formatting; for example, a price of 19.99 is shown as
        // 19 in the product's currency.
        String price = ToolsCurrency.formatWithCurrencyNoDecimals(product.getPrice().intValue(), product.getCurrencyCode());
        holder.dateTextView.setText(price);

        holder.statusTextView.setVisibility(View.GONE);
        holder.alphaChannelView.setVisibility(View.GONE);

        holder.verifiedImageView.setVisibility(product.isVerifiedMobile() ? View.VISIBLE : View.GONE);
    }

    public static boolean canManageView(View view) {
        // Returns true only when setData has already stored a ProductItem.ViewHolder in the tag; a
        // null view or a freshly inflated view gives false.
        return view != null && view.getTag() instanceof ViewHolder;
    }

    /**
     * Constructs a new ViewHolder or takes it from the inflated view.
     *
     * @param view the view.
     * @return the View Holder.
     */
    private static ViewHolder constructViewHolder(View view) {
        ViewHolder holder;
        // Reuses the holder cached in the tag. Otherwise it injects the views once and stores the
        // holder, overwriting any other tag object.
        if (view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();

        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    public static void setData(View view, PersistenceProduct product, Picasso picasso) {
        ViewHolder holder = constructViewHolder(view);

        holder.titleTextView.setText(product.getName());
        holder.imageView.setImageResource(R.drawable.placeholder_product_medium);

        String photoUrl = product.getMainPhoto();
        // A PersistenceProduct loads the SMALL size variant straight into the image view, without
        // a Picasso placeholder.
        if (picasso != null && !TextUtils.isEmpty(photoUrl)) {
            photoUrl = ToolsBririnoImages.convertProductUrl(photoUrl, ProductSize.SMALL);
            picasso.load(photoUrl).into(holder.imageView);
        }

        // Only the title, image, overlay and status label are set here; the date, verified badge
        // and new label keep their current state.
        holder.alphaChannelView.setVisibility(View.GONE);
        holder.statusTextView.setVisibility(View.GONE);
    }

    static class ViewHolder {

        ImageView imageView;
        TextView titleTextView;
        TextView dateTextView;
        TextView notificationTextView;
        TextView statusTextView;
        View alphaChannelView;
        ImageView verifiedImageView;
        TextView lblNew;

        public ViewHolder(View parentView) {
            ButterKnife.inject(this, parentView);
        }
    }
}
