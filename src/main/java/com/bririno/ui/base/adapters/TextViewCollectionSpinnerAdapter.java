/*
 * Renders each spinner item as a single TextView whose text comes from the abstract getStringFor.
 * The closed spinner and its dropdown use different text appearance attributes.
 */
package com.bririno.ui.base.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.R;

public abstract class TextViewCollectionSpinnerAdapter extends ObjectCollectionSpinnerAdapter {

	private Context ctx;

	public TextViewCollectionSpinnerAdapter(Context ctx) {
		this.ctx = ctx;

	}

	@Override
	protected View getDropDownView(int position, Object item, View convertView, ViewGroup parent) {
		return getViewForSpinnerAdapter(ctx, true, convertView, getStringFor(position, item));
	}

	@Override
	protected View getView(int position, Object item, View convertView, ViewGroup parent) {
		return getViewForSpinnerAdapter(ctx, false, convertView, getStringFor(position, item));
	}

	/**
	 * convertView is reused by casting it to TextView. A new view takes its style from the
	 * dropdown or the closed-spinner theme attribute, depending on the dropdown flag.
	 */
	public static View getViewForSpinnerAdapter(Context ctx, boolean dropdown, View convertView, String texto) {
		TextView tv;
		if (convertView == null) {
			tv = new TextView(ctx, null, (dropdown ? R.attr.customSpinnerDropDownTextAppearance : R.attr.customSpinnerTextAppearance));
		} else {
			tv = (TextView) convertView;
		}
		tv.setText(texto);
		return tv;
	}

	public abstract String getStringFor(int position, Object item);

}
