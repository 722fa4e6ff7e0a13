/*
 * Reads, rewrites and clears the single stored account row through the session's account DAO.
 * updateAccount is the main path: it loads the stored row with getAccount, copies profile fields
 * onto it with bindUserProfile, writes it with insertOrReplaceAccount and then reads it back. Each
 * method that touches the DAO does nothing, or returns null, when the session or its account DAO
 * is null.
 */
package com.bririno.persistence.helpers;

import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.PersistenceAccountDao;

public class AccountDaoHelper {
  public static PersistenceAccount getAccount(DaoSession session){
    PersistenceAccount result = null;
    if (session!=null){
      PersistenceAccountDao accountDao = session.getPersistenceAccountDao();
      if (accountDao != null) {
        // unique() is used, so the account table is treated as holding at most one row; null comes
        // back when it is empty.
        result = accountDao.queryBuilder().unique();
      }
    }
    return result;
  }
  public static void truncateAccounts(DaoSession session){
    if (session!=null){
      PersistenceAccountDao accountDao = session.getPersistenceAccountDao();
      if (accountDao != null) accountDao.deleteAll();
    }
  }
  public static PersistenceAccount updateAccount(DaoSession session, User accountData){
    PersistenceAccount result = null;
    // If no account is stored yet, nothing is written and null is returned; accountData must be
    // non-null, since it is dereferenced once a row exists.
    PersistenceAccount dbPersistenceAccount = getAccount(session);
    if (dbPersistenceAccount != null) {
      bindUserProfile(accountData.getUserProfile(), dbPersistenceAccount);
      dbPersistenceAccount.setEmail(accountData.getEmail());
      insertOrReplaceAccount(session, dbPersistenceAccount);
      // Get fresh from db
      result = getAccount(session);
    }
    return result;
  }
  /**
   * A null profile leaves every field as it was, while the caller still sets the email. Two fields
   * are renamed on the way: currency goes to currency code, and the Twitter user name goes to the
   * screen name.
   */
  public static void bindUserProfile(UserProfile profile, PersistenceAccount account){
    if (profile != null) {
      account.setFacebookName(profile.getFacebookName());
      account.setCity(profile.getCity());
      account.setCountry(profile.getCountry());
      account.setCountryCode(profile.getCountryCode());
      account.setCurrencyCode(profile.getCurrency());
      account.setName(profile.getName());
      account.setTwitterScreenName(profile.getTwitterUserName());
    }
  }
  public static void insertOrReplaceAccount(DaoSession session, PersistenceAccount persistenceAccount){
    if (session!=null){
      PersistenceAccountDao accountDao = session.getPersistenceAccountDao();
      if (accountDao != null) {
        accountDao.insertOrReplace(persistenceAccount);
      }
    }
  }
}
