/*
 * Sends a profile update for a user and posts an UpdatedUserProfileEvent with either the returned
 * User or the NetworkError. One of the two setData overloads must run before execute. Each
 * overload builds a fresh UpdateUserBody and replaces whatever an earlier call set, so a
 * PayPal-only update and a full-profile update never mix in one request.
 */
package com.bririno.core.interactors.users;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.users.events.UpdatedUserProfileEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateUserBody;

public class UpdateUserInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * Built by setData; it stays null until one of the overloads has run.
     */
    private UpdateUserBody userBody;
    private long userId;

    public UpdateUserInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        this.bus = bus;
        this.bririnoService = bririnoService;
    }

    /**
     * Only the PayPal email is set on the body; every other field keeps the body's default value.
     */
    public void setData(long userId, String paypalEmail) {
        this.userId = userId;
        this.userBody = new UpdateUserBody();
        this.userBody.setPaypalEmail(paypalEmail);
    }

    /**
     * Copies each argument into a new body and does not set the PayPal email. lat and lng are
     * Double, so null may be passed for them.
     */
    public void setData(long userId, String name, String description, String email, String country, UserProfile.Gender gender, String phone, Double lat, Double lng, String avatar, String city, String source) {
        this.userId = userId;
        this.userBody = new UpdateUserBody();
        this.userBody.setName(name);
        this.userBody.setEmail(email);
        this.userBody.setDescription(description);
        this.userBody.setCountry(country);
        this.userBody.setGender(gender);
        this.userBody.setPhone(phone);
        this.userBody.setSource(source);
        this.userBody.setCity(city);
        this.userBody.setLat(lat);
        this.userBody.setLng(lng);
        this.userBody.setAvatar(avatar);
    }


    @Override
    public void execute() {
        try {
            // The same updateUserProfile call handles both overloads; only the contents of
            // userBody differ.
            User user = bririnoService.updateUserProfile(userId, userBody);
            bus.post(new UpdatedUserProfileEvent(user));
        } catch (NetworkError e) {
            bus.post(new UpdatedUserProfileEvent(e));
        }
    }
}
