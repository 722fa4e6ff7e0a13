/*
 * Binds the activity's views from its layout and wires the three period options to their click
 * methods. inject looks up each view by id through the Finder, casts it into the target's field
 * and, for rdb1 to rdb3, attaches the matching numbered listener. reset clears the fields so the
 * views can be released.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import android.view.View;

import butterknife.ButterKnife;

import com.bririno.R;

public class EditSearchAlertActivity$$ViewInjector<T extends EditSearchAlertActivity> implements ButterKnife.Injector<T> {

    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails, with the given description in its message, when the id is
        // absent, so every id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.rdb1, "field 'rdb1' and method 'clickOption1'");
        target.rdb1 = finder.castView(view, R.id.rdb1, "field 'rdb1'");
        view.setOnClickListener(new EditSearchAlertActivity$$ViewInjector$1(this, target));
        view = finder.findRequiredView(source, R.id.rdb2, "field 'rdb2' and method 'clickOption2'");
        target.rdb2 = finder.castView(view, R.id.rdb2, "field 'rdb2'");
        view.setOnClickListener(new EditSearchAlertActivity$$ViewInjector$2(this, target));
        view = finder.findRequiredView(source, R.id.rdb3, "field 'rdb3' and method 'clickOption3'");
        target.rdb3 = finder.castView(view, R.id.rdb3, "field 'rdb3'");
        view.setOnClickListener(new EditSearchAlertActivity$$ViewInjector$3(this, target));
        target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        target.lblFilterTitle = finder.castView(finder.findRequiredView(source, R.id.lbl_filter_title, "field 'lblFilterTitle'"), R.id.lbl_filter_title, "field 'lblFilterTitle'");
    }

    public void reset(T target) {
        target.rdb1 = null;
        target.rdb2 = null;
        target.rdb3 = null;
        target.radioGroup = null;
        target.lblFilterTitle = null;
    }
}
