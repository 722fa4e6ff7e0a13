package com.bririno.core.io.gmapsstatic;

import com.bririno.core.io.ServerUrls;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Builds Google Static Maps image URLs centred on a point.
 */
public class GoogleMapStaticUpdater {

    public static final String STATIC_MAPS_URL = "https://maps.googleapis.com/maps/api/staticmap";

    /**
     * The lower-cased name is sent as maptype, so constant names must match the values Static Maps
     * accepts.
     */
    public enum GoogleMapType {
        ROADMAP
    }

    @Inject
    public GoogleMapStaticUpdater() {
    }

    /**
     * width and height are in pixels before scale; scale 2 asks for a double-density image of the
     * same map area.
     */
    public String createUrlImageMap(Double lat, Double lng, int scale, int width, int height,
                                    int zoom, GoogleMapType type) {
        // A null lat or lng prints as "null". Example: 40.4, -3.7, zoom 15, 300x200, scale 2 gives
        // ?center=40.4,-3.7&zoom=15&size=300x200&scale=2&maptype=roadmap.
        return ServerUrls.staticMaps()
                + "?center=" + lat + "," + lng
                + "&zoom=" + zoom
                + "&size=" + width + "x" + height
                + "&scale=" + scale
                + "&maptype=" + type.name().toLowerCase(Locale.US);
    }
}
