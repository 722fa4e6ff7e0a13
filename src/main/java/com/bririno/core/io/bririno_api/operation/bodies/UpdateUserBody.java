/*
 * Setter-only body that Gson writes as the JSON of a profile update. Every field is a reference
 * type, so one that is never set stays null and is dropped under Gson's default. The gender setter
 * takes UserProfile.Gender, so the value goes out as male or female through that enum's
 * @SerializedName. The class keeps no state beyond its fields and has no getters.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bririno.core.io.bririno_api.model.UserProfile;

/**
 * User profile update; only the fields that are set are sent.
 */
public class UpdateUserBody {

    @Expose
    private String name;

    @Expose
    private String description;

    @Expose
    private String email;

    @Expose
    private String country;

    /**
     * A null gender leaves the key out, so under Gson's default this body has no way to send an
     * explicit null for it.
     */
    @Expose
    private UserProfile.Gender gender;

    @Expose
    private String phone;

    @Expose
    private String avatar;

    @Expose
    private String city;

    @Expose
    private String source;

    @Expose
    @SerializedName("paypal_email")
    private String paypalEmail;

    @Expose
    private Double lat;

    @Expose
    private Double lng;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGender(UserProfile.Gender gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
