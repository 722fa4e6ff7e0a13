/*
 * Persistor fixed to lists of User, adding no methods of its own.
 */
package com.bririno.core.data.peristance.dao;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.io.bririno_api.model.User;

import java.util.List;

public interface UserDao extends Persistor<List<User>>{

}
