package com.bririno.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsDimensions;

/**
 * A FrameLayout base that builds a floating label TextView in its constructor. It adds the label
 * as the first child, styled from the FloatLabelLayout attributes. Subclasses add one input view
 * below it and call showLabel and hideLabel. These slide the label by its own height and fade it
 * over 150 ms.
 */
public abstract class FloatLabelLayout extends FrameLayout {

	private static final long ANIMATION_DURATION = 150;

	protected TextView mLabel;

	private static final int DEFAULT_PADDING_LEFT_RIGHT_DP = 12;

	public FloatLabelLayout(Context context) {
		this(context, null);
	}

	public FloatLabelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FloatLabelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Create the TextView which will be used as the floating label
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelLayout);
		// Padding comes from labelPadding when that attribute is set. Otherwise it is the default
		// of 12, passed through ToolsDimensions.toPx.
		final int labelPadding = a.getDimensionPixelSize(R.styleable.FloatLabelLayout_labelPadding, ToolsDimensions.toPx(DEFAULT_PADDING_LEFT_RIGHT_DP, getResources()));
		mLabel = new TextView(context);
		mLabel.setPadding(labelPadding, 0, labelPadding, 0);
		// INVISIBLE rather than GONE keeps the label laid out, so getHeight gives a real offset
		// the first time showLabel animates it.
		mLabel.setVisibility(View.INVISIBLE);
		mLabel.setTextAppearance(context, a.getResourceId(R.styleable.FloatLabelLayout_labelTextAppearance, android.R.style.TextAppearance_Small));

		// This reaches the subclass's addView override while the subclass fields are still unset.
		// The label is neither an EditText nor a Spinner, so it passes through unchanged.
		addView(mLabel, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Recycled only after every attribute has been read.
		a.recycle();
	}

	/**
	 * @return the {@link TextView} being used as the label.
	 */
	public TextView getLabel() {
		return mLabel;
	}

	protected void showLabel() {
		mLabel.setVisibility(View.VISIBLE);

		final AnimationSet set = new AnimationSet(true);

		// Moves from one label height below its place up to its place while fading in.
		Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, mLabel.getHeight(),
				Animation.ABSOLUTE, 0.0f);
		translateAnimation.setDuration(ANIMATION_DURATION);
		set.addAnimation(translateAnimation);

		Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(ANIMATION_DURATION);
		set.addAnimation(alphaAnimation);

		mLabel.startAnimation(set);
	}

	protected void hideLabel() {
		final AnimationSet animation = new AnimationSet(true);

		final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.0f,
				Animation.ABSOLUTE, mLabel.getHeight());
		translateAnimation.setDuration(ANIMATION_DURATION);
		animation.addAnimation(translateAnimation);

		Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(ANIMATION_DURATION);
		animation.addAnimation(alphaAnimation);

		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Without fillAfter the view returns to full opacity once the animation ends.
				// Setting GONE here keeps the label hidden.
				mLabel.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		mLabel.startAnimation(animation);
	}
}
