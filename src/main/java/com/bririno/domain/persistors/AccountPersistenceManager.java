/*
 * Keeps the local account record through AccountDaoHelper on one DaoSession. persist and truncate
 * delegate directly. persistFacebookUser merges a sign-in response into the stored account,
 * creating one if none exists, then writes it back.
 */
package com.bririno.domain.persistors;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.helpers.AccountDaoHelper;

public class AccountPersistenceManager implements Persistor<PersistenceAccount>{

    private final DaoSession daoSession;

    public AccountPersistenceManager(DaoSession daoSession){
        this.daoSession = daoSession;
    }

    @Override
    public void persist(PersistenceAccount persistenceAccount) {
        AccountDaoHelper.insertOrReplaceAccount(daoSession, persistenceAccount);
    }

    @Override
    public void truncate() {
        AccountDaoHelper.truncateAccounts(daoSession);
    }

    public void persistFacebookUser(AuthConnectResponse connectResponse,String facebookToken) {
        // Reuses the stored account, so fields not set below keep their stored values.
        PersistenceAccount account = AccountDaoHelper.getAccount(daoSession);
        if (account == null) {
            account = new PersistenceAccount();
            // The response id is applied only to a new record; an existing account keeps its own
            // id.
            account.setId(connectResponse.getId());
        }
        AccountDaoHelper.bindUserProfile(connectResponse.getUserProfile(), account);
        account.setEmail(connectResponse.getEmail());
        account.setVerifiedPhone(connectResponse.isVerifiedMobile());
        account.setFacebookToken(facebookToken);
        account.setBririnoToken(connectResponse.getAuthToken());
        // Insert-or-replace covers both the new record and the reused one.
        AccountDaoHelper.insertOrReplaceAccount(daoSession, account);
    }
}
