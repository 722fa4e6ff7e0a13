package com.bririno.commons.tools;

import android.widget.EditText;

import java.util.Locale;

public class ToolsText {

	/**
	 * The typed text without leading or trailing blanks, so a space left by the keyboard does not
	 * spoil a later check such as an email pattern.
	 */
	public static String getStringText(EditText editText) {
		return editText.getText().toString().trim();
	}

	/**
	 * Upper-cases only the first letter ("free to share" gives "Free to share"); null and empty
	 * text are returned as given.
	 */
	public static String capitalizeFirst(String text) {
		if (text == null || text.length() == 0) {
			return text;
		}
		// Uses the device locale, so under Turkish a leading "i" becomes a dotted "İ".
		return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
	}
}
