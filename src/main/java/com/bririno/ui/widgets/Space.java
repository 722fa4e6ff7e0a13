/*
 * Measures to its suggested minimum size, bounded by the parent's spec. The other constructors
 * route through the three-argument one, which hides the view.
 */
package com.bririno.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Invisible view that draws nothing and only takes up layout space.
 */
public final class Space extends View {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB) public Space(Context context, AttributeSet attrs,
                                                     int defStyle) {
        super(context, attrs, defStyle);
        // Only VISIBLE is changed, so GONE set in XML stays and the view then takes no space.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    public Space(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Space(Context context) {
        this(context, null);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The suggested minimums come from minWidth and minHeight or from the background.
        setMeasuredDimension(
                getDefaultSize2(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize2(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * Unlike View.getDefaultSize, AT_MOST keeps the smaller value instead of growing to the limit.
     * Example: min 40 with AT_MOST 100 gives 40; EXACTLY 100 gives 100; UNSPECIFIED gives 40.
     */
    private static int getDefaultSize2(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize =  MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(size, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }
}
