package com.bririno.ui.base.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * Just like an ObjectCollectionAdapter but to be used in a Spinner. It provides a getDropDownView that passes the item at
 * the given position to the abstract getDropDownView.
 */
public abstract class ObjectCollectionSpinnerAdapter extends ObjectCollectionAdapter implements SpinnerAdapter {

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The drop-down item is resolved here so subclasses receive the object directly.
		return getDropDownView(position, getItem(position), convertView, parent);
	}

	protected abstract View getDropDownView(int position, Object item, View convertView, ViewGroup parent);

}
