/*
 * Builds the singleton Retrofit client for the Foursquare API. The provider combines the injected
 * OkClient, a Gson that reads only @Expose fields, an interceptor that adds credentials and fixed
 * parameters to each request, and an error handler that wraps failures in NetworkError. It then
 * creates the FoursquareServiceSync proxy from that adapter.
 */
package com.bririno.core.io.foursquare;

import com.bririno.core.io.ServerUrls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.RetrofitLog;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RestAdapter.Builder;
import retrofit.RestAdapter.LogLevel;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * With complete = false, the module can depend on bindings that other modules supply, such as
 * OkClient and the qualified credential strings.
 */
@Module(library = true, complete = false)
public class FoursquareApiModule {

    public static Gson newGson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    @Provides
    @Singleton
    FoursquareServiceSync provideFoursquareApiService(final @RetrofitLog boolean logTraces,
                                                      final OkClient okClient,
                                                      final @FoursquareClientId String clientId,
                                                      final @FoursquareClientSecret String clientSecret) {

        RestAdapter restAdapter = new Builder()
                .setEndpoint(ServerUrls.foursquare())
                .setLogLevel(logTraces ? LogLevel.FULL : LogLevel.NONE)
                .setConverter(new GsonConverter(newGson()))
                .setClient(okClient)
                .setRequestInterceptor(new RequestInterceptor() {

                    @Override
                    public void intercept(RequestFacade request) {
                        // Runs for every request, so each call carries the client id and secret
                        // along with the fixed m and v query parameters.
                        request.addQueryParam("client_id", clientId);
                        request.addQueryParam("client_secret", clientSecret);
                        request.addQueryParam("m", "foursquare");
                        request.addQueryParam("v", "20140827");
                    }
                })
                .setErrorHandler(new ErrorHandler() {

                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        NetworkError networkError = new NetworkError(cause);
                        // A failure without an HTTP response, such as a broken connection, has no
                        // status to copy, so the status is left unset.
                        if (cause.getResponse() != null) {
                            networkError.setStatus(cause.getResponse().getStatus());
                        }
                        return networkError;
                    }
                })
                .build();

        // Calls made through this proxy block the caller, and a failed call surfaces as the
        // NetworkError returned by the handler above.
        return restAdapter.create(FoursquareServiceSync.class);
    }
}
