/*
 * Binds one product to a reusable grid or list cell by filling its title, price and image and
 * routing taps to a callback. inflateView builds the cell and setData fills it. canManageView lets
 * an adapter check whether a view already holds this item's holder before reusing it. On the first
 * bind the holder is stored in the view's tag, so later binds skip the view lookups. The image
 * size follows the screen width divided by the number of columns.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.commons.tools.ToolsText;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.components.SquareImageView;
import com.squareup.picasso.Picasso;

public class ProductVerticalItem {
    public static final String TAG = "ProductVerticalItem";

    private ProductVerticalItem() {
    }

    /**
     * True only when the tag holds this class's own nested ViewHolder type; holders from other
     * item classes are different types and fail the check.
     */
    public static boolean canManageView(final View view) {
        return view != null
                && view.getTag() instanceof ViewHolder;
    }

    public static View inflateView(final Context context, final ViewGroup root) {
        return com.bririno.ui.base.BaseItem.inflateView(context, root, R.layout.item_product_vertical);
    }

    public static void setData(
            final View view,
            final int numberOfColumns,
            final Product product,
            final OnProductClicked clicked,
            final Picasso picasso) {


        // Either reuses the holder cached in the tag or builds and caches a new one, so setData
        // works on fresh and recycled views alike.
        final ViewHolder viewHolder = constructViewHolder(view);

        viewHolder.titleTextView.setText(product.getName());

        // A price of 0 shows the localized negotiation text with its first letter capitalized; any
        // other price is formatted in the product's currency without decimals.
        if (product.getPrice() == 0) {
            viewHolder.priceTextView.setText(ToolsText.capitalizeFirst(view.getContext().getResources().getString(R.string.product_price_to_negotiation)));
        }
        else {
            viewHolder.priceTextView.setText(ToolsCurrency.formatWithCurrencyNoDecimals(product.getPrice(), product.getCurrencyCode()));
        }

        // Reset first so a recycled cell never keeps the previous product's image; without a
        // Picasso instance or photo URL the placeholder stays.
        viewHolder.imageView.setImageResource(R.drawable.placeholder_product_medium);

        if (picasso != null) {
            final String photoUrl = product.getMainPhoto();

            if (!TextUtils.isEmpty(photoUrl)) {
                // The target width in pixels is the screen width divided by numberOfColumns, so
                // 1080 px over 2 columns asks for the size closest to 540 px; numberOfColumns must
                // be positive, since 0 throws ArithmeticException in this integer division.
                picasso
                        .load(ToolsBririnoImages.convertProductUrl(photoUrl,
                                ToolsBririnoImages.getClosestProductSizeToPx(
                                        view.getResources().getDisplayMetrics().widthPixels / numberOfColumns,
                                        ToolsBririnoImages.ProductSize.MEDIUM)))
                        .into(viewHolder.imageView);
            }
        }

        // Replaced on every bind so a recycled cell reports the current product's id; clicked is
        // used without a null check, so callers must pass one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                clicked.onProductClicked(product.getId());
            }
        });
    }

    private static ViewHolder constructViewHolder(View view) {
        ViewHolder viewHolder;

        if (view.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public interface OnProductClicked {
        void onProductClicked(long productId);
    }

    /**
     * Caches the three child views, which the nested injector looks up by id when
     * ButterKnife.inject runs.
     */
    static class ViewHolder {
        TextView titleTextView;

        TextView priceTextView;

        SquareImageView imageView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        // ButterKnife locates this injector by its binary class name (ViewHolder$$ViewInjector).
        public static class $ViewInjector<I extends ViewHolder> implements ButterKnife.Injector<I> {
            @Override
            public void inject(ButterKnife.Finder finder, I target, Object source) {
                // findRequiredView fails when the layout lacks the id, so the layout must contain
                // all three views.
                target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_product_vertical_txv_title, "field 'titleTextView'"), R.id.item_product_vertical_txv_title, "field 'titleTextView'");
                target.imageView = (SquareImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_product_vertical_imv_image, "field 'imageView'"), R.id.item_product_vertical_imv_image, "field 'imageView'");
                target.priceTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_product_vertical_txv_price, "field 'priceTextView'"), R.id.item_product_vertical_txv_price, "field 'priceTextView'");
            }

            @Override
            public void reset(I target) {
                target.titleTextView = null;
                target.imageView = null;
                target.priceTextView = null;
            }
        }
    }
}
