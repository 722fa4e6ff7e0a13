/*
 * Sets a group's favourite flag through the blocking toggleFav call and posts a ToggleFavEvent.
 * The event is built from the returned Group or from the NetworkError. setData supplies the group
 * id and flag. The flag is sent as given in a FavBody and is not flipped here.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.ToggleFavEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.operation.bodies.FavBody;

public class ToggleGroupFavInteractor extends Interactor {

    private final EventBus bus;
    private final BririnoServiceSync bririnoService;
    /**
     * Stays false until setData runs, so skipping setData sends false.
     */
    private boolean fav;
    private long groupId;

    public ToggleGroupFavInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(long groupId, boolean fav) {
        this.groupId = groupId;
        this.fav = fav;
    }

    @Override
    public void execute() {
        try {
            Group group = bririnoService.toggleFav(groupId, new FavBody(fav));
            bus.post(new ToggleFavEvent(group));
        } catch (NetworkError networkError) {
            bus.post(new ToggleFavEvent(networkError));
        }
    }
}
