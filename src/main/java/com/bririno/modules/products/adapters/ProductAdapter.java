/*
 * Adapts a mixed collection of Product, SearchedProduct and PersistenceProduct items to rows drawn
 * by the shared ProductItem view. Each branch reuses the recycled view only when ProductItem
 * reports it can manage it, otherwise inflates a fresh one, and then binds the item. currentUserId
 * is passed to the binding of the first two types, and setCurrentUserId redraws the list so rows
 * reflect a new value.
 */
package com.bririno.modules.products.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.algolia.model.SearchedProduct;
import com.bririno.persistence.PersistenceProduct;
import com.bririno.ui.base.adapters.ObjectCollectionAdapter;
import com.bririno.ui.items.ProductItem;
import com.squareup.picasso.Picasso;

public class ProductAdapter extends ObjectCollectionAdapter {

    protected Context context;
    protected Picasso imageLoader;
    /**
     * -1 when the two-argument constructor is used.
     */
    protected long currentUserId;

    public ProductAdapter(Context context, Picasso imageLoader, long currentUserId) {
        super();
        this.context = context;
        this.imageLoader = imageLoader;
        this.currentUserId = currentUserId;
    }

    public ProductAdapter(Context context, Picasso imageLoader) {
        this(context, imageLoader, -1L);
    }

    @Override
    protected View getView(int position, Object item, View convertView, ViewGroup parent) {
        if (item instanceof Product) {
            // A recycled view from a different row layout would fail to bind, hence the
            // canManageView check before reuse.
            if (convertView == null || !ProductItem.canManageView(convertView)) {
                convertView = ProductItem.inflateView(context, parent);
            }
            ProductItem.setData(convertView, (Product) item, currentUserId, imageLoader);
        }else if (item instanceof SearchedProduct) {
            if (convertView == null || !ProductItem.canManageView(convertView)) {
                convertView = ProductItem.inflateView(context, parent);
            }
            ProductItem.setData(convertView, (SearchedProduct) item, currentUserId, imageLoader);
        } else if (item instanceof PersistenceProduct) {
            if (convertView == null || !ProductItem.canManageView(convertView)) {
                convertView = ProductItem.inflateView(context, parent);
            }
            // PersistenceProduct binding takes no user id, unlike the two branches above.
            ProductItem.setData(convertView, (PersistenceProduct) item, imageLoader);
        }
        // An item of any other type returns convertView untouched, which may be null.
        return convertView;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
        // Notifying forces every visible row to rebind with the new id.
        notifyDataSetChanged();
    }

}
