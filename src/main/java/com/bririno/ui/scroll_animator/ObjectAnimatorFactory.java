/*
 * Wraps ObjectAnimator.ofFloat; a one-value array animates from the property's current value to
 * value.
 */
package com.bririno.ui.scroll_animator;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class ObjectAnimatorFactory {

    public ObjectAnimator getObjectAnimator(View target, String property, int value) {
        return ObjectAnimator.ofFloat(target, property, new float[]{value});
    }
}
