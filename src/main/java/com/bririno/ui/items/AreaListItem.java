/*
 * Binds an area row: a title, a see-more button and up to three product tiles, all driven through
 * static methods on a view made by inflateView. setData fetches or creates a ViewHolder cached in
 * the view's tag and fills the header. It then hands the product list to setDataToSubViews, which
 * delegates each tile to ProductVerticalItem. Clicks on the button or on a tile are reported back
 * through OnAreaProductClicked, always carrying the area id.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.ui.base.BaseItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class AreaListItem extends BaseItem {
    public static final String TAG = "AreaListItem";

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private AreaListItem() {

    }

    public static View inflateView(Context context, ViewGroup parent) {
        return inflateView(context, parent, R.layout.area_list_item);
    }

    public static void setData(View view, final AreaList area, List<Product> products, final OnAreaProductClicked clicked, Picasso picasso) {
        final ViewHolder holder = constructViewHolder(view);

        holder.titleTextView.setText(area.getTitle());
        // The button is shown only for a non-empty list, yet its listener is replaced on every
        // bind, so a recycled view does not report the previous area's id.
        holder.seeMoreButton.setVisibility(products != null && products.size() > 0 ? View.VISIBLE : View.GONE);
        holder.seeMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicked.onAreaClicked(area.getId());
            }
        });

        if (products != null && products.size() > 0) {
            holder.productContainer.setVisibility(View.VISIBLE);

            setDataToSubViews(area.getId(), picasso, products, clicked, holder.product1View, holder.product2View, holder.product3View);
        } else {
            holder.productContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills slots in order from the list. With two products and three views, slots 0 and 1 are
     * bound and shown, and slot 2 is made INVISIBLE so it keeps its space in the row. Products
     * past the last slot are ignored. The slot count is passed to ProductVerticalItem along with
     * each product.
     */
    private static void setDataToSubViews(final long areaId, Picasso picasso, List<Product> products, final OnAreaProductClicked clicked, View... views) {

        for (int i = 0; i < views.length; i++) {
            if (i < products.size()) {
                final Product product = products.get(i);

                ProductVerticalItem.setData(views[i], views.length, product, new ProductVerticalItem.OnProductClicked() {
                    @Override
                    public void onProductClicked(long id) {
                        clicked.onAreaProductClicked(areaId, id);
                    }
                }, picasso);

                views[i].setVisibility(View.VISIBLE);
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    public static boolean canManageView(View view) {
        // True only for a view already bound here, since only constructViewHolder puts this
        // class's own ViewHolder type into the tag.
        return view != null && view.getTag() instanceof ViewHolder;
    }

    private static ViewHolder constructViewHolder(View view) {
        ViewHolder holder = null;

        if (view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    public interface OnAreaProductClicked {
        public void onAreaClicked(long areaId);
        public void onAreaProductClicked(long areaId, long productId);
    }

    static class ViewHolder {
        @InjectView(R.id.areaListItem_llCompleteHeader) LinearLayout completeHeader;
        @InjectView(R.id.general_tvTitle) TextView titleTextView;
        @InjectView(R.id.areaListItem_btnSeeMore) Button seeMoreButton;

        @InjectView(R.id.areaListItem_product1) View product1View;
        @InjectView(R.id.areaListItem_product2) View product2View;
        @InjectView(R.id.areaListItem_product3) View product3View;

        @InjectView(R.id.areaListItem_llProducts) LinearLayout productContainer;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
