/*
 * Single-method callback that passes a View to whoever implements it.
 */
package com.bririno.ui.items.listeners;

import android.view.View;

public interface OnRemoveListener {

    void onRemoveListener(View view);
}
