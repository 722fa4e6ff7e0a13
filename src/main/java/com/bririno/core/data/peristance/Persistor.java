/*
 * Generic contract to store one value of type T and to clear everything stored.
 */
package com.bririno.core.data.peristance;

public interface Persistor<T> {

    public void persist(T dto);

    public void truncate();

}
