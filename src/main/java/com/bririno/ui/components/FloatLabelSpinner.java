package com.bririno.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.bririno.R;

/**
 * A float-label container for exactly one Spinner. The label text comes from the labelText
 * attribute, and the label is shown or hidden once, based on the Spinner's visibility when it is
 * added. While the Spinner has focus the label is marked activated, on API 11 and above.
 */
public class FloatLabelSpinner extends FloatLabelLayout {
	private Spinner mSpinner;

	public FloatLabelSpinner(Context context) {
		this(context, null, 0);
	}

	public FloatLabelSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FloatLabelSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		if (attrs != null) {
			// Reads the same styleable as the base class, now with defStyle. getString gives null
			// when labelText is absent, which leaves the label without text.
			final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelLayout, defStyle, 0);

			if (a != null) {
				try {
					String hint = a.getString(R.styleable.FloatLabelLayout_labelText);
					mLabel.setText(hint);
				} catch (Throwable t) {
					// Any failure is logged and the label keeps its text, and the finally block
					// still recycles the array.
					Log.e("FloatLabelSpinner", "fail to load styles", t);
				} finally {
					a.recycle();
				}
			}
		}
	}

	@Override
	public final void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (child instanceof Spinner) {
			// If we already have a Spinner, throw an exception
			if (mSpinner != null) {
				throw new IllegalArgumentException("We already have an Spinner, can only have one");
			}

			// Update the layout params so that the Spinner is at the bottom,
			// with enough top margin to show the label
			final LayoutParams lp = new LayoutParams(params);
			lp.gravity = Gravity.BOTTOM;
			lp.topMargin = (int) mLabel.getTextSize();
			params = lp;

			setSpinner((Spinner) child);
		}
		// Children that are not Spinners, the label among them, are added with their params
		// unchanged.
		super.addView(child, index, params);
	}

	public Spinner getSpinner() {
		return mSpinner;
	}

	private void setSpinner(Spinner spinner) {
		mSpinner = spinner;
		// Show the label only while the Spinner is visible
		if (this.mSpinner.getVisibility() == View.VISIBLE) {
			showLabel();
		} else {
			hideLabel();
		}

		this.mSpinner.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// setActivated exists only from API 11, so older devices skip it.
				if (android.os.Build.VERSION.SDK_INT >= 11) {
					mLabel.setActivated(hasFocus);
				}
			}

		});
	}

}
