/*
 * Gson fills areaLists from the array under the JSON key result; when that key is missing the
 * getter returns null rather than an empty list.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.AreaList;

import java.util.List;

/**
 * The area collections, under result.
 */
public class AreaListsResponse extends RetrofitResponse {

    @Expose
    @SerializedName("result")
    private List<AreaList> areaLists;

    public AreaListsResponse() {
    }

    public List<AreaList> getAreaLists() {
        return areaLists;
    }
}
