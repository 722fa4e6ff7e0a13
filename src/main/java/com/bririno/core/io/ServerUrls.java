package com.bririno.core.io;

import com.bririno.core.io.bririno_api.BririnoApiModule;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;

import java.util.Arrays;
import java.util.List;

/**
 * The address of every outside server the app calls, read in this one place. Each comes from a
 * Java system property when it is set (the stand-ins in stubs/ and the tests set them to their
 * servers on localhost); otherwise it is the address the code has always used.
 */
public final class ServerUrls {

    /**
     * These are property names, not addresses; the addresses come from the methods below.
     */
    public static final String API = "bririno.api.url";
    public static final String PLACES = "bririno.places.url";
    public static final String FOURSQUARE = "bririno.foursquare.url";
    /** Comma-separated "host[:port]" list; the Algolia client puts "https://" in front. */
    public static final String ALGOLIA_HOSTS = "bririno.algolia.hosts";
    public static final String S3_ENDPOINT = "bririno.s3.endpoint";
    /** Where uploaded objects are read back; "%s" stands for the bucket name. */
    public static final String S3_OBJECTS = "bririno.s3.objects";
    public static final String STATIC_MAPS = "bririno.staticmaps.url";

    /**
     * Only static methods; never instantiated.
     */
    private ServerUrls() {
    }

    /** The app's REST API; ChatService and TransactionService live under it too. */
    public static String api() {
        // Read on every call, so a property set later applies to the next call but not to objects
        // already built with the old address.
        return System.getProperty(API, BririnoApiModule.PRODUCTION_API_URL);
    }

    public static String places() {
        return System.getProperty(PLACES, "https://maps.googleapis.com/maps/api/place");
    }

    public static String foursquare() {
        return System.getProperty(FOURSQUARE, "https://api.foursquare.com/v2/");
    }

    /**
     * The hosts for the Algolia client's (appId, key, hosts) constructor; null when unset, which
     * makes the client use the hosts it derives from the application id.
     */
    public static List<String> algoliaHosts() {
        String hosts = System.getProperty(ALGOLIA_HOSTS);
        // "h1:8080,h2" gives ["h1:8080", "h2"]; spaces are kept, so "h1, h2" gives " h2".
        // Arrays.asList returns a fixed-size list, so add and remove throw.
        return hosts == null ? null : Arrays.asList(hosts.split(","));
    }

    /** The S3 service endpoint that uploads go to (the AWS client's own default otherwise). */
    public static String s3Endpoint() {
        return System.getProperty(S3_ENDPOINT, "s3.amazonaws.com");
    }

    /** The base URL of the objects in a bucket, as the app registers and loads them. */
    public static String s3Objects(String bucket) {
        return String.format(System.getProperty(S3_OBJECTS, "https://%s.s3.amazonaws.com"), bucket);
    }

    public static String staticMaps() {
        return System.getProperty(STATIC_MAPS, GoogleMapStaticUpdater.STATIC_MAPS_URL);
    }
}
