/*
 * Forwards a click on rdb3 to the activity's clickOption3, which sets WEEK periodicity on the
 * presenter; the debouncing base class drops repeat clicks that arrive before it re-enables
 * itself.
 */
package com.bririno.modules.search.search_alert.operations.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditSearchAlertActivity$$ViewInjector$3 extends DebouncingOnClickListener {
    final /* synthetic */ EditSearchAlertActivity$$ViewInjector this$0;
    final /* synthetic */ EditSearchAlertActivity val$target;

    EditSearchAlertActivity$$ViewInjector$3(EditSearchAlertActivity$$ViewInjector injector, EditSearchAlertActivity editSearchAlertActivity) {
        this.this$0 = injector;
        this.val$target = editSearchAlertActivity;
    }

    public void doClick(View view) {
        this.val$target.clickOption3();
    }
}
