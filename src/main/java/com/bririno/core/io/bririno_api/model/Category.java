/*
 * Gson-mapped record whose fields all have getters and setters, so a category can be read from
 * JSON or built in code; id stays 0 and the strings null until filled.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

/**
 * A search category in one locale.
 */
public class Category {

    @Expose
    private long id;

    /**
     * Kept as the raw string the server sends.
     */
    @Expose
    private String locale;

    @Expose
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
