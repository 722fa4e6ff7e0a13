/*
 * Copies id, name, main flag, path and URL between the API Picture model and PersistencePicture,
 * building a new object in each direction.
 */
package com.bririno.persistence.converters;

import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.persistence.PersistencePicture;

public class PictureConverter implements Converter<Picture, PersistencePicture>{


    @Override
    public PersistencePicture modelToPersistence(Picture data) {
        PersistencePicture p = new PersistencePicture();

        p.setId(data.getId());
        p.setName(data.getName());
        p.setMain(data.isMain());
        p.setPath(data.getPath());
        p.setUrl(data.getUrl());

        return p;
    }

    @Override
    public Picture persistenceToModel(PersistencePicture data) {
        Picture m = new Picture();

        m.setId(data.getId());
        m.setName(data.getName());
        // Boolean.TRUE.equals turns a null stored flag into false instead of failing on unboxing;
        // only a stored TRUE gives true.
        m.setMain(Boolean.TRUE.equals(data.getMain()));
        m.setPath(data.getPath());
        m.setUrl(data.getUrl());

        return m;
    }
}
