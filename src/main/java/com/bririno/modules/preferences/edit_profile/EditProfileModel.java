package com.bririno.modules.preferences.edit_profile;

import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.places.model.Prediction;

import java.io.File;

/**
 * What the user has changed on the edit-profile screen, kept until the profile is saved. A null
 * field is a value the user has not touched.
 */
public class EditProfileModel {

    /**
     * An empty string is a change to empty, unlike null, which means untouched.
     */
    private String name;

    private String description;

    /**
     * Null means the user did not touch it, not a gender choice.
     */
    private UserProfile.Gender gender;

    private Prediction selectedCity;

    /**
     * Only the File reference is held until the profile is saved.
     */
    private File avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UserProfile.Gender getGender() {
        return gender;
    }

    public void setGender(UserProfile.Gender gender) {
        this.gender = gender;
    }

    public Prediction getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(Prediction selectedCity) {
        this.selectedCity = selectedCity;
    }

    public File getAvatar() {
        return avatar;
    }

    public void setAvatar(File avatar) {
        this.avatar = avatar;
    }
}
