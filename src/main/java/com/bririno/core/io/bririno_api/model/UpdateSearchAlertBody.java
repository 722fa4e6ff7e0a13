/*
 * Request body with only a periodicity string. The field is package-private but carries @Expose,
 * so Gson writes it under the key periodicity.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

public class UpdateSearchAlertBody {

    @Expose
    String periodicity;

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public String getPeriodicity(){
        return this.periodicity;
    }

}
