package com.bririno.modules.login.complete_info;

/**
 * What CompleteInfoActivity is opened with (as its serialized model): the credentials of the
 * login that still needs a profile (a Facebook token, a Twitter token and secret, or a verified
 * phone), whether name and avatar are asked for, and the advice shown on top.
 */
public class CompleteInfoParams {

    /**
     * Defaults to false, so params built without setting it do not ask for name or avatar.
     */
    private boolean needsAvatarModule;

    private String textAdvice;

    /**
     * Nothing here checks that only one kind of credential is set; unset ones stay null.
     */
    private String phone;

    private String facebookToken;

    /**
     * Goes with twitterSecret: a Twitter login needs both, and each is set separately.
     */
    private String twitterToken;

    private String twitterSecret;

    public boolean isNeedsAvatarModule() {
        return needsAvatarModule;
    }

    public void setNeedsAvatarModule(boolean needsAvatarModule) {
        this.needsAvatarModule = needsAvatarModule;
    }

    public String getTextAdvice() {
        return textAdvice;
    }

    public void setTextAdvice(String textAdvice) {
        this.textAdvice = textAdvice;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getTwitterToken() {
        return twitterToken;
    }

    public void setTwitterToken(String twitterToken) {
        this.twitterToken = twitterToken;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public void setTwitterSecret(String twitterSecret) {
        this.twitterSecret = twitterSecret;
    }
}
