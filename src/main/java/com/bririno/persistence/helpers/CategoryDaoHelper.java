/*
 * Lists, clears and bulk-writes the search category rows through the session's category DAO. Each
 * method is a no-op, or returns null, when the session or the DAO is null, so callers must tell a
 * null result apart from an empty list.
 */
package com.bririno.persistence.helpers;

import com.bririno.persistence.DaoSession;
import com.bririno.persistence.SearchCategory;
import com.bririno.persistence.SearchCategoryDao;

import java.util.List;

public class CategoryDaoHelper {
  public static List<SearchCategory> getCategories(DaoSession session){
    List<SearchCategory> result = null;
    if (session!=null){
      SearchCategoryDao categoryDao = session.getSearchCategoryDao();
      if (categoryDao != null) {
        result = categoryDao.queryBuilder().list();
      }
    }
    return result;
  }
  public static void truncateCategories(DaoSession session){
    if (session!=null){
      SearchCategoryDao categoryDao = session.getSearchCategoryDao();
      if (categoryDao != null) categoryDao.deleteAll();
    }
  }
  public static void insertCategories(DaoSession session, List<SearchCategory> persistenceCategories){
    if (session!=null){
      SearchCategoryDao categoryDao = session.getSearchCategoryDao();
      if (categoryDao != null) {
        // All categories are written in one transaction, replacing rows with the same key, so
        // categories missing from the new list stay unless truncateCategories ran first.
        categoryDao.insertOrReplaceInTx(persistenceCategories);
      }
    }
  }
}
