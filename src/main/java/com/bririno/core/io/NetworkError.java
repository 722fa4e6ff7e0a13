package com.bririno.core.io;

import retrofit.RetrofitError;

/**
 * Unchecked, so the Retrofit error handlers can throw it through service methods that declare no
 * exceptions. The HTTP status is set only when the error carried a response; otherwise it stays 0.
 */
public class NetworkError extends RuntimeException {

    /**
     * 0 is never a real HTTP status, so it means the error arrived without any response.
     */
    private int status;

    public NetworkError(RetrofitError cause) {
        super(cause);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
