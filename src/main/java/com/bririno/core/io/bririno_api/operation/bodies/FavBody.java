package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;

/**
 * Sets or clears a group favourite.
 */
public class FavBody {

    /**
     * Primitive, so fav is always sent; false clears the favourite.
     */
    @Expose
    private boolean fav;

    public FavBody(boolean fav) {
        this.fav = fav;
    }
}
