/*
 * Hashes byte arrays and strings and turns bytes into hex text. getDigest returns raw SHA-256
 * bytes, toHexString and appendHexString write any bytes as upper-case hex, and md5 returns the
 * lower-case hex MD5 of a string.
 */
package com.bririno.commons.tools;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ToolsCrypto {

	private static final String TAG = "CryptoTools";

	private static final char HEX_CHARS[] = "0123456789ABCDEF".toCharArray();

	/**
	 * Returns the 32-byte SHA-256 of message, or null when the algorithm is unavailable, so
	 * callers must check for null.
	 */
	public static byte[] getDigest(byte[] message) {

		MessageDigest md256;
		byte[] msg256 = null;
		try {
			md256 = MessageDigest.getInstance("SHA-256");
			md256.update(message);
			msg256 = md256.digest();
		} catch (NoSuchAlgorithmException e) {
			Log.e(TAG, "NoSuchAlgorith in this version of Android.", e);
		}
		return msg256;
	}

	public static String toHexString(byte bytes[]) {

		StringBuffer r = new StringBuffer();
		if (bytes != null) {
			appendHexString(bytes, 0, bytes.length, r);
		}
		return r.toString();
	}

	public static void appendHexString(byte[] bytes, int start_index,
			int end_index, StringBuffer stringBuffer) {

		if (bytes != null) {
			// toHexString passes 0 and the array length here, so the bound becomes the full array
			// length.
			final int upper_bound = Math.min(start_index + end_index,
					bytes.length);
			for (int i = start_index; i < upper_bound; i++) {

				// Masking with 0xf0 before the unsigned shift drops the sign extension, so a byte
				// of -1 gives index 15, which is 'F'.
				stringBuffer.append(HEX_CHARS[(bytes[i] & 0xf0) >>> 4]);
				stringBuffer.append(HEX_CHARS[bytes[i] & 0xf]);
			}
		}
	}

	public static String md5(String input) {

		String md5 = null;

		try {
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");
			digest.update(input.getBytes());
			byte[] digestBytes = digest.digest();
			StringBuilder hexString = new StringBuilder();
			for (int i = 0; i < digestBytes.length; i++) {
				String hex = Integer.toHexString(0xFF & digestBytes[i]);
				while (hex.length() < 2)
					hex = "0" + hex;
				hexString.append(hex);
			}
			md5 = hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return md5;

	}
}
