/*
 * Read-only view of another user: Gson fills avatar_url and name, and with no setters nothing
 * changes them after reading.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Another user in a relations listing.
 */
public class FriendsOther {

    @Expose
    @SerializedName("avatar_url")
    private String avatarUrl;

    @Expose
    private String name;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }
}
