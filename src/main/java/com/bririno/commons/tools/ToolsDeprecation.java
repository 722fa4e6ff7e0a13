/*
 * Reads the display width and height and detaches global layout listeners, choosing between the
 * newer API and the older deprecated call by the device's SDK level.
 */
package com.bririno.commons.tools;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

public class ToolsDeprecation {


	public static int getDisplayWidth(Display display) {
		int width;
		// From HONEYCOMB_MR2 onward the size comes from Display.getSize into a Point; older
		// devices fall back to the deprecated getWidth.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			width = size.x;
		} else {
			width = getDisplayWidthPrevApi(display);
		}
		return width;
	}

	private static int getDisplayWidthPrevApi(Display display) {
		@SuppressWarnings("deprecation")
		int disWidth = display.getWidth();
		// deprecated
		return disWidth;
	}

	public static int getDisplayHeight(Display display) {
		int height;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			height = size.y;
		} else {
			height = getDisplayHeightPrevApi(display);
		}
		return height;
	}

	private static int getDisplayHeightPrevApi(Display display) {
		@SuppressWarnings("deprecation")
		int disHeight = display.getHeight();
		// deprecated
		return disHeight;
	}

	public static void removeGlobalLayoutListener(final View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {

		ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
		// Below JELLY_BEAN only the older removeGlobalOnLayoutListener name exists, so the call is
		// split by SDK level.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			viewTreeObserver.removeGlobalOnLayoutListener(listener);
		} else {
			viewTreeObserver.removeOnGlobalLayoutListener(listener);
		}

	}

}
