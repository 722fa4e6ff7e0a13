/*
 * Registers a list of picture URLs with the server as one media request and posts a
 * CreateMediaEvent with the response. The first URL in the list is marked differently from the
 * rest. A NetworkError is delivered inside an empty CreateMediaResponse.
 */
package com.bririno.core.interactors.products;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.events.CreateMediaEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.CreateMediaBody;
import com.bririno.core.io.bririno_api.operation.bodies.PictureBody;
import com.bririno.core.io.bririno_api.operation.responses.CreateMediaResponse;

import java.util.ArrayList;
import java.util.List;

public class CreateProductPicturesInteractor extends Interactor {
    private final EventBus bus;
    private final BririnoServiceSync bririnoServiceSync;
    private List<String> urls;

    public CreateProductPicturesInteractor(EventBus bus, BririnoServiceSync bririnoServiceSync) {
        this.bus = bus;
        this.bririnoServiceSync = bririnoServiceSync;
    }

    public void setData(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public void execute() {
        List<PictureBody> list = new ArrayList<PictureBody>();
        for (int i = 0; i < urls.size(); i++) {
            // Only index 0 gets true: for three URLs the flags are true, false, false. An empty
            // list sends a body with no pictures.
            PictureBody pictureBody = new PictureBody(urls.get(i), i == 0);
            list.add(pictureBody);
        }

        // The body is built before the try, so only failures of createMedia are caught and posted.
        CreateMediaBody body = new CreateMediaBody(list);
        try {
            CreateMediaResponse response =
                    bririnoServiceSync.createMedia(body);

            CreateMediaEvent createMediaEvent = new CreateMediaEvent(response);
            bus.post(createMediaEvent);
        } catch (NetworkError networkError) {
            CreateMediaResponse response = new CreateMediaResponse();
            response.setError(networkError);
            bus.post(new CreateMediaEvent(response));
        }
    }
}
