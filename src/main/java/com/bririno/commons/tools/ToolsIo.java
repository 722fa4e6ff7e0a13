package com.bririno.commons.tools;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ToolsIo {

	/**
	 * Gets a basic authentication header.
	 * 
	 * @param username
	 * @param password
	 * @return "Basic " + Base64.SstrUserPass
	 */
	public static String generateBasicAuthorizationHeader(String username, String password) {
		// Base64.NO_WRAP keeps the header value on a single line with no trailing line
		// break.
		String strUserPass = String.format("%s:%s", username, password);
		strUserPass = Base64.encodeToString(strUserPass.getBytes(), Base64.NO_WRAP);
		return "Basic " + strUserPass;
	}

	/**
	 * @param filePath
	 * @return The file content in raw bytes.
	 * @throws IOException
	 */
	public static byte[] readFile(String filePath) throws IOException {
		return readFile(new File(filePath));
	}

	/**
	 * @param file
	 * @return The file content in raw bytes.
	 * @throws IOException
	 */
	public static byte[] readFile(File file) throws IOException {
		// Open file
		RandomAccessFile returnData = new RandomAccessFile(file, "r");
		try {
			// Get and check length
			long longlength = returnData.length();
			// The cast round-trip finds lengths beyond the int range, which a single array cannot
			// hold.
			int length = (int) longlength;
			if (length != longlength)
				throw new IOException("File size >= 2 GB");
			// Read file and return data
			byte[] stringBytes = new byte[length];
			// readFully throws an EOFException if the file shrinks after its length was read.
			returnData.readFully(stringBytes);
			return stringBytes;
		} finally {
			returnData.close();
		}
	}

	/**
	 * Get the app cache directory, on external storage if available, otherwise internal.
	 *
	 * @param context
	 *            The context to use
	 * @param subdirectory
	 *            subfolder of the cache
	 * @return The cache dir
	 */
	public static File getCacheDir(Context context, String subdirectory) {
		String cacheDir = getExternalCacheDir(context);
		if (cacheDir != null) {
			cacheDir = cacheDir + File.separator + subdirectory;
			if (!ensureDir(cacheDir)) {
				cacheDir = null;
			}
		}
		if (cacheDir == null) {
			cacheDir = context.getCacheDir().getPath() + File.separator + subdirectory;
		}
		return new File(cacheDir);
	}

	private static String getExternalCacheDir(Context context) {
		String result = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
				File cacheDir = context.getExternalCacheDir();
				if (cacheDir != null) {
					result = cacheDir.getPath();
				}
			} else {
				// Before Froyo, the per-app external cache path is built by hand.
				result = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache/";
			}
		}
		return result;
	}

	public static boolean ensureDir(String path) {
		return ensureDir(new File(path));
	}

	/**
	 * mkdirs returns false when the directory already exists, so the result comes from
	 * isDirectory.
	 */
	public static boolean ensureDir(File file) {
		file.mkdirs();
		return file.isDirectory();
	}

}
