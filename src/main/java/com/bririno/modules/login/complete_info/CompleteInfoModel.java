package com.bririno.modules.login.complete_info;

import com.bririno.core.io.places.model.Prediction;

import java.io.File;

/**
 * What the user has entered on the complete-info screen. A null field is a value not given yet.
 */
public class CompleteInfoModel {

    /**
     * Nothing here validates input. An empty string is kept as set and differs from null, which
     * means not given.
     */
    private String name;

    private String email;

    private Prediction selectedCity;

    /**
     * Only the File reference is held; the image itself is not read here.
     */
    private File avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
