/*
 * Stand-in for an outside library that no registry serves: com.android.mms.exif (the EXIF reader of
 * AOSP's Messaging/Gallery apps, which apps copy into their sources). Written from the app's
 * callers; only the members they use. It reads the integer tags of a JPEG's first IFD.
 */
package com.android.mms.exif;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ExifInterface {

    /** The orientation tag of IFD 0 (tag ids are (ifd << 16) | tag, and IFD 0 is 0). */
    public static final int TAG_ORIENTATION = 0x0112;

    private static final int TYPE_UNSIGNED_SHORT = 3;
    private static final int TYPE_UNSIGNED_LONG = 4;

    private final Map<Integer, Integer> tags = new HashMap<Integer, Integer>();

    /** Reads the EXIF data of a JPEG; a JPEG without EXIF leaves no tags. */
    public void readExif(byte[] jpeg) throws IOException {
        tags.clear();
        if (jpeg == null || jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
            throw new IOException("not a JPEG");
        }
        int at = 2;
        while (at + 4 <= jpeg.length && (jpeg[at] & 0xff) == 0xff) {
            int marker = jpeg[at + 1] & 0xff;
            int length = ((jpeg[at + 2] & 0xff) << 8) | (jpeg[at + 3] & 0xff);
            if (marker == 0xda || marker == 0xd9) {
                return;
            }
            if (marker == 0xe1 && length >= 8 && at + 2 + length <= jpeg.length
                    && new String(jpeg, at + 4, 4, "US-ASCII").equals("Exif")) {
                readTiff(jpeg, at + 10, at + 2 + length);
                return;
            }
            at += 2 + length;
        }
    }

    private void readTiff(byte[] data, int tiff, int end) throws IOException {
        if (tiff + 8 > end) {
            throw new IOException("short EXIF");
        }
        boolean little = data[tiff] == 'I';
        int ifd = tiff + read(data, tiff + 4, 4, little);
        if (ifd + 2 > end) {
            throw new IOException("bad IFD offset");
        }
        int count = read(data, ifd, 2, little);
        for (int i = 0; i < count && ifd + 2 + 12 * (i + 1) <= end; i++) {
            int entry = ifd + 2 + 12 * i;
            int tag = read(data, entry, 2, little);
            int type = read(data, entry + 2, 2, little);
            // Only SHORT and LONG entries of IFD 0 are kept; the library also reads other types,
            // sub-IFDs and IFD 1.
            if (type == TYPE_UNSIGNED_SHORT) {
                tags.put(tag, read(data, entry + 8, 2, little));
            } else if (type == TYPE_UNSIGNED_LONG) {
                tags.put(tag, read(data, entry + 8, 4, little));
            }
        }
    }

    private static int read(byte[] data, int at, int size, boolean little) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            int b = data[at + (little ? size - 1 - i : i)] & 0xff;
            value = (value << 8) | b;
        }
        return value;
    }

    /** The tag's integer value, or null when the picture does not have it. */
    public Integer getTagIntValue(int tagId) {
        return tags.get(tagId);
    }
}
