/*
 * Request body holding one endorse boolean, which Gson writes under the key endorse. It has no
 * no-argument constructor, so every instance is built with an explicit value.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;

public class EndorseBody {
    @Expose
    private boolean endorse;

    public EndorseBody(boolean endorse) {
        this.endorse = endorse;
    }

    public boolean isEndorse() {
        return endorse;
    }

    public void setEndorse(boolean endorse) {
        this.endorse = endorse;
    }
}
