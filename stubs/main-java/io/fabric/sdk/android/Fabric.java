/*
 * Stand-in for an outside library that no registry serves: Fabric (io.fabric.sdk.android).
 * Written from the app's callers; only the members they use, under the SDK's names.
 */
package io.fabric.sdk.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance of each kit; a kit is made on its first request. (The first commit calls the
 * shrunk release's letters: Fabric.a(Class) getKit, TwitterCore g() getApiClient, TwitterApiClient
 * a() getStatusesService, Result.a data, TwitterSession b() getAuthToken, TwitterAuthToken b token
 * and c secret, TwitterLoginButton a(int, int, Intent) onActivityResult.)
 */
public class Fabric {

    private static final Map<Class<?>, Object> KITS = new HashMap<Class<?>, Object>();

    public static synchronized <T> T getKit(Class<T> cls) {
        Object kit = KITS.get(cls);
        // Unlike Fabric, no Fabric.with call is needed first.
        if (kit == null) {
            try {
                kit = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create kit " + cls.getName(), e);
            }
            KITS.put(cls, kit);
        }
        return cls.cast(kit);
    }
}
