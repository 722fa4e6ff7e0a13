/*
 * A Button that can carry an extra drawable state, state_custom_disabled, so selectors can style
 * it without changing the button's enabled state.
 */
package com.bririno.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.bririno.R;

public class CustomStateButton extends Button {

	private static final int STATE_CUSTOM_DISABLED[] = { R.attr.state_custom_disabled };

	private boolean customDisabled = false;

	public CustomStateButton(Context context) {
		super(context);
	}

	public CustomStateButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public CustomStateButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean isCustomDisabled() {
		return customDisabled;
	}

	public void setCustomDisabled(boolean customDisabled) {
		this.customDisabled = customDisabled;
		// Makes the framework call onCreateDrawableState again so the new flag reaches the
		// drawables.
		refreshDrawableState();
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		final int[] state;
		if (isInEditMode()) {
			state = super.onCreateDrawableState(extraSpace);
		} else {
			// Asks for one extra slot, because mergeDrawableStates writes into the array it is
			// given. In the layout editor preview the extra state is never added.
			state = super.onCreateDrawableState(extraSpace + 1);
			if (customDisabled) {
				mergeDrawableStates(state, STATE_CUSTOM_DISABLED);
			}
		}
		return state;
	}
}
