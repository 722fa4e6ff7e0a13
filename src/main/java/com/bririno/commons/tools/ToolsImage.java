/*
 * Decodes images from byte arrays or content URIs into bitmaps scaled down to fit a size limit,
 * reads an image's longest edge, and rotates bitmaps. Each decode first reads only the bounds.
 * calculateAspectRatio then turns the width, height and limit into an integer sample size, and the
 * real decode uses it.
 */
package com.bririno.commons.tools;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ToolsImage {

	/**
	 * Returns null when src is null or when its bounds cannot be read.
	 */
	public static Bitmap createBitmapBoundTo(byte[] src, int maxEdge) {
		Bitmap result = null;
		if (null != src) {

			BitmapFactory.Options options = new BitmapFactory.Options();

			options.inJustDecodeBounds = true;

			BitmapFactory.decodeByteArray(src, 0, src.length, options);
			int nHeight = options.outHeight;
			// A height of zero or less means the bounds pass found no decodable image, so no full
			// decode is tried.
			if (nHeight > 0) {
				options.inJustDecodeBounds = false;
				options.inPurgeable = true;
				options.inSampleSize = calculateAspectRatio(maxEdge, options.outWidth, options.outHeight);
				result = BitmapFactory.decodeByteArray(src, 0, src.length, options);
			}

		}

		return result;
	}

	public static Bitmap createBitmapBoundTo(ContentResolver contentResolver, Uri imageUriFile, int maxSize) {

		if (null == contentResolver || null == imageUriFile) {
			return null;
		}

		Bitmap bitmap = null;

		InputStream imageInputStream = null;
		try {
			imageInputStream = contentResolver.openInputStream(imageUriFile);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(imageInputStream, null, options);

			int nHeight = options.outHeight;
			if (nHeight > 0) {
				options.inJustDecodeBounds = false;
				options.inPurgeable = true;

				options.inSampleSize = calculateAspectRatio(maxSize, options.outWidth, options.outHeight);

				try {
					if (imageInputStream != null) {
						imageInputStream.close();
					}
					// The bounds pass consumed the stream, so it is closed and reopened from the
					// URI before the full decode; the finally block closes this second stream.
					imageInputStream = contentResolver.openInputStream(imageUriFile);
					bitmap = BitmapFactory.decodeStream(imageInputStream, null, options);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (imageInputStream != null) {
				try {
					imageInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	public static int maxEdgeSize(ContentResolver contentResolver, File file) {

		InputStream imageInputStream = null;
		// Stays -1 when the file cannot be opened.
		int maxSize = -1;
		try {
			imageInputStream = contentResolver.openInputStream(Uri.fromFile(file));
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(imageInputStream, null, options);
			int largeTemp = options.outWidth;
			int shorTemp = options.outHeight;
			maxSize = (largeTemp > shorTemp) ? largeTemp : shorTemp;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (imageInputStream != null) {

				try {
					imageInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return maxSize;
	}

	public static Bitmap rotate(Bitmap src, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// Returns a new bitmap with filtering on; src is left as it is, for the caller to keep or
		// recycle.
		Bitmap newBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
		return newBitmap;
	}

	/**
	 * Fits the width and then the height within maxEdge while keeping the aspect ratio, then
	 * divides each original edge by its fitted size, rounding up. For 4000x3000 and maxEdge 1000
	 * the fit is 1000x750, both ratios are 4, and 4 is returned. For 1000x3000 and 800 the fit is
	 * 266x800, and the ratios 3.76 and 3.75 both round up to 4. An image already within maxEdge
	 * gets 1.
	 */
	private static int calculateAspectRatio(int maxEdge, int width, int height) {
		float ratio = (float) width / height;
		int originalWidth = (int) width;
		int originalHeight = (int) height;
		int newWidth = originalWidth;
		int newHeight = originalHeight;

		if (originalWidth > maxEdge) {
			newWidth = maxEdge;
			newHeight = (int) (newWidth / ratio);
		}

		if (newHeight > maxEdge) {
			newHeight = maxEdge;
			newWidth = (int) (newHeight * ratio);
		}

		float widthRatio = (float) width / newWidth;
		float heightRatio = (float) height / newHeight;

		// Determine per-axis reduction factors, rounded up, then pick the coarser of the two.

		widthRatio = (widthRatio % 1.0F) > 0.0F ? (int) (widthRatio + 1) : (int) widthRatio;
		heightRatio = (heightRatio % 1.0F) > 0.0F ? (int) (heightRatio + 1) : (int) heightRatio;

		// Taking the larger factor shrinks the image by the stricter of the two axes.
		int inSampleSize = Math.max((int) widthRatio, (int) heightRatio);

		return inSampleSize;

	}
}
