/*
 * Holds a user's profile as Gson reads it from and writes it to JSON: one private field per key,
 * each with a getter and a setter that pass the value through unchecked. Snake-case keys reach
 * camel-case fields through @SerializedName, and the other keys match the field names. Every field
 * is a reference type, so a key missing from the JSON leaves its field null. AuthConnectResponse
 * carries this object under user_profile, and UpdateUserBody reuses its Gender enum.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Public profile of a user. Lat and lng stay null when the profile has no location.
 */
public class UserProfile {

    @Expose
    private String name;

    @Expose
    private String country;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    private String description;

    @Expose
    private String url;

    @Expose
    private String lang;

    @Expose
    private String currency;

    @Expose
    @SerializedName("paypal_email")
    private String paypalEmail;

    @Expose
    private String avatar;

    @Expose
    private String city;

    /**
     * Boxed rather than a primitive double so that an absent coordinate reads as null instead of
     * 0.0, which is a real point on the map and could not be told apart.
     */
    @Expose
    private Double lat;

    @Expose
    private Double lng;

    @Expose
    @SerializedName("facebook_name")
    private String facebookName;

    @Expose
    @SerializedName("twitter_name")
    private String twitterName;

    @Expose
    @SerializedName("twitter_user_name")
    private String twitterUserName;

    @Expose
    @SerializedName("facebook_user_name")
    private String facebookUserName;

    /**
     * Boxed Long, so a missing selling_count gives null rather than 0; code that unboxes it
     * through getSellingCount must check for null first or it throws.
     */
    @Expose
    @SerializedName("selling_count")
    private Long sellingCount;

    /**
     * Only the JSON strings male and female map to a constant; Gson gives null for a missing key
     * or any other string, so null means the gender is unknown.
     */
    @Expose
    private Gender gender;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getFacebookName() {
        return facebookName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    public String getTwitterName() {
        return twitterName;
    }

    public void setTwitterName(String twitterName) {
        this.twitterName = twitterName;
    }

    public String getTwitterUserName() {
        return twitterUserName;
    }

    public void setTwitterUserName(String twitterUserName) {
        this.twitterUserName = twitterUserName;
    }

    public String getFacebookUserName() {
        return facebookUserName;
    }

    public void setFacebookUserName(String facebookUserName) {
        this.facebookUserName = facebookUserName;
    }

    public Long getSellingCount() {
        return sellingCount;
    }

    public void setSellingCount(Long sellingCount) {
        this.sellingCount = sellingCount;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public enum Gender {
        @SerializedName("male")
        MALE,
        @SerializedName("female")
        FEMALE
    }
}
