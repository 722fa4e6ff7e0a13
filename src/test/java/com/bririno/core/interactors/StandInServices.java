package com.bririno.core.interactors;

import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.squareup.okhttp.OkHttpClient;

import retrofit.client.OkClient;

/**
 * The bindings that the app graph's DataModule gives the API, Foursquare and Places modules
 * (user agent, HTTP client, token), for tests that build those services as the app does. Its
 * Dagger adapter is StandInServices$$ModuleAdapter.
 */
public class StandInServices {
    final String userAgent = "Bririno test";
    final OkClient okClient = new OkClient(new OkHttpClient());
    final BririnoTokenWrapper token = new BririnoTokenWrapper();
}
