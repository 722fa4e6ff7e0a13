package com.bririno.core.io.gmapsstatic;

import static org.junit.Assert.assertEquals;

import com.bririno.core.io.ServerUrls;

import org.junit.Test;

public class GoogleMapStaticUpdaterTest {

    @Test
    public void scaleWidthAndHeightGoToTheirOwnParameters() {
        String url = new GoogleMapStaticUpdater().createUrlImageMap(40.4, -3.7, 2, 300, 200, 14,
                GoogleMapStaticUpdater.GoogleMapType.ROADMAP);
        assertEquals(ServerUrls.staticMaps()
                + "?center=40.4,-3.7&zoom=14&size=300x200&scale=2&maptype=roadmap", url);
    }
}
