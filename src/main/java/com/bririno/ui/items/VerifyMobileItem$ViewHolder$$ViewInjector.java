/*
 * Binds the two views a VerifyMobileItem.ViewHolder needs: inject looks each one up by id in the
 * source and casts it into the holder's field, and reset sets both fields back to null. It runs
 * when ButterKnife.inject is called on a holder.
 */
package com.bririno.ui.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bririno.R;

// Class name is looked up by ButterKnife at runtime
public class VerifyMobileItem$ViewHolder$$ViewInjector<T extends VerifyMobileItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // A missing id makes findRequiredView fail here, and the text names the field in that
        // error.
        target.rootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'rootLayout'"), R.id.root, "field 'rootLayout'");
        target.helpButton = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.help_btn, "field 'helpButton'"), R.id.help_btn, "field 'helpButton'");
    }

    @Override
    public void reset(T target) {
        target.rootLayout = null;
        target.helpButton = null;
    }
}
