/*
 * Reads and writes product rows through the session's product DAO. On a bulk insert it also stores
 * each product's user, via UserDaoHelper, and the product's pictures. Lookups return null, not an
 * empty list, when the session or the DAO is null.
 */
package com.bririno.persistence.helpers;

import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistencePicture;
import com.bririno.persistence.PersistencePictureDao;
import com.bririno.persistence.PersistenceProduct;
import com.bririno.persistence.PersistenceProductDao;
import com.bririno.persistence.PersistenceUser;

import java.util.List;

public class ProductDaoHelper {
  /*
 *
 * PERSISTENCE_PRODUCT
 */
  public static List<PersistenceProduct> getProducts(DaoSession session) {
    List<PersistenceProduct> result = null;
    if (session != null) {
      PersistenceProductDao productDao = session.getPersistenceProductDao();
      if (productDao != null) {
        result = productDao.queryBuilder().list();
      }
    }
    return result;
  }

  public static List<PersistenceProduct> getProductsOfUserByPublishDate(DaoSession session, Long userId) {
    List<PersistenceProduct> result = null;
    if (session != null) {
      PersistenceProductDao productDao = session.getPersistenceProductDao();
      // A null userId gives a null result rather than all products; rows come back with the newest
      // publish date first.
      if (productDao != null && userId != null) {
        result = productDao.queryBuilder()
            .where(PersistenceProductDao.Properties.UserId.eq(userId))
            .orderDesc(PersistenceProductDao.Properties.PublishedAt)
            .list();
      }
    }
    return result;
  }

  public static void truncateProducts(DaoSession session) {
    if (session != null) {
      PersistenceProductDao productDao = session.getPersistenceProductDao();
      if (productDao != null)
        productDao.deleteAll();
    }
  }

  public static void insertProductSimple(DaoSession session, PersistenceProduct persistenceProduct) {
    if (session != null) {
      PersistenceProductDao productDao = session.getPersistenceProductDao();
      if (productDao != null) {
        productDao.insertOrReplace(persistenceProduct);
      }
    }
  }

  public static void insertProducts(DaoSession session, List<PersistenceProduct> products) {
    if (session != null) {
      PersistenceProductDao dao = session.getPersistenceProductDao();
      // A null or empty list writes nothing; the picture DAO is fetched only when there is work to
      // do.
      if (dao != null && products != null && products.size() != 0) {
        PersistencePictureDao pictureDao = session.getPersistencePictureDao();
        for (PersistenceProduct product : products) {

          PersistenceUser user = product.getUser();
          // Each user is written on its own, before the products that refer to it.
          if (user != null) UserDaoHelper.insertUser(session, user);

          List<PersistencePicture> pics = product.getPictures();
          if (pics != null && pics.size() > 0) {
            // Each picture takes its product's id as its link before it is saved, so product ids
            // must already be set on entry. Pictures are written per product in their own
            // transaction, and the products themselves are written last in a single transaction.
            for (PersistencePicture pic : pics) pic.setProductId(product.getId());
            pictureDao.insertOrReplaceInTx(pics);
          }
        }
        dao.insertOrReplaceInTx(products);
      }
    }
  }
  public static PersistenceProduct getProductById(final DaoSession session, final long productId) {
    PersistenceProduct result = null;
    if (session != null) {
      PersistenceProductDao dao = session.getPersistenceProductDao();
      if (dao != null) {
        // unique() on the id key returns the one matching product, or null when none is stored.
        result = dao.queryBuilder().where(PersistenceProductDao.Properties.Id.eq(productId)).unique();
      }
    }
    return result;
  }
}
