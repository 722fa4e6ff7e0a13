/*
 * Fills the holder's button from the source view by id lookup and cast; reset nulls it so the
 * holder drops the view.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

@SuppressWarnings({
        "unchecked"
})
public class AddProductItem$ViewHolder$$ViewInjector<T extends com.bririno.ui.items.AddProductItem$ViewHolder>
        implements
        Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field, when the id is absent.
        view = (View) finder.findRequiredView(source, 2131623984, "field 'button'");
{
            target.button = (Button) finder.castView(view, 2131623984, "field 'button'");
        }
    }

    @Override
    public void reset(T target) {
        target.button = null;
    }
}
