/*
 * User store over one DaoSession, set once in the constructor; truncate clears the stored users
 * through UserDaoHelper.
 */
package com.bririno.domain.persistors;

import com.bririno.core.data.peristance.dao.UserDao;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.helpers.UserDaoHelper;

import java.util.List;

public class UserPersistenceManager implements UserDao {

    private DaoSession daoSession;

    public UserPersistenceManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public void persist(List<User> users) {
    }

    @Override
    public void truncate() {
        UserDaoHelper.truncateUsers(daoSession);
    }
}
