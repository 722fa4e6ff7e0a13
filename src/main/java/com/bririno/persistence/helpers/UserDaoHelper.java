/*
 * Writes, clears and looks up users together with their profiles through the session's user and
 * profile DAOs. insertUser is called by ProductDaoHelper when products carry a user.
 */
package com.bririno.persistence.helpers;

import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceUser;
import com.bririno.persistence.PersistenceUserDao;
import com.bririno.persistence.PersistenceUserProfile;
import com.bririno.persistence.PersistenceUserProfileDao;

public class UserDaoHelper {
  /*
* PERSISTENCE_USER
*/
  public static void insertUser(DaoSession session, PersistenceUser user) {
    if (session != null && user != null) {
      PersistenceUserDao userDao = session.getPersistenceUserDao();
      if (userDao != null) {
        PersistenceUserProfileDao userProfileDao = session.getPersistenceUserProfileDao();
        // Both DAOs must be present; if the profile DAO is null, even the user row is not written.
        if (userProfileDao != null) {
          PersistenceUserProfile userProfile = user.getUserProfile();
          if (userProfile != null) {
            // The profile is stored before the user row so that it already exists when the user is
            // written; a null profile just skips this step.
            userProfileDao.insertOrReplace(userProfile);
          }
          userDao.insertOrReplace(user);
        }
      }
    }
  }

  public static void truncateUsers(DaoSession session) {
    if (session != null) {
      PersistenceUserDao userDao = session.getPersistenceUserDao();
      if (userDao != null) {
        PersistenceUserProfileDao userProfileDao = session.getPersistenceUserProfileDao();
        if (userProfileDao != null) {
          // Profiles and users are cleared together, and only when both DAOs exist.
          userProfileDao.deleteAll();
          userDao.deleteAll();
        }
      }
    }
  }

  public static PersistenceUser getUserById(final DaoSession session, final long userId) {
    PersistenceUser result = null;
    if (session != null) {
      PersistenceUserDao dao = session.getPersistenceUserDao();
      if (dao != null) {
        result = dao.queryBuilder().where(PersistenceUserDao.Properties.Id.eq(userId)).unique();
      }
    }
    return result;
  }
}
