/*
 * Gson-mapped picture record; each field has a getter and setter, so a picture can come from the
 * API or be assembled in code.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

/**
 * A product picture; main marks the one shown first.
 */
public class Picture {

    @Expose
    private long id;

    @Expose
    private String name;

    @Expose
    private String path;

    @Expose
    private String url;

    /**
     * Primitive, so a picture that the JSON does not mark reads as false.
     */
    @Expose
    private boolean main;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }
}
