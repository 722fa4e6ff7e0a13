/*
 * Response wrapper in which result is directly a list of RecentSearch, not a nested object. A
 * missing result key leaves the list null rather than empty.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.RecentSearch;

import java.util.List;

public class RecentSearchesResponse extends RetrofitResponse {

    @Expose
    private List<RecentSearch> result;

    public List<RecentSearch> getResult() {
        return result;
    }

    public void setResult(List<RecentSearch> result) {
        this.result = result;
    }
}
