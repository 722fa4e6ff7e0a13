package com.bririno.core.io.bririno_api;

/**
 * Holds the API token of the logged-in user; the request interceptor reads it on every request,
 * so a token set or cleared here applies to the next call.
 */
public class BririnoTokenWrapper {

    /**
     * Volatile because requests read it on worker threads while login and logout set it on the
     * main thread.
     */
    private volatile String token;

    /**
     * Null until a token is set, and again after it is cleared.
     */
    public String getToken() {
        return token;
    }

    /**
     * Passing null clears the token for the following requests.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
