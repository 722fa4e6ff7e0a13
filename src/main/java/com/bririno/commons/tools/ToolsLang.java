package com.bririno.commons.tools;

import java.util.Locale;

public class ToolsLang  {

	/**
	 * Returns "es" when the default locale's language is Spanish, otherwise "en" from
	 * Locale.ENGLISH.
	 */
	public static String getLimitedCurrentLangugage() {
		Locale locale = Locale.getDefault();
		String lang = locale.getLanguage();
		if (!"es".equals(lang.toLowerCase(Locale.getDefault()))) {
			lang = Locale.ENGLISH.getLanguage();
		}

		return lang;
	}
}
