package com.bririno.commons.tools;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bririno.R;

public class ToolsUi {

	private static final int DEFAULT_DELAY = 1000;

	/**
	 * Resolves the theme's actionBarSize attribute to pixels, truncated to an int, or 0 when the
	 * theme does not set it; the TypedArray is recycled because it is pooled.
	 */
	public static int getActionBarHeight(Context context) {

		Theme theme = context.getTheme();
		// app's actionBarSize attribute
		TypedArray a = theme.obtainStyledAttributes(new int[] { R.attr.actionBarSize });
		int attributeResourceId = (int) a.getDimension(0, 0);
		a.recycle();
		return attributeResourceId;
	}

	public static void showToastAtTop(final Context context, final String text, final int duration) {

		final Toast toast = Toast.makeText(context, text, duration);

		final int actionbarSizePx = getActionBarHeight(context);
		// Offsets the toast down by the action bar height so it appears just below the bar.
		toast.setGravity(Gravity.TOP, 0, actionbarSizePx);
		toast.show();

	}

	public static  void delayView(final View view, int  ms) {

		view.setEnabled(false);
		// Handler binds to the calling thread's Looper, so this must be called from a thread that
		// has one, normally the main thread.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, ms);
	}
	public static  void delayView(final View view) {

		delayView(view, DEFAULT_DELAY);
	}
}
