package com.bririno.core.io.bririno_api.tools;

import java.util.Locale;

/**
 * Image URLs of the API point at the uploaded file, e.g.
 * https://bucket.s3.amazonaws.com/products/original/uuid.jpg; each stock size sits in a sibling
 * folder named after it (products/small/uuid.jpg). A URL without an "/original/" folder is
 * returned unchanged.
 */
public class ToolsBririnoImages {

    private static final String ORIGINAL_FOLDER = "/original/";

    public enum ProductSize {
        /**
         * Declared from smallest to largest edge; the tie rule in getClosestProductSizeToPx relies
         * on this order.
         */
        SMALL(150), MEDIUM(300), LARGE(640);

        private final int px;

        ProductSize(int px) {
            this.px = px;
        }
    }

    /**
     * ORIGINAL is the uploaded file itself, so it has no edge and is never picked as closest.
     */
    public enum UserSize {
        MEDIUM(150), LARGE(300), ORIGINAL(0);

        private final int px;

        UserSize(int px) {
            this.px = px;
        }
    }

    public enum CollectionSize {
        LARGE(640);

        private final int px;

        CollectionSize(int px) {
            this.px = px;
        }
    }

    private ToolsBririnoImages() {
    }

    public static String convertProductUrl(String url, ProductSize size) {
        return convert(url, size.name());
    }

    public static String convertUserUrl(String url, UserSize size) {
        return convert(url, size.name());
    }

    public static String convertCollectionUrl(String url, CollectionSize size) {
        return convert(url, size.name());
    }

    /**
     * The size whose edge is nearest px (the smaller one on a tie); defaultSize when px is not
     * positive, i.e. no size is known.
     */
    public static ProductSize getClosestProductSizeToPx(int px, ProductSize defaultSize) {
        if (px <= 0) {
            return defaultSize;
        }
        ProductSize closest = null;
        for (ProductSize size : ProductSize.values()) {
            // Strict less-than keeps the earlier, smaller size on a tie: px 225 is 75 from both
            // SMALL and MEDIUM, so SMALL wins.
            if (closest == null || Math.abs(size.px - px) < Math.abs(closest.px - px)) {
                closest = size;
            }
        }
        return closest;
    }

    /**
     * As getClosestProductSizeToPx, among the user sizes with an edge.
     */
    public static UserSize getClosestUserSizeToPx(int px, UserSize defaultSize) {
        if (px <= 0) {
            return defaultSize;
        }
        UserSize closest = null;
        for (UserSize size : UserSize.values()) {
            // The px > 0 test skips ORIGINAL, so it comes back only as defaultSize.
            if (size.px > 0 && (closest == null || Math.abs(size.px - px) < Math.abs(closest.px - px))) {
                closest = size;
            }
        }
        return closest;
    }

    private static String convert(String url, String sizeName) {
        if (url == null) {
            return null;
        }
        // lastIndexOf, so only the last /original/ folder is swapped, e.g.
        // products/original/uuid.jpg becomes products/small/uuid.jpg.
        int index = url.lastIndexOf(ORIGINAL_FOLDER);
        if (index < 0) {
            return url;
        }
        return url.substring(0, index) + "/" + sizeName.toLowerCase(Locale.US) + "/"
                + url.substring(index + ORIGINAL_FOLDER.length());
    }
}
