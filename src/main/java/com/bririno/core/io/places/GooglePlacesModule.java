/*
 * Builds the singleton Retrofit client for the Google Places API. The client reads only @Expose
 * fields through its own Gson and appends the API key to every request. Failures become a
 * NetworkError that carries the HTTP status when one exists.
 */
package com.bririno.core.io.places;

import com.bririno.core.io.ServerUrls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.RetrofitLog;
import com.bririno.core.io.bririno_api.UserAgent;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RestAdapter.Builder;
import retrofit.RestAdapter.LogLevel;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

@Module(library = true, complete = false)
public class GooglePlacesModule {

    public static Gson newGson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    @Provides
    @Singleton
    GooglePlacesService provideApiService(final @UserAgent String userAgent,
                                          final @RetrofitLog boolean logTraces,
                                          final @GooglePlacesKey String googlePlacesKey
    ) {

        RestAdapter restAdapter = new Builder()
                .setEndpoint(ServerUrls.places())
                .setLogLevel(logTraces ? LogLevel.FULL : LogLevel.NONE)
                .setConverter(new GsonConverter(newGson()))
                .setClient(new OkClient(new OkHttpClient()))
                .setRequestInterceptor(new RequestInterceptor() {

                    @Override
                    public void intercept(RequestFacade request) {
                        // Every request gets the key query parameter, so the service methods never
                        // take the key as an argument.
                        request.addQueryParam("key", googlePlacesKey);
                    }
                })
                .setErrorHandler(new ErrorHandler() {

                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        NetworkError networkError = new NetworkError(cause);
                        // When there is no HTTP response, the status stays unset.
                        if (cause.getResponse() != null) {
                            networkError.setStatus(cause.getResponse().getStatus());
                        }
                        return networkError;
                    }
                })
                .build();

        return restAdapter.create(GooglePlacesService.class);
    }
}
