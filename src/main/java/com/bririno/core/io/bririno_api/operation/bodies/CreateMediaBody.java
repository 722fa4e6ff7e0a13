/*
 * Wraps a list of PictureBody entries under the key urls. The constructor keeps the caller's list
 * reference, so later changes to that list appear in the body.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CreateMediaBody {

    @Expose
    private List<PictureBody> urls;

    public CreateMediaBody(List<PictureBody> urls) {
        this.urls = urls;
    }

    public List<PictureBody> getUrls() {
        return urls;
    }

    public void setUrls(List<PictureBody> urls) {
        this.urls = urls;
    }
}
