/*
 * Checks how the Foursquare service built by FoursquareApiModule reports failures. The module is
 * fed an OkClient whose execute either answers with a chosen status or throws. The test then calls
 * searchVenuesByName and inspects the NetworkError that comes out.
 */
package com.bririno.core.io.foursquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bririno.core.io.NetworkError;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Retrofit picks its Android platform when android.os is on the classpath, so this runs under
 * Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class FoursquareApiModuleTest {

    /** Answers every request with the given status, or fails it when status is 0. */
    private static FoursquareServiceSync serviceAnswering(final int status) {
        // Overriding execute means no request ever goes over the network.
        OkClient client = new OkClient() {
            @Override
            public Response execute(Request request) throws IOException {
                if (status == 0) {
                    throw new IOException("no connection");
                }
                // The reason text is fixed and the body is null; only the status differs between
                // cases.
                return new Response(request.getUrl(), status, "Not Found",
                        Collections.<Header>emptyList(), null);
            }
        };
        // The client id and secret strings are never checked by this client, so any values work.
        return new FoursquareApiModule().provideFoursquareApiService(false, client, "id", "secret");
    }

    @Test
    public void httpErrorSurfacesAsNetworkErrorWithItsStatus() {
        try {
            serviceAnswering(404).searchVenuesByName("40.4,-3.7", "cafe");
            // Reached only if the call returns without throwing NetworkError.
            fail();
        } catch (NetworkError e) {
            // An HTTP error response keeps its status on the thrown NetworkError.
            assertEquals(404, e.getStatus());
        }
    }

    @Test
    public void failureWithoutResponseLeavesStatusUnset() {
        try {
            serviceAnswering(0).searchVenuesByName("40.4,-3.7", "cafe");
            fail();
        } catch (NetworkError e) {
            // An IOException carries no response, so the status stays at 0.
            assertEquals(0, e.getStatus());
        }
    }
}
