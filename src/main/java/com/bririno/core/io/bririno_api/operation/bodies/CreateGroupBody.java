/*
 * Request body holding one string, which Gson writes under the JSON key foursquare_id. The
 * constructor sets the value and the setter can replace it. Neither checks for null.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGroupBody {

    @Expose
    @SerializedName("foursquare_id")
    private String foursquareId;

    public CreateGroupBody (String foursquareId) {
        this.foursquareId = foursquareId;
    }

    public String getFoursquareId() {
        return foursquareId;
    }

    public void setFoursquareId(String foursquareId) {
        this.foursquareId = foursquareId;
    }
}
