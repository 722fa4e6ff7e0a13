/*
 * ImageView that takes the offered width and derives its height from the drawable's aspect ratio,
 * ignoring the height spec.
 */
package com.bririno.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreserveAspectRatioImageView extends ImageView {

    public PreserveAspectRatioImageView(Context context) {
        super(context);
    }

    public PreserveAspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PreserveAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();

        if (drawable != null) {
            // The spec size is used whatever the spec mode.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 100 with a 3 by 2 drawable gives 100*2/3 = 66.67, rounded up to 67.
            int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            // With no drawable, normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
