package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;

import java.util.ArrayList;

/**
 * One page of a listing: the items in result, the total in count, and the next page's address in
 * next, which is null on the last page.
 */
public class PaginatedResponse<T> extends RetrofitResponse {

    /**
     * Gson fills T only when given the full type, such as PaginatedResponse<Product>; from the raw
     * class the items come out as maps.
     */
    @Expose
    private ArrayList<T> result;

    @Expose
    private String next;

    @Expose
    private long count;

    public ArrayList<T> getResult() {
        return result;
    }

    public String getNext() {
        return next;
    }

    public long getCount() {
        return count;
    }
}
