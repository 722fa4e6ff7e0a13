/*
 * Clears every stored picture row through the session's picture DAO, doing nothing when the
 * session or the DAO is null.
 */
package com.bririno.persistence.helpers;

import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistencePictureDao;

public class PictureDaoHelper {
  public static void truncatePictures(DaoSession session){
    if (session!=null){
      PersistencePictureDao pictureDao = session.getPersistencePictureDao();
      if (pictureDao != null) pictureDao.deleteAll();
    }
  }
}
