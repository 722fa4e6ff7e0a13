package com.bririno.commons.tools;

import android.text.TextUtils;
import android.util.Log;

import java.text.NumberFormat;
import java.util.Currency;

public class ToolsCurrency {

	private static final String TAG = "CurrencyTools";

	private static final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();

	private static final NumberFormat currencyFormatterNoDecimals = NumberFormat.getCurrencyInstance();

	/**
	 * Formats the price passed using a currency formatter.
	 * 
	 * @param amount
	 * @param currencyCode
	 * @return The price of the item formatted with a currency formatter.
	 */
	public static String formatWithCurrency(final double amount, final String currencyCode) {

		// Both formatters are shared statics that each call reconfigures, so the currency and the
		// digits must be set and used under one lock.
		synchronized (currencyFormatter) {
			try {
				Currency currency = Currency.getInstance(currencyCode);
				currencyFormatter.setCurrency(Currency.getInstance(currencyCode));
				// The digits follow the currency, for example two for EUR and zero for JPY.
				currencyFormatter.setMaximumFractionDigits(currency.getDefaultFractionDigits());
				String value = currencyFormatter.format(amount);
				return value;

			} catch (Throwable throwable) {
				Log.e(TAG, "Unhandled ex, formatting currencyCode: " + currencyCode, throwable);
				return null;
			}
		}

	}

	/**
	 * Formats the price passed using a currency formatter.
	 * 
	 * @param amount
	 * @param currencyCode
	 * @return The price of the item formatted with a currency formatter.
	 */
	public static String formatWithCurrencyNoDecimals(final double amount, final String currencyCode) {

		synchronized (currencyFormatterNoDecimals) {
			try {
				currencyFormatterNoDecimals.setCurrency(Currency.getInstance(currencyCode));
				// Setting the currency resets the digits to its default, so the zeros come after it.
				currencyFormatterNoDecimals.setMaximumFractionDigits(0);
				currencyFormatterNoDecimals.setMinimumFractionDigits(0);
				String value = currencyFormatterNoDecimals.format(amount);
				return value;

			} catch (Throwable throwable) {
				Log.e(TAG, "Unhandled ex, formatting currencyCode: " + currencyCode);
				return null;
			}

		}

	 }

	/**
	 * Gets the table code symbol for the currency code given.
	 * 
	 * @param currencyCode
	 * @return The symbol for the currency given (ex: EUR -> €). Null
	 *         String if error
	 */
	public static String currencySymbolForCode(String currencyCode) {
		String result = null;
		if (!TextUtils.isEmpty(currencyCode)) {
			// An unknown code makes Currency.getInstance throw, and only null or empty input
			// returns null.
			Currency currency = Currency.getInstance(currencyCode);
			result = currency.getSymbol();
		}
		return result;
	}

}
