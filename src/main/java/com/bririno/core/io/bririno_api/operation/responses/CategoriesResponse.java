/*
 * Gson fills categories from the array under the key result, keeping the order the server sends; a
 * missing key leaves the getter returning null rather than an empty list.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.Category;

import java.util.List;

/**
 * The search categories in the asked locale, under result.
 */
public class CategoriesResponse extends RetrofitResponse {

    @Expose
    @SerializedName("result")
    private List<Category> categories;

    public CategoriesResponse() {
    }

    public List<Category> getCategories() {
        return categories;
    }
}
