/*
 * Binds DistancePickerDialogFragment to its inflated layout: inject looks up the radio group and
 * the neighbourhood and town buttons by id, failing with the quoted name if one is missing, and
 * sends confirm-button clicks to setPositiveButtonClick through a listener that drops rapid repeat
 * clicks. reset nulls all three fields. The no-limit button is not bound here, and the fragment
 * reaches it only by id.
 */
package com.bririno.modules.search.search.pickers;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class DistancePickerDialogFragment$$ViewInjector<T extends DistancePickerDialogFragment> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624164, "field 'distanceRadioGroup'");
        target.distanceRadioGroup = finder.castView(view, 2131624164, "field 'distanceRadioGroup'");
        view = finder.findRequiredView(source, 2131624166, "field 'myZoneRadioButton'");
        target.myZoneRadioButton = finder.castView(view, 2131624166, "field 'myZoneRadioButton'");
        view = finder.findRequiredView(source, 2131624165, "field 'myCityRadioButton'");
        target.myCityRadioButton = finder.castView(view, 2131624165, "field 'myCityRadioButton'");
        view = finder.findRequiredView(source, 2131624163, "method 'setPositiveButtonClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View v
              ) {
                target.setPositiveButtonClick();
              }
            });
    }

    @Override public void reset(T target) {
        target.distanceRadioGroup = null;
        target.myZoneRadioButton = null;
        target.myCityRadioButton = null;
    }
}
