/*
 * Fetches one group by numeric id from the Bririno service. It posts a GroupByIdEvent built from
 * either the Group or the NetworkError. setData supplies the id before execute.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.GroupByIdEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Group;

public class GetGroupByIdInteractor extends Interactor {

    private EventBus bus;
    private BririnoServiceSync bririnoService;
    /**
     * Defaults to 0 when setData is skipped, and the value is sent unchanged.
     */
    private long id;

    public GetGroupByIdInteractor(EventBus eventBus, BririnoServiceSync bririnoService) {
        this.bus = eventBus;
        this.bririnoService = bririnoService;
    }

    public void setData(long id) {
        this.id = id;
    }

    @Override
    public void execute() {
        try {
            Group group = bririnoService.getGroupById(id);
            bus.post(new GroupByIdEvent(group));
        } catch (NetworkError networkError) {
            bus.post(new GroupByIdEvent(networkError));
        }
    }
}
