package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The PIN the user typed; the token it belongs to goes in the path.
 */
public class ValidatePinBody {

    /**
     * Text, so a PIN like "0042" keeps its leading zeros.
     */
    @Expose
    @SerializedName("pin_code")
    private String pinCode;

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
