/*
 * TextView that reads an all-caps flag from the CustomWidgets styleable and applies it by
 * installing an AllCapsTransformationMethod, just as CustomButton does.
 */
package com.bririno.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.ui.widgets.transformators.AllCapsTransformationMethod;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        initializeComponent(context, null, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeComponent(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeComponent(context, attrs, defStyle);
    }

    private void initializeComponent(Context context, AttributeSet attrs, int defStyle) {

        // With no attrs, as from the one-argument constructor, nothing is read and the text keeps
        // its case.
        if (context == null || attrs == null) {
            return;
        }

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.CustomWidgets, defStyle, 0);
        if (attributesArray == null) {
            return;
        }

        // The attribute at index 0 defaults to false; only true changes the view.
        boolean textAllCaps = attributesArray.getBoolean(0, false);
        if (textAllCaps) {
            setTextAllCaps(true);
        }

        // Recycled only after use; the early returns above have nothing to release.
        attributesArray.recycle();
    }

    /**
     * Overrides the platform method; false sets no transformation at all.
     */
    public void setTextAllCaps(boolean allCaps) {

        if (allCaps) {
            setTransformationMethod(new AllCapsTransformationMethod(getContext()));
        } else {
            setTransformationMethod(null);
        }
    }
}
