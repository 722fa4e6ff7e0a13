/*
 * Base class for API responses that carry an optional NetworkError, where success means that no
 * error has been set.
 */
package com.bririno.core.io;

public class RetrofitResponse {
    private NetworkError error;

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }

    public boolean isSucces() {
        return error == null;
    }

}
