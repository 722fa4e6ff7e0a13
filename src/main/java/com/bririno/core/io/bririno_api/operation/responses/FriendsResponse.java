/*
 * Response wrapper whose result holds a me entry of type FriendsMe and an other list of
 * FriendsOther, each read by Gson from the matching key. If result, me or other is absent, that
 * field stays null. Callers should check each level before going further.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.FriendsMe;
import com.bririno.core.io.bririno_api.model.FriendsOther;

import java.util.List;

public class FriendsResponse extends RetrofitResponse {

    @Expose
    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        @Expose
        private FriendsMe me;

        @Expose
        private List<FriendsOther> other;

        public FriendsMe getMe() {
            return me;
        }

        public void setMe(FriendsMe me) {
            this.me = me;
        }

        public List<FriendsOther> getOther() {
            return other;
        }

        public void setOther(List<FriendsOther> other) {
            this.other = other;
        }
    }

}
