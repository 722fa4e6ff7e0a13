/*
 * Gson-bound pair of an endorse flag and a relation string, used as the me entry of
 * FriendsResponse.Result. A missing endorse key leaves the flag false, and a missing relation
 * leaves it null.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

public class FriendsMe {
    @Expose
    private boolean endorse;

    @Expose
    private String relation;

    public boolean isEndorse() {
        return endorse;
    }

    public void setEndorse(boolean endorse) {
        this.endorse = endorse;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
