/*
 * Declares the Dagger 1 provider methods that build the app's persistence objects from a shared
 * DaoSession. Each method returns a concrete persistence manager under a DAO or manager type, and
 * that return type becomes the binding key. PersistorsManagersModule$$ModuleAdapter and its
 * per-method adapters call these methods.
 */
package com.bririno.data;

import com.bririno.commons.Session;
import com.bririno.core.data.peristance.dao.PictureDao;
import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.data.peristance.dao.SearchCategoryDao;
import com.bririno.core.data.peristance.dao.UserDao;
import com.bririno.domain.persistors.AccountPersistenceManager;
import com.bririno.domain.persistors.CategoryPersistenceManager;
import com.bririno.domain.persistors.PicturePersistenceManager;
import com.bririno.domain.persistors.ProductListPersistenceManager;
import com.bririno.domain.persistors.UserPersistenceManager;
import com.bririno.persistence.DaoSession;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the graph accept DaoSession and Session from other modules.
 */
@dagger.Module(complete = false, library = true)
public class PersistorsManagersModule {

    @Provides
    @Singleton
    ProductDao provideProductDao(DaoSession daoSession) {
        // Callers inject ProductDao and receive a ProductListPersistenceManager built on the given
        // session.
        return new ProductListPersistenceManager(daoSession);
    }

    @Provides
    @Singleton
    AccountPersistenceManager provideAccountPersistenceManager(DaoSession daoSession, Session session) {
        return new AccountPersistenceManager(daoSession);
    }

    @Provides
    @Singleton
    PictureDao providePictureDao(DaoSession daoSession, Session session) {
        // This is the only provider here that passes the Session on to the object it builds.
        return new PicturePersistenceManager(daoSession, session);
    }

    @Provides
    @Singleton
    UserDao provideUserDao(DaoSession daoSession) {
        return new UserPersistenceManager(daoSession);
    }

    @Provides
    @Singleton
    SearchCategoryDao provideCategoryDao(DaoSession daoSession) {
        return new CategoryPersistenceManager(daoSession);
    }
}
