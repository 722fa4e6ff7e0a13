/*
 * Groups rows under sorted headers for a ListView and gives fast scrolling a section index. The
 * subclass binds H and R to concrete types, and the constructor reads H's class by reflection so
 * that isHeader can tell headers from rows by their exact runtime class. Each mutator changes the
 * sorted map, then rebuilds the flat item list and both index tables through
 * invalidateCacheFastScroll, then notifies the view. getView sends each position to getHeaderView
 * or getRowView along with its section number.
 */
package com.bririno.ui.base.adapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This Adapter supports sections. Each {@link android.widget.SectionIndexer section} is represented by a
 * getHeaderView View. Items from listviews can be fetched via {@link #getItem(int) getItem}
 */
public abstract class HeaderAdapter<H extends Comparable<H>, R> extends BaseAdapter implements SectionIndexer {

	protected static final int HEADER_VIEW_TYPE = 0;

	protected static final int ROW_VIEW_TYPE = 1;

	/**
	 * The TreeMap sorts keys by H's natural ordering, and that ordering fixes the order of
	 * sections on screen.
	 */
	protected final SortedMap<H, R[]> mapObjects = new TreeMap<H, R[]>();

	// {position, section}
	protected SparseIntArray sectionForPosition = new SparseIntArray();

	/**
	 * Maps a section index to the global position of its header row.
	 */
	protected SparseIntArray positionForSection = new SparseIntArray();

	protected LinkedList<H> sections = new LinkedList<H>();

	/**
	 * A flat list that holds each header followed by its rows. Every position the ListView asks
	 * for is an index into it.
	 */
	protected LinkedList<Object> indexedList = new LinkedList<Object>();

	/**
	 * isHeader compares against this class with equals, so a header must have exactly this class
	 * and anything else counts as a row.
	 */
	private Class headerClass;

	/**
	 * Get the underlying class for a type, or null if the type is a variable type.
	 *
	 * @param type the type
	 * @return the underlying class
	 */
	public static Class<?> getClass(Type type) {
		// A Class returns itself and a parameterized type returns its raw class. A generic array
		// returns the class of a zero-length array of its component. Type variables, wildcards and
		// unresolvable components return null.
		if (type instanceof Class) {
			return (Class<?>) type;
		} else if (type instanceof ParameterizedType) {
			return getClass(((ParameterizedType) type).getRawType());
		} else if (type instanceof GenericArrayType) {
			Type componentType = ((GenericArrayType) type).getGenericComponentType();
			Class<?> componentClass = getClass(componentType);
			if (componentClass != null) {
				return Array.newInstance(componentClass, 0).getClass();
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Get the classes bound to the type parameters of the ancestor class by the child class.
	 */
	public static <T> List<Class<?>> getTypeArguments(Class<T> ancestor, Class<? extends T> child) {
		// Records what each type variable met while climbing the hierarchy was bound to, so
		// variables can be chased down to concrete types later.
		Map<Type, Type> resolvedTypes = new HashMap<Type, Type>();
		Type type = child;
		// start walking up the inheritance hierarchy until we hit the ancestor
		// class
		while (!getClass(type).equals(ancestor)) {
			Class<?> clazz;
			if (type instanceof Class) {
				clazz = (Class<?>) type;
				type = clazz.getGenericSuperclass();
			} else {
				ParameterizedType parameterizedType = (ParameterizedType) type;
				clazz = (Class<?>) parameterizedType.getRawType();
				Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

				TypeVariable<?>[] typeParameters = clazz.getTypeParameters();
				for (int i = 0; i < actualTypeArguments.length; i++) {
					resolvedTypes.put(typeParameters[i], actualTypeArguments[i]);
				}

				// Once the raw class is the ancestor, type stays on the parameterized ancestor,
				// and the loop condition ends the walk.
				if (!clazz.equals(ancestor)) {
					type = clazz.getGenericSuperclass();
				}
			}
		}

		// figure out what the type parameters were bound to in the type that
		// extends ancestor
		Type[] actualTypeArguments;
		// Reached only when the ancestor was extended raw, with no type arguments. Its own type
		// variables are then used, nothing resolves them, and getClass gives null for each.
		if (type instanceof Class) {
			actualTypeArguments = ((Class<?>) type).getTypeParameters();
		} else {
			actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
		}

		List<Class<?>> typeArgumentsAsClasses = new ArrayList<Class<?>>();

		// Example: Sub extends Base<String> and Base<T> extends HeaderAdapter<T, Row>. The walk
		// records T to String, and here [T, Row] resolves to [String.class, Row.class].
		for (Type baseType : actualTypeArguments) {
			// if this is a variable type, try and resolve it
			while (resolvedTypes.containsKey(baseType)) {
				baseType = resolvedTypes.get(baseType);
			}

			typeArgumentsAsClasses.add(getClass(baseType));
		}

		return typeArgumentsAsClasses;
	}

	public HeaderAdapter() {
		// With no argument this calls Object.getClass, so it gets the runtime subclass. Index 0 is
		// the class bound to H.
		List<Class<?>> classes = getTypeArguments(HeaderAdapter.class, getClass());
		headerClass = classes.get(0);
	}

	@Override
	public int getCount() {
		return indexedList.size();
	}

	@Override
	public Object getItem(int position) {
		return indexedList.get(position);
	}

	@Deprecated
	/** Use getItem(int) instead. */
	public Object getObjectAtPosition(int position) {
		return getItem(position);
	}

	@Override
	public long getItemId(int position) {
		final Object object = getItem(position);
		// The id comes from hashCode, and a null item gets 0.
		return object != null ? object.hashCode() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A header gets its section index. A row gets the negated index, which the row branch
		// negates back, so a row in section 2 yields -2 and getRowView receives 2.
		int numberOfHeader = getHeaderNumber(position);

		Object item = getItem(position);

		View view;
		if (isHeader(position)) {
			view = getHeaderView((H) item, numberOfHeader, position, convertView, parent);
		} else {
			view = getRowView((R) item, -numberOfHeader, position, convertView, parent);
		}
		if (view == null) {
			throw new RuntimeException("getRowView / getHeaderView should return a View and cannot be null.");
		}
		return view;
	}

	@Override
	public boolean isEnabled(int position) {

		// Headers cannot be clicked or selected.
		return !isHeader(position);
	}

	protected abstract View getHeaderView(H header, int numberOfHeader, int positionInList, View convertView, ViewGroup parent);

	protected abstract View getRowView(R row, int numberOfHeader, int positionInList, View convertView, ViewGroup parent);

	public boolean isHeader(int position) {
		return getItem(position).getClass().equals(headerClass);
	}

	@Override
	public int getItemViewType(int position) {
		return isHeader(position) ? HEADER_VIEW_TYPE : ROW_VIEW_TYPE;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two view type constants, 0 and 1.
		return 2;
	}

	public void put(H clave, R[] val) {
		// Each mutator holds the map's lock while it rebuilds. invalidateCacheFastScroll locks the
		// same object again, which works because Java monitors are reentrant.
		synchronized (mapObjects) {
			mapObjects.put(clave, val);
			invalidateCacheFastScroll();
			notifyDataSetChanged();
		}
	}

	public void putAll(Map<H, R[]> map) {
		synchronized (mapObjects) {
			mapObjects.putAll(map);
			invalidateCacheFastScroll();
			notifyDataSetChanged();
		}
	}

	public void remove(H clave) {
		synchronized (mapObjects) {
			mapObjects.remove(clave);
			invalidateCacheFastScroll();
			notifyDataSetChanged();
		}
	}

	public void clear() {
		synchronized (mapObjects) {
			mapObjects.clear();
			invalidateCacheFastScroll();
			notifyDataSetChanged();
		}
	}

	/**
	 * @param positionGlobal
	 * @return The section number for a header, or the negated section number for a row.
	 */
	protected int getHeaderNumber(int positionGlobal) {
		Object item = indexedList.get(positionGlobal);
		// indexOf scans the sections with equals, so its cost grows with the number of sections.
		return item.getClass().equals(headerClass) ? sections.indexOf(item) : -sectionForPosition.get(positionGlobal);
	}

	public boolean isFirst(R obj) {
		int position = indexedList.indexOf(obj);
		if (position != -1 && indexedList.size() > position - 1) {
			return isHeader(position - 1);
		}
		return false;
	}

	public boolean isLast(R obj) {
		int position = indexedList.indexOf(obj);
		if (position != -1) {
			// An object counts as last when it ends the list or when a header follows it.
			if (position == indexedList.size() - 1) {
				return true;
			}
			if (isHeader(position + 1)) {
				return true;
			}
		}
		return false;
	}

	public int getPositionOfObject(Object obj) {
		return indexedList.indexOf(obj);
	}

	// SectionIndexer
	@Override
	public H[] getSections() {
		// H is erased at runtime, so the array is created as Comparable[]. Its elements come in
		// section order.
		return sections.toArray((H[]) new Comparable[sections.size()]);
	}

	protected void invalidateCacheFastScroll() {
		synchronized (mapObjects) {
			sectionForPosition.clear();
			positionForSection.clear();
			sections.clear();
			indexedList.clear();

			// Example: the map {A: [a1, a2], B: []} gives indexedList [A, a1, a2, B],
			// positionForSection {0:0, 1:3} and sectionForPosition {0:0, 1:0, 2:0, 3:1}.
			int countGlobal = 0;
			int countSection = 0;
			for (H head : mapObjects.keySet()) {
				final R[] rows = mapObjects.get(head);
				positionForSection.put(countSection, countGlobal);
				sections.add(head);
				indexedList.add(head);

				sectionForPosition.put(countGlobal++, countSection);
				// Null or empty rows leave only the header in the section.
				if (rows != null && rows.length > 0) {
					for (R row : rows) {
						indexedList.add(row);
						sectionForPosition.put(countGlobal++, countSection);
					}
				}

				countSection++;
			}
		}
	}

	@Override
	public int getPositionForSection(int sec) {
		// SparseIntArray.get returns 0 for a key it does not hold, so an unknown section maps to
		// position 0.
		return positionForSection.get(sec);
	}

	@Override
	public int getSectionForPosition(int startPositioinInList) {
		return sectionForPosition.get(startPositioinInList);
	}

}
