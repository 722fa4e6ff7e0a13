/*
 * pick writes a blue 320×240 JPEG into the cache and returns a fixed URI; unlike MediaStore, query
 * ignores its arguments and gives one DATA row holding that path.
 */
package com.bririno.stubs.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Device stand-in: the device's gallery, a content provider (set up with
 * Robolectric.setupContentProvider under AUTHORITY) that holds one picture, a JPEG file, under the
 * URI that pick returns.
 */
public class Gallery extends ContentProvider {
    public static final String AUTHORITY = "com.bririno.test.gallery";
    static String path;

    public static Uri pick() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(ShadowPictureCamera.jpeg(Color.BLUE));
        out.close();
        path = file.getAbsolutePath();
        return Uri.parse("content://" + AUTHORITY + "/images/1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{path});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
