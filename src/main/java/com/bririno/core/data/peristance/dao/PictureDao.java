/*
 * Persistor fixed to lists of Picture, adding no methods of its own.
 */
package com.bririno.core.data.peristance.dao;

import com.bririno.core.data.peristance.Persistor;
import com.bririno.core.io.bririno_api.model.Picture;

import java.util.List;

public interface PictureDao extends Persistor<List<Picture>> {
}
