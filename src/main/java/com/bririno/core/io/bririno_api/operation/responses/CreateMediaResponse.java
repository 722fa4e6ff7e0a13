/*
 * Gson fills pictures from the array under the key result; the field is declared as ArrayList, so
 * Gson builds one, and a missing key leaves it null.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.Picture;

import java.util.ArrayList;

/**
 * The pictures the server created for the uploaded urls, under result.
 */
public class CreateMediaResponse extends RetrofitResponse {

    @Expose
    @SerializedName("result")
    private ArrayList<Picture> pictures;

    public CreateMediaResponse() {
    }

    public ArrayList<Picture> getPictures() {
        return pictures;
    }
}
