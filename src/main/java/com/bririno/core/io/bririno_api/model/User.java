/*
 * Gson-mapped account record holding an id, an email, nested profile and coach objects, and three
 * boolean flags. @SerializedName maps the snake_case JSON keys onto the camelCase fields. The id
 * and the flags are primitives, so a missing key reads as 0 or false, never null. The object
 * fields stay null when absent.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Primitive long, so a missing id leaves 0. A real id of 0 cannot be told apart from a missing
     * one.
     */
    @Expose
    private long id;

    @Expose
    @SerializedName("user_profile")
    private UserProfile userProfile;

    @Expose
    private String email;

    @Expose
    @SerializedName("has_twitter")
    private boolean hasTwitter;

    @Expose
    @SerializedName("has_facebook")
    private boolean hasFacebook;

    @Expose
    private Coach coach;

    @Expose
    @SerializedName("verified_mobile")
    private boolean verifiedMobile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getHasTwitter() {
        return hasTwitter;
    }

    public void setHasTwitter(boolean hasTwitter) {
        this.hasTwitter = hasTwitter;
    }

    public boolean getHasFacebook() {
        return hasFacebook;
    }

    public void setHasFacebook(boolean hasFacebook) {
        this.hasFacebook = hasFacebook;
    }

    public Coach getCoach() {
        return coach;
    }

    public void setCoach(Coach coach) {
        this.coach = coach;
    }

    /**
     * Uses an is-prefixed getter, while the two social-account flags above use get-prefixed ones.
     */
    public boolean isVerifiedMobile() {
        return verifiedMobile;
    }

    public void setVerifiedMobile(boolean verifiedMobile) {
        this.verifiedMobile = verifiedMobile;
    }
}
