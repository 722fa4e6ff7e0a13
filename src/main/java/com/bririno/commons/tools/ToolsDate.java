package com.bririno.commons.tools;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ToolsDate {

	/**
	 * Whole hours elapsed from the date until now, rounded down (2h59m gives 2); a future date
	 * gives a negative count.
	 */
	public static long hoursSince(Date date) {
		return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - date.getTime());
	}

	/**
	 * Whole 24-hour periods elapsed from the date until now, rounded down (47h gives 1).
	 */
	public static long daysSince(Date date) {
		// Counts 24-hour periods, not calendar days: a date at 23:00 yesterday gives 0 when read
		// at 01:00 today.
		return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.getTime());
	}

	/**
	 * A date of today shows only its time, any other day only its date, both in the user's
	 * formats (12 or 24 hours, day and month order).
	 */
	public static String format(Context context, Date date) {
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		Calendar today = Calendar.getInstance();
		// Compared by calendar year and day of year in the device's time zone, so 23:59 yesterday
		// is not "today" even one minute later.
		if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
			return DateFormat.getTimeFormat(context).format(date);
		}
		return DateFormat.getDateFormat(context).format(date);
	}
}
