/*
 * Saves the signed-in account to the local database after each sign-in route, and reports whether
 * the session's current account holds social tokens. Each static save method loads the one stored
 * account through AccountDaoHelper.getAccount. It creates a new account with the server id only
 * when none exists, overwrites the profile, email, phone verification and tokens, then inserts or
 * replaces it and returns it. A reused account keeps its existing id. The instance methods work on
 * the Session given to the constructor.
 */
package com.bririno.modules.social;

import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.helpers.AccountDaoHelper;

public class AccountManager {


    /**
     * May be null; every instance method checks it first and then answers false or does nothing.
     */
    private Session session;

    public AccountManager(Session session){
        this.session = session;
    }


    /**
     * Stores the Facebook token next to the Bririno auth token. On a reused account the Twitter
     * token and secret are left as they were, so both links can coexist.
     */
    public static PersistenceAccount saveFacebookUserToBdd(DaoSession dbSession, AuthConnectResponse authConnectResponse, String facebookToken){

        PersistenceAccount persistenceAccount = AccountDaoHelper.getAccount(dbSession);
        if(persistenceAccount == null){
            persistenceAccount = new PersistenceAccount();
            persistenceAccount.setId(authConnectResponse.getId());
        }

        AccountDaoHelper.bindUserProfile(authConnectResponse.getUserProfile(), persistenceAccount);
        persistenceAccount.setEmail(authConnectResponse.getEmail());
        persistenceAccount.setVerifiedPhone(authConnectResponse.isVerifiedMobile());
        persistenceAccount.setFacebookToken(facebookToken);
        persistenceAccount.setBririnoToken(authConnectResponse.getAuthToken());

        AccountDaoHelper.insertOrReplaceAccount(dbSession, persistenceAccount);

        return persistenceAccount;

    }


    /**
     * Same flow as the Facebook save, but stores the Twitter token and secret. Any Facebook token
     * on a reused account stays.
     */
    public static PersistenceAccount saveTwitterUserToBdd(DaoSession dbSession, AuthConnectResponse authConnectResponse, String twittetToken, String twitterSecret){
        PersistenceAccount persistenceAccount = AccountDaoHelper.getAccount(dbSession);
        if(persistenceAccount == null){
            persistenceAccount = new PersistenceAccount();
            persistenceAccount.setId(authConnectResponse.getId());
        }

        AccountDaoHelper.bindUserProfile(authConnectResponse.getUserProfile(), persistenceAccount);
        persistenceAccount.setEmail(authConnectResponse.getEmail());
        persistenceAccount.setVerifiedPhone(authConnectResponse.isVerifiedMobile());
        persistenceAccount.setTwitterToken(twittetToken);
        persistenceAccount.setTwitterSecret(twitterSecret);
        persistenceAccount.setBririnoToken(authConnectResponse.getAuthToken());

        AccountDaoHelper.insertOrReplaceAccount(dbSession, persistenceAccount);

        return persistenceAccount;
    }


    /**
     * Stores no social token, so tokens already saved on a reused account are kept. The
     * verified-phone flag is copied from the response.
     */
    public static PersistenceAccount saveMobilePhoneUserToBdd(DaoSession dbSession, AuthConnectResponse authConnectResponse){
        PersistenceAccount persistenceAccount = AccountDaoHelper.getAccount(dbSession);
        if(persistenceAccount == null){
            persistenceAccount = new PersistenceAccount();
            persistenceAccount.setId(authConnectResponse.getId());
        }

        AccountDaoHelper.bindUserProfile(authConnectResponse.getUserProfile(), persistenceAccount);
        persistenceAccount.setEmail(authConnectResponse.getEmail());
        persistenceAccount.setVerifiedPhone(authConnectResponse.isVerifiedMobile());
        persistenceAccount.setBririnoToken(authConnectResponse.getAuthToken());

        AccountDaoHelper.insertOrReplaceAccount(dbSession, persistenceAccount);

        return persistenceAccount;
    }

    /**
     * Takes an auth token and a User instead of an AuthConnectResponse. It sets the phone as
     * verified unconditionally rather than copying a flag.
     */
    public static PersistenceAccount saveMobilePhoneUserToBdd(DaoSession dbSession, String authToken, User user) {
        PersistenceAccount persistenceAccount = AccountDaoHelper.getAccount(dbSession);
        if(persistenceAccount == null){
            persistenceAccount = new PersistenceAccount();
            persistenceAccount.setId(user.getId());
        }

        AccountDaoHelper.bindUserProfile(user.getUserProfile(), persistenceAccount);
        persistenceAccount.setEmail(user.getEmail());
        persistenceAccount.setVerifiedPhone(true);
        persistenceAccount.setBririnoToken(authToken);

        AccountDaoHelper.insertOrReplaceAccount(dbSession, persistenceAccount);

        return persistenceAccount;
    }

    /**
     * Sets the verified-phone flag on the stored account and writes it back. Returns null when no
     * account is stored.
     */
    public static PersistenceAccount updateAccountWithVerifiedMobile(DaoSession dbSession) {
        PersistenceAccount persistenceAccount = AccountDaoHelper.getAccount(dbSession);
        if(persistenceAccount != null){
            persistenceAccount.setVerifiedPhone(true);
        }

        AccountDaoHelper.insertOrReplaceAccount(dbSession, persistenceAccount);

        return persistenceAccount;
    }

    /**
     * True only when there is a session, a current account and a Facebook token. TextUtils.isEmpty
     * counts both null and "" as empty, so an empty token gives false.
     */
    public boolean hasConnectedFacebook(){

        if(session != null){
            PersistenceAccount account = session.getCurrentAccount();
            if (account != null){

                String token = account.getFacebookToken();

                if(!TextUtils.isEmpty(token)){
                    return true;
                }

            }
        }

        return false;
    }

    public boolean hasConnectedTwitter(){
        if(session != null){
            PersistenceAccount account = session.getCurrentAccount();
            if (account != null){

                String tokenTwitter = account.getTwitterSecret();
                String tokenKey = account.getTwitterToken();

                // Both the secret and the token must be non-empty; an account holding only one of
                // them counts as not connected.
                if(!TextUtils.isEmpty(tokenTwitter) && !TextUtils.isEmpty(tokenKey)){
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Does nothing when the manager was built with a null session.
     */
    public void setCurrentSessionAccount(PersistenceAccount account){
        if (session != null){
            session.setCurrentAccount(account);
        }
    }

}
