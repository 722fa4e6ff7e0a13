/*
 * Copies the eighteen profile fields between the API UserProfile model and PersistenceUserProfile,
 * storing the gender enum by name. Neither direction sets an id; UserConverter assigns the profile
 * id from the user's id.
 */
package com.bririno.persistence.converters;

import android.text.TextUtils;

import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.persistence.PersistenceUserProfile;

public class UserProfileConverter implements Converter<UserProfile, PersistenceUserProfile>{

    @Override
    public PersistenceUserProfile modelToPersistence(UserProfile data) {
        PersistenceUserProfile p  = new PersistenceUserProfile();

        p.setName(data.getName());
        p.setCountry(data.getCountry());
        p.setCountryCode(data.getCountryCode());
        p.setDescription(data.getDescription());
        p.setUrl(data.getUrl());
        p.setLang(data.getLang());
        // A null gender is stored as null; otherwise the constant's name() is stored.
        p.setGender(data.getGender() != null ? data.getGender().name() : null);
        p.setCurrency(data.getCurrency());
        p.setPaypalEmail(data.getPaypalEmail());
        p.setAvatar(data.getAvatar());
        p.setCity(data.getCity());
        p.setLat(data.getLat());
        p.setLng(data.getLng());
        p.setFacebookName(data.getFacebookName());
        p.setTwitterName(data.getTwitterName());
        p.setTwitterUserName(data.getTwitterUserName());
        p.setFacebookUserName(data.getFacebookUserName());
        p.setSellingCount(data.getSellingCount());

        return p;
    }

    @Override
    public UserProfile persistenceToModel(PersistenceUserProfile data) {
        UserProfile m = new UserProfile();

        m.setName(data.getName());
        m.setCountry(data.getCountry());
        m.setCountryCode(data.getCountryCode());
        m.setDescription(data.getDescription());
        m.setUrl(data.getUrl());
        m.setLang(data.getLang());
        // TextUtils.isEmpty treats null and empty text alike as no gender; any other text must
        // match a Gender constant, or valueOf throws IllegalArgumentException.
        m.setGender(!TextUtils.isEmpty(data.getGender()) ? UserProfile.Gender.valueOf(data.getGender()) : null);
        m.setCurrency(data.getCurrency());
        m.setPaypalEmail(data.getPaypalEmail());
        m.setAvatar(data.getAvatar());
        m.setCity(data.getCity());
        m.setLat(data.getLat());
        m.setLng(data.getLng());
        m.setFacebookName(data.getFacebookName());
        m.setTwitterName(data.getTwitterName());
        m.setTwitterUserName(data.getTwitterUserName());
        m.setFacebookUserName(data.getFacebookUserName());
        m.setSellingCount(data.getSellingCount());

        return m;
    }
}
