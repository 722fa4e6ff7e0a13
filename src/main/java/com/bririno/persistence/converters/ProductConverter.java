/*
 * Maps a Product to its stored form and back. Scalar fields are copied directly, the status enum
 * is stored as its name, and the nested user and picture list go through the shared static
 * converters. Reading back reverses every step, so a status string must match an enum constant.
 */
package com.bririno.persistence.converters;

import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.persistence.PersistencePicture;
import com.bririno.persistence.PersistenceProduct;

import java.util.ArrayList;

public class ProductConverter implements Converter<Product, PersistenceProduct>{
    /**
     * Shared by every ProductConverter; user conversion also carries the nested profile through
     * UserConverter.
     */
    public static final UserConverter userConverter = new UserConverter();
    public static final PictureConverter pictureConverter = new PictureConverter();
    public static final ListConverter<Picture, PersistencePicture> listPictureConverter = new ListConverter<Picture, PersistencePicture>(pictureConverter);

    @Override
    public PersistenceProduct modelToPersistence(Product data) {
        PersistenceProduct p = new PersistenceProduct();

        p.setCurrency(data.getCurrencyCode());
        p.setDescription(data.getDescription());
        // The status is stored as the constant's name() and read back with valueOf, which throws
        // IllegalArgumentException for a string that matches no constant.
        p.setStatus(data.getStatus() != null ? data.getStatus().name() : null);
        p.setHashId(data.getHashId());
        p.setId(data.getId());
        p.setMainPhoto(data.getMainPhoto());
        // Price goes into priceInt and views into viewsLng, and persistenceToModel reads back from
        // the same two fields.
        p.setPriceInt(data.getPrice());
        p.setPublishedAt(data.getPublishedAt());
        p.setShortenUrl(data.getShortenUrl());
        p.setUrl(data.getUrl());
        p.setName(data.getName());
        p.setViewsLng(data.getViews());

        // The null checks keep a missing user or picture list as null; ListConverter alone would
        // turn a null list into an empty one.
        p.setUser(data.getUser() != null ? userConverter.modelToPersistence(data.getUser()) : null);
        p.setPictures(data.getPictures() != null ? listPictureConverter.modelToPersistence(data.getPictures()) : null);

        return p;
    }

    @Override
    public Product persistenceToModel(PersistenceProduct data) {
        Product m = new Product();

        m.setCurrencyCode(data.getCurrency());
        m.setDescription(data.getDescription());
        m.setStatus(data.getStatus() != null ? Product.Status.valueOf(data.getStatus()) : null);
        m.setHashId(data.getHashId());
        m.setId(data.getId());
        m.setMainPhoto(data.getMainPhoto());
        m.setPrice(data.getPriceInt());
        m.setPublishedAt(data.getPublishedAt());
        m.setShortenUrl(data.getShortenUrl());
        m.setUrl(data.getUrl());
        m.setName(data.getName());
        m.setViews(data.getViewsLng());

        m.setUser(data.getUser() != null ? userConverter.persistenceToModel(data.getUser()) : null);
        // A stored null list stays null, and an empty stored list becomes an empty ArrayList.
        m.setPictures(data.getPictures() != null ? new ArrayList<Picture>(listPictureConverter.persistenceToModel(data.getPictures())) : null);

        return m;
    }
}
