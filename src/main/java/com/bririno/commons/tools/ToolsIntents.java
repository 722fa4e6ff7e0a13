package com.bririno.commons.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class ToolsIntents {

	/**
	 * Opens this app's page in the Play Store.
	 */
	public static Intent openPlayStore(Context context) {
		// The market: scheme is handled only by a store app; with none installed no activity
		// matches, so check isIntentAvailable before starting it.
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
	}

	/**
	 * Opens an email app only (mailto:), with the address, subject and body filled in; a null
	 * body leaves the text empty.
	 */
	public static Intent sendEmail(String to, String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		if (body != null) {
			intent.putExtra(Intent.EXTRA_TEXT, body);
		}
		return intent;
	}

	/**
	 * Opens the system screen where the user turns location providers on.
	 */
	public static Intent showLocationServices() {
		return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	/**
	 * Opens the dialer with the number typed in; the user still has to place the call.
	 */
	public static Intent dialPhone(String phone) {
		// ACTION_DIAL needs no CALL_PHONE permission, unlike ACTION_CALL.
		return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
	}

	public static Intent openLink(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}

	/**
	 * Plain-text share; the subject is used by targets such as email.
	 */
	public static Intent shareText(String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		return intent;
	}

	/**
	 * True when at least one installed activity can handle the intent.
	 */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		// MATCH_DEFAULT_ONLY keeps only activities with CATEGORY_DEFAULT, the ones startActivity
		// can reach for an implicit intent.
		return !context.getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}
}
