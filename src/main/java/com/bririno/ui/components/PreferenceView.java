package com.bririno.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririno.R;

/**
 * One row of a settings screen: an optional icon, a title with an optional subtitle below it, and
 * an optional value at the end. Title, subtitle and icon can be given in XML as android:title,
 * android:summary and android:icon.
 */
public class PreferenceView extends LinearLayout {

    private ImageView iconImageView;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private TextView valueTextView;

    public PreferenceView(Context context) {
        this(context, null);
    }

    public PreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflated into this layout and attached, so the row's views are direct children of this
        // horizontal LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_preference, this, true);
        iconImageView = (ImageView) findViewById(R.id.preference_icon);
        titleTextView = (TextView) findViewById(R.id.preference_title);
        subtitleTextView = (TextView) findViewById(R.id.preference_subtitle);
        valueTextView = (TextView) findViewById(R.id.preference_value);

        // With null attrs, from the code constructor, nothing is read. The title is then empty and
        // the subtitle and icon are hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView);
        // Unlike the subtitle, the title stays visible when empty.
        titleTextView.setText(a.getText(R.styleable.PreferenceView_android_title));
        CharSequence subtitle = a.getText(R.styleable.PreferenceView_android_summary);
        setSubtitle(subtitle != null ? subtitle.toString() : null);
        setIconImage(a.getResourceId(R.styleable.PreferenceView_android_icon, 0));
        // Nothing may read the array after recycle.
        a.recycle();
        // The value stays hidden until setValueText gets a non-empty text.
        setValueText(null);
    }

    /**
     * An empty subtitle hides its line.
     */
    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle);
        subtitleTextView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * Resource 0 hides the icon.
     */
    public void setIconImage(int drawableRes) {
        // Resource 0 clears any previous image as well as hiding the view.
        iconImageView.setImageResource(drawableRes);
        iconImageView.setVisibility(drawableRes == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty value hides it.
     */
    public void setValueText(String value) {
        valueTextView.setText(value);
        valueTextView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
