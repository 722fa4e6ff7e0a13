package com.bririno.ui.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class FloatLabelEditText extends FloatLabelLayout {

	private EditText mEditText;

	public FloatLabelEditText(Context context) {
		super(context);
	}

	public FloatLabelEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FloatLabelEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public final void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (child instanceof EditText) {
			// If we already have an EditText, throw an exception
			if (mEditText != null) {
				throw new IllegalArgumentException("We already have an EditText, can only have one");
			}

			// Update the layout params so that the EditText is at the bottom,
			// with enough top margin to show the label
			final LayoutParams lp = new LayoutParams(params);
			lp.gravity = Gravity.BOTTOM;
			// Top margin equal to the label text size leaves room for the label above the field.
			lp.topMargin = (int) mLabel.getTextSize();
			params = lp;

			setEditText((EditText) child);
		}
		super.addView(child, index, params);
	}

	/**
	 * @return the {@link android.widget.EditText} text input
	 */
	public EditText getEditText() {
		return mEditText;
	}

	private void setEditText(EditText editText) {
		mEditText = editText;

		// Add a TextWatcher so that we know when the text input has changed
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The label is shown only while the field has text, so the hint and label never
				// appear together.
				if (TextUtils.isEmpty(s)) {
					// The text is empty, so hide the label if it is visible
					if (mLabel.getVisibility() == View.VISIBLE) {
						hideLabel();
					}
				} else {
					// The text is not empty, so show the label if it is not
					// visible
					if (mLabel.getVisibility() != View.VISIBLE) {
						showLabel();
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		// Add an OnFocusChangeListener so that the label is activated
		// while the EditText has focus

		mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				// setActivated exists only from API 11.
				if (android.os.Build.VERSION.SDK_INT >= 11) {
					mLabel.setActivated(hasFocus);
				}
			}

		});

		// Use the EditText hint as the label text
		mLabel.setText(this.mEditText.getHint());
	}
}
