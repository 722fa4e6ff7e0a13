package com.bririno.ui.widgets.transformators;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows a view's text in capitals, using the rules of the device locale, while the text itself
 * keeps its case.
 */
public class AllCapsTransformationMethod implements TransformationMethod {

    private final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is read once, so this instance keeps it after a later configuration change.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null stays null.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
