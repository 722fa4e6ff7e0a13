/*
 * Tests ToolsBririnoImages's two jobs. The first is rewriting an image URL from its original
 * folder to a size folder. The second is picking the size whose pixel edge lies nearest a
 * requested width, falling back to a given default.
 */
package com.bririno.core.io.bririno_api.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.CollectionSize;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.ProductSize;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.UserSize;

import org.junit.Test;

public class ToolsBririnoImagesTest {

    /**
     * Prefix of the rewritten URLs; after it come the kind folder (products, users, lists) and
     * then the size folder.
     */
    private static final String S3 = "https://stpictures.s3.amazonaws.com/";

    @Test
    public void urlsPointAtTheSizeFolderInsteadOfOriginal() {
        assertEquals(S3 + "products/small/a.jpg",
                ToolsBririnoImages.convertProductUrl(S3 + "products/original/a.jpg", ProductSize.SMALL));
        assertEquals(S3 + "users/large/b.jpg",
                ToolsBririnoImages.convertUserUrl(S3 + "users/original/b.jpg", UserSize.LARGE));
        // ORIGINAL leaves the URL exactly as it was.
        assertEquals(S3 + "users/original/b.jpg",
                ToolsBririnoImages.convertUserUrl(S3 + "users/original/b.jpg", UserSize.ORIGINAL));
        assertEquals(S3 + "lists/large/c.jpg",
                ToolsBririnoImages.convertCollectionUrl(S3 + "lists/original/c.jpg", CollectionSize.LARGE));
        // A URL outside this storage pattern is returned unchanged, and null gives null.
        assertEquals("https://graph.facebook.com/1/picture",
                ToolsBririnoImages.convertUserUrl("https://graph.facebook.com/1/picture", UserSize.MEDIUM));
        assertNull(ToolsBririnoImages.convertUserUrl(null, UserSize.MEDIUM));
    }

    @Test
    public void closestSizeIsTheNearestEdgeAndTheDefaultWhenNoPixelsAreKnown() {
        // For a nonzero pixel count the second argument plays no part: 100 px gives SMALL even
        // though LARGE is passed.
        assertEquals(ProductSize.SMALL, ToolsBririnoImages.getClosestProductSizeToPx(100, ProductSize.LARGE));
        assertEquals(ProductSize.MEDIUM, ToolsBririnoImages.getClosestProductSizeToPx(400, ProductSize.LARGE));
        // A width beyond the largest edge still picks the largest size.
        assertEquals(ProductSize.LARGE, ToolsBririnoImages.getClosestProductSizeToPx(2000, ProductSize.SMALL));
        // Zero pixels means the width is unknown, so the passed default is returned.
        assertEquals(ProductSize.LARGE, ToolsBririnoImages.getClosestProductSizeToPx(0, ProductSize.LARGE));
        assertEquals(UserSize.LARGE, ToolsBririnoImages.getClosestUserSizeToPx(5000, UserSize.MEDIUM));
        // One pixel still picks MEDIUM rather than the passed ORIGINAL default, because the count
        // is nonzero.
        assertEquals(UserSize.MEDIUM, ToolsBririnoImages.getClosestUserSizeToPx(1, UserSize.ORIGINAL));
        assertEquals(UserSize.MEDIUM, ToolsBririnoImages.getClosestUserSizeToPx(0, UserSize.MEDIUM));
    }
}
