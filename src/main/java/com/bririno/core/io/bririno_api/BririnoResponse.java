/*
 * Gson model for the server's error strings; the list starts empty, not null.
 */
package com.bririno.core.io.bririno_api;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class BririnoResponse {

    /**
     * A list of errors
     */
    @Expose
    private ArrayList<String> errors = new ArrayList<String>();

}
