/*
 * Picture store bound to a DaoSession and a Session, both fixed at construction; truncate removes
 * the stored pictures by delegating to PictureDaoHelper.
 */
package com.bririno.domain.persistors;

import com.bririno.commons.Session;
import com.bririno.core.data.peristance.dao.PictureDao;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.helpers.PictureDaoHelper;

import java.util.List;

public class PicturePersistenceManager implements PictureDao {

    /**
     * Final, so a manager always works against the same database session.
     */
    private final DaoSession daoSession;
    private final Session session;

    public PicturePersistenceManager(DaoSession daoSession, Session session){
        this.daoSession = daoSession;
        this.session = session;
    }


    @Override
    public void persist(List<Picture> pictures) {
    }

    @Override
    public void truncate() {
        PictureDaoHelper.truncatePictures(daoSession);
    }
}
