/*
 * Wires the app's main REST API into Dagger 1. A fixed endpoint and an auth-header string feed one
 * Retrofit RestAdapter, together with a user agent, an HTTP client, a log switch and a token
 * holder that other modules supply. That adapter then builds the synchronous service proxy. All
 * four providers are singletons, so each object is built once per graph, and newGson is static so
 * it can also be used outside the graph.
 */
package com.bririno.core.io.bririno_api;

import com.bririno.core.io.ServerUrls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.NotNullGsonConverter;
import com.bririno.core.tools.TextUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.ErrorHandler;
import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;

/**
 * complete = false lets the module depend on bindings it does not declare, such as OkClient and
 * the token wrapper, and library = true keeps Dagger from flagging bindings that nothing injects.
 */
@Module(complete = false, library = true)
public class BririnoApiModule {
    public static final String DATE_SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss Z";
    public static final String PRODUCTION_API_URL = "https://api.shop-app.example/";


    public static Gson newGson() {
        return new GsonBuilder()
                .setDateFormat(DATE_SERVER_PATTERN)
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    @Provides
    @Singleton
    Endpoint provideApiEndpoint() {
        return Endpoints.newFixedEndpoint(ServerUrls.api());
    }
    @Provides
    @Singleton
    @BasicAuthHeader
    String provideBasicAuthHeader() {
        return "";
    }
    @Provides
    @Singleton
    RestAdapter provideRestAdapter(final @UserAgent String userAgent, final OkClient client,
                                   final Endpoint endPoint, final @RetrofitLog boolean logTraces,
                                   final @BasicAuthHeader String basicAuthHeader,
                                   final BririnoTokenWrapper authToken) {
        // Built once per graph because the provider is @Singleton; the interceptor below runs per
        // request, so token changes take effect without rebuilding. The app's other services
        // under the same API (chat, transactions) are created from it too.
        return new RestAdapter.Builder()
                .setEndpoint(endPoint)
                .setLogLevel(logTraces ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setConverter(new NotNullGsonConverter(newGson()))
                .setClient(client)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // Each auth header is added only when TextUtils.isEmpty reports its value
                        // as non-empty, while User-Agent is added on every request.
                        if (!TextUtils.isEmpty(basicAuthHeader)){
                            request.addHeader("Authorization", basicAuthHeader);
                        }
                        if (!TextUtils.isEmpty(authToken.getToken())){
                            request.addHeader("X-AUTH-API", authToken.getToken());
                        }
                        request.addHeader("User-Agent", userAgent);
                    }
                })
                .setErrorHandler(new ErrorHandler() {
                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        // The returned NetworkError is what synchronous service calls throw; the
                        // HTTP status is copied only when a response arrived, so it is not set for
                        // failures without one.
                        NetworkError networkError = new NetworkError(cause);
                        if (cause != null && cause.getResponse() != null) {
                            networkError.setStatus(cause.getResponse().getStatus());
                        }
                        return networkError;
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    BririnoServiceSync provideApiService(RestAdapter restAdapter) {
        // Retrofit turns the annotated interface into a proxy whose calls run through this
        // adapter's interceptor, converter and error handler.
        return restAdapter.create(BririnoServiceSync.class);
    }
}
