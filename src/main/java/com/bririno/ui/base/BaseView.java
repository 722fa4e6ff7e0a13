/*
 * Contract for views that can display a NewFeature; BaseActivity shows it in a dialog.
 */
package com.bririno.ui.base;

import com.bririno.core.data.NewFeature;

public interface BaseView {
    void showFeature(NewFeature feature);
}
