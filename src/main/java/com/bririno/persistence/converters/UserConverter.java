/*
 * Converts between the API User model and PersistenceUser, copying id, email, the two social flags
 * and the verified-mobile flag, and converting the nested profile through a shared
 * UserProfileConverter.
 */
package com.bririno.persistence.converters;

import com.bririno.core.io.bririno_api.model.User;
import com.bririno.persistence.PersistenceUser;
import com.bririno.persistence.PersistenceUserProfile;

public class UserConverter implements Converter<User, PersistenceUser>{
    private static final UserProfileConverter userProfileConverter = new UserProfileConverter();

    @Override
    public PersistenceUser modelToPersistence(User data) {
        PersistenceUser p = new PersistenceUser();

        p.setId(data.getId());
        p.setEmail(data.getEmail());
        p.setHasTwitter(data.getHasTwitter());
        p.setHasFacebook(data.getHasFacebook());
        p.setVerifiedMobile(data.isVerifiedMobile());

        PersistenceUserProfile userProfile = null;
        if (data.getUserProfile() != null) {
            userProfile = userProfileConverter.modelToPersistence(data.getUserProfile());
        }

        if (userProfile != null) {
            // The profile takes the user's id as its own id, so user 42 yields profile 42, the key
            // the DAO's join on USER_ID = profile ID looks up.
            userProfile.setId(data.getId());
        }

        p.setUserProfile(userProfile);
        return p;
    }

    @Override
    public User persistenceToModel(PersistenceUser data) {
        User m = new User();

        m.setId(data.getId());
        m.setEmail(data.getEmail());
        m.setHasTwitter(data.getHasTwitter());
        m.setHasFacebook(data.getHasFacebook());
        m.setVerifiedMobile(data.getVerifiedMobile());

        // A null stored profile gives a user with a null profile; otherwise the profile is
        // converted field by field.
        m.setUserProfile(data.getUserProfile() != null ? userProfileConverter.persistenceToModel(data.getUserProfile()) : null);

        return m;
    }
}
