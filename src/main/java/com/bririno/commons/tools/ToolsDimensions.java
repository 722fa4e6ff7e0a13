package com.bririno.commons.tools;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

public class ToolsDimensions {

	/**
	 * In Android, the dp input is a dip, or device independent pixel. On a 160 dpi (dots per inch) screen, such as the screens found on the original G1 or
	 * the developer G1, 1 dip = 1 pixel. When running on a higher dpi screen, the number of pixels used to draw scales. So, on a 240 dpi screen 1 dip = 1.5
	 * pixels; on a 120 dpi screen 1 dpi = .75 pixels.
	 */
	public static int toPx(int dps, Resources resources) {
		// applyDimension scales by the display density, and the cast truncates: 3 dp at a 1.5
		// scale gives 4.5, which returns 4.
		Resources r = resources;
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());

		return (int) px;
	}

	/**
	 * In Android, the dp input is a dip, or device independent pixel. On a 160 dpi (dots per inch) screen, such as the screens found on the original G1 or
	 * the developer G1, 1 dip = 1 pixel. When running on a higher dpi screen, the number of pixels used to draw scales. So, on a 240 dpi screen 1 dip = 1.5
	 * pixels; on a 120 dpi screen 1 dpi = .75 pixels.
	 */
	public static int toPx(int dps, Activity activity) {
		Resources r = activity.getResources();
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());

		return (int) px;
	}

}
