/*
 * Backs a list with a Vector of arbitrary objects and turns each position into a call to an
 * abstract getView that receives the item. updateCollectionFrom replaces the contents and by
 * default notifies the view. The add, remove and clear methods change the Vector without
 * notifying, so the caller must call notifyDataSetChanged afterwards.
 */
package com.bririno.ui.base.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.Vector;

public abstract class ObjectCollectionAdapter extends BaseAdapter {

	private Vector items = new Vector();

	public void updateCollectionFrom(Collection lista) {
		updateCollectionFrom(lista, true);
	}

	/**
	 * Clears and refills under the instance lock. Passing notify false lets a caller batch the
	 * change before refreshing.
	 */
	protected synchronized void updateCollectionFrom(Collection lista, boolean notify) {
		clearCollection();
		addCollectionFrom(lista);
		if (notify) {
			notifyDataSetChanged();
		}
	}

	protected void clearCollection() {
		items.removeAllElements();
	}

	public void addCollectionFrom(Collection lista) {
		if (lista != null) {
			items.addAll(lista);
		}
	}

	public void addObject(Object u) {
		if (u != null) {
			items.add(u);
		}
	}

	public void removeObject(Object u) {
		if (u != null) {
			items.remove(u);
		}
	}

	public int getIndex(Object u) {
		return (u != null ? items.indexOf(u) : -1);
	}

	@Override
	public int getCount() {
		return getCollectionCount();
	}

	public int getCollectionCount() {
		return items.size();
	}

	public int indexOf(Object toFind) {
		return items.indexOf(toFind);
	}

	@Override
	public Object getItem(int position) {
		return getCollectionItem(position);
	}

	public synchronized Object getCollectionItem(int position) {
		// A position at or past the end returns null instead of throwing.
		return (position < items.size() ? items.elementAt(position) : null);
	}

	@Override
	public long getItemId(int position) {
		final Object object = getItem(position);
		return object != null ? object.hashCode() : 0;
	}

	@Override
	public boolean isEnabled(int position) {
		// Null items are disabled, so areAllItemsEnabled has to report false.
		return getItem(position) != null;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		// final, so subclasses render through the four-argument getView with the item already
		// looked up.
		return getView(position, getItem(position), view, parent);
	}

	protected abstract View getView(int position, Object item, View convertView, ViewGroup parent);

	public void clear() {
		items.clear();
	}

}
