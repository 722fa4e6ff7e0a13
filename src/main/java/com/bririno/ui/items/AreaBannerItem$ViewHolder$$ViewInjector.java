/*
 * Fills an AreaBannerItem holder's area1Banner from the source view by looking up the required
 * view by id and casting it to the aspect-ratio image widget; reset nulls the field.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

@SuppressWarnings({
        "unchecked"
})
public class AreaBannerItem$ViewHolder$$ViewInjector<T extends com.bririno.ui.items.AreaBannerItem$ViewHolder>
        implements
        Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        // Fails, naming the field, if the id is absent.
        view = (View) finder.findRequiredView(source, 2131624269, "field 'area1Banner'");
{
            target.area1Banner = (com.bririno.ui.widgets.PreserveAspectRatioImageView) finder.castView(view, 2131624269, "field 'area1Banner'");
        }
    }

    @Override
    public void reset(T target) {
        target.area1Banner = null;
    }
}
