/*
 * Builds and sends the intent that opens TransactionBrowserActivity for a result. It carries the
 * URL and an optional exit-confirmation flag. Chain showConfirmation and requestCode before
 * calling navigate.
 */
package com.bririno.modules.transactions;

import android.app.Activity;
import android.content.Intent;

public class TransactionBrowserNavigationCommand {

    private final Activity activity;
    /**
     * Stays false unless showConfirmation is called before navigate.
     */
    private boolean showConfirmation;
    private final String url;
    private int requestCode;

    public TransactionBrowserNavigationCommand(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public TransactionBrowserNavigationCommand showConfirmation() {
        this.showConfirmation = true;
        return this;
    }

    public TransactionBrowserNavigationCommand requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void navigate(){
        Intent intent = new Intent(activity, TransactionBrowserActivity.class);
        intent.putExtra(TransactionBrowserActivity.PARAM_SHOW_CONFIRMATION, showConfirmation);
        intent.putExtra(TransactionBrowserActivity.PARAM_URL, url);

        // requestCode is 0 unless set, and the result is returned to the given activity.
        activity.startActivityForResult(intent, requestCode);
    }
}
