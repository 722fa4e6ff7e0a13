/*
 * Fills the seven view fields of an AreaListItem.ViewHolder from a layout, and clears them again.
 * inject looks up each id in source through the ButterKnife finder and casts the typed fields with
 * castView. reset sets every field back to null, so the holder no longer keeps the views.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;

/**
 * Binds the fields that AreaListItem.ViewHolder marks with @InjectView; every view is required, so a
 * layout lacking one fails at bind time.
 */
public class AreaListItem$ViewHolder$$ViewInjector<T extends AreaListItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is passed so that a finder error can name the field that failed.
        target.completeHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.areaListItem_llCompleteHeader, "field 'completeHeader'"), R.id.areaListItem_llCompleteHeader, "field 'completeHeader'");
        target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.general_tvTitle, "field 'titleTextView'"), R.id.general_tvTitle, "field 'titleTextView'");
        target.seeMoreButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.areaListItem_btnSeeMore, "field 'seeMoreButton'"), R.id.areaListItem_btnSeeMore, "field 'seeMoreButton'");
        // The three product fields are plain View, so they skip the castView step.
        target.product1View = (View) finder.findRequiredView(source, R.id.areaListItem_product1, "field 'product1View'");
        target.product2View = (View) finder.findRequiredView(source, R.id.areaListItem_product2, "field 'product2View'");
        target.product3View = (View) finder.findRequiredView(source, R.id.areaListItem_product3, "field 'product3View'");
        target.productContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.areaListItem_llProducts, "field 'productContainer'"), R.id.areaListItem_llProducts, "field 'productContainer'");
    }

    @Override
    public void reset(T target) {
        // After reset the fields stay null until inject runs again.
        target.completeHeader = null;
        target.titleTextView = null;
        target.seeMoreButton = null;
        target.product1View = null;
        target.product2View = null;
        target.product3View = null;
        target.productContainer = null;
    }
}
