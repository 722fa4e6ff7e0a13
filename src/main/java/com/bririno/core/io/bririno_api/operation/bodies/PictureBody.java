package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;

/**
 * One uploaded picture url, and whether it is the product's main picture.
 */
public class PictureBody {

    @Expose
    private String url;

    /**
     * Always sent, as false unless the constructor was given true.
     */
    @Expose
    private boolean main;

    public PictureBody(String url, boolean main) {
        this.url = url;
        this.main = main;
    }
}
