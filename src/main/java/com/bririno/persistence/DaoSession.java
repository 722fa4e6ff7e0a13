/*
 * Holds one DAO per entity table for a single session, each with its own identity scope. The
 * constructor takes the configurations registered by DaoMaster and clones each one, so the
 * identity scope set here belongs to this session alone. It then builds each DAO on its clone with
 * a reference back to the session. Each DAO is registered under its entity class so the base
 * session's generic operations can find the right DAO for an entity. The getters return those same
 * DAO instances for the life of the session.
 */
package com.bririno.persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.PersistenceProduct;
import com.bririno.persistence.PersistencePicture;
import com.bririno.persistence.PersistenceUser;
import com.bririno.persistence.PersistenceUserProfile;
import com.bririno.persistence.SearchCategory;

import com.bririno.persistence.PersistenceAccountDao;
import com.bririno.persistence.PersistenceProductDao;
import com.bririno.persistence.PersistencePictureDao;
import com.bririno.persistence.PersistenceUserDao;
import com.bririno.persistence.PersistenceUserProfileDao;
import com.bririno.persistence.SearchCategoryDao;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned configurations owned by this session. Their identity scopes are separate from those
     * of any other session built from the same map.
     */
    private final DaoConfig persistenceAccountDaoConfig;
    private final DaoConfig persistenceProductDaoConfig;
    private final DaoConfig persistencePictureDaoConfig;
    private final DaoConfig persistenceUserDaoConfig;
    private final DaoConfig persistenceUserProfileDaoConfig;
    private final DaoConfig searchCategoryDaoConfig;

    private final PersistenceAccountDao persistenceAccountDao;
    private final PersistenceProductDao persistenceProductDao;
    private final PersistencePictureDao persistencePictureDao;
    private final PersistenceUserDao persistenceUserDao;
    private final PersistenceUserProfileDao persistenceUserProfileDao;
    private final SearchCategoryDao searchCategoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold every DAO class DaoMaster registered. A missing key makes get return
        // null, and the clone call then throws a NullPointerException.
        persistenceAccountDaoConfig = daoConfigMap.get(PersistenceAccountDao.class).clone();
        // The identity scope is set on the configuration before the DAO below is constructed from
        // it, so the DAO sees the scope type chosen for this session.
        persistenceAccountDaoConfig.initIdentityScope(type);

        persistenceProductDaoConfig = daoConfigMap.get(PersistenceProductDao.class).clone();
        persistenceProductDaoConfig.initIdentityScope(type);

        persistencePictureDaoConfig = daoConfigMap.get(PersistencePictureDao.class).clone();
        persistencePictureDaoConfig.initIdentityScope(type);

        persistenceUserDaoConfig = daoConfigMap.get(PersistenceUserDao.class).clone();
        persistenceUserDaoConfig.initIdentityScope(type);

        persistenceUserProfileDaoConfig = daoConfigMap.get(PersistenceUserProfileDao.class).clone();
        persistenceUserProfileDaoConfig.initIdentityScope(type);

        searchCategoryDaoConfig = daoConfigMap.get(SearchCategoryDao.class).clone();
        searchCategoryDaoConfig.initIdentityScope(type);

        // Passing this lets a DAO reach its sibling DAOs. PersistenceProductDao does this for its
        // user join.
        persistenceAccountDao = new PersistenceAccountDao(persistenceAccountDaoConfig, this);
        persistenceProductDao = new PersistenceProductDao(persistenceProductDaoConfig, this);
        persistencePictureDao = new PersistencePictureDao(persistencePictureDaoConfig, this);
        persistenceUserDao = new PersistenceUserDao(persistenceUserDaoConfig, this);
        persistenceUserProfileDao = new PersistenceUserProfileDao(persistenceUserProfileDaoConfig, this);
        searchCategoryDao = new SearchCategoryDao(searchCategoryDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls pick the matching DAO for an object.
        registerDao(PersistenceAccount.class, persistenceAccountDao);
        registerDao(PersistenceProduct.class, persistenceProductDao);
        registerDao(PersistencePicture.class, persistencePictureDao);
        registerDao(PersistenceUser.class, persistenceUserDao);
        registerDao(PersistenceUserProfile.class, persistenceUserProfileDao);
        registerDao(SearchCategory.class, searchCategoryDao);
    }
    
    public PersistenceAccountDao getPersistenceAccountDao() {
        return persistenceAccountDao;
    }

    public PersistenceProductDao getPersistenceProductDao() {
        return persistenceProductDao;
    }

    public PersistencePictureDao getPersistencePictureDao() {
        return persistencePictureDao;
    }

    public PersistenceUserDao getPersistenceUserDao() {
        return persistenceUserDao;
    }

    public PersistenceUserProfileDao getPersistenceUserProfileDao() {
        return persistenceUserProfileDao;
    }

    public SearchCategoryDao getSearchCategoryDao() {
        return searchCategoryDao;
    }
}
