package com.bririno.ui.components;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * SwipeRefreshLayout that reacts to vertical drags only: once a gesture has moved sideways further
 * than the touch slop, it is left to the children (such as a horizontally scrolling header) until
 * the finger is lifted.
 */
public class VerticalSwipeToRefresh extends SwipeRefreshLayout {

    private final int touchSlop;
    private float downX;
    /**
     * Once set, it holds for the rest of the gesture and is reset only by the next ACTION_DOWN.
     */
    private boolean declined;

    public VerticalSwipeToRefresh(Context context) {
        this(context, null);
    }

    public VerticalSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only sideways distance counts. Vertical moves within the slop still go to
                // SwipeRefreshLayout.
                if (declined || Math.abs(event.getX() - downX) > touchSlop) {
                    declined = true;
                    // Not intercepting leaves the whole gesture to the children.
                    return false;
                }
                break;
        }
        // ACTION_DOWN must still reach super, which records where the gesture started.
        return super.onInterceptTouchEvent(event);
    }
}
