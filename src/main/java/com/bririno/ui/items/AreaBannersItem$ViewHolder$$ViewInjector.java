/*
 * Fills both banner fields of an AreaBannersItem holder from the source view, looking up each
 * required view by its id and casting it to the aspect-ratio image widget; reset nulls both
 * fields.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

@SuppressWarnings({
        "unchecked"
})
public class AreaBannersItem$ViewHolder$$ViewInjector<T extends com.bririno.ui.items.AreaBannersItem$ViewHolder>
        implements
        Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624269, "field 'area1Banner'");
{
            target.area1Banner = (com.bririno.ui.widgets.PreserveAspectRatioImageView) finder.castView(view, 2131624269, "field 'area1Banner'");
        }
        // The second banner is required too, so the layout must contain both ids or injection
        // fails.
        view = (View) finder.findRequiredView(source, 2131624270, "field 'area2Banner'");
{
            target.area2Banner = (com.bririno.ui.widgets.PreserveAspectRatioImageView) finder.castView(view, 2131624270, "field 'area2Banner'");
        }
    }

    @Override
    public void reset(T target) {
        target.area1Banner = null;
        target.area2Banner = null;
    }
}
