/*
 * Clears local session state: execute empties the user, product and picture tables through their
 * DAOs, sets the stored API token to null, and then posts a DisconnectEvent on the bus. Every
 * dependency comes in through the constructor, and execute takes no further input.
 */
package com.bririno.core.interactors.settings;

import com.bririno.core.data.peristance.dao.PictureDao;
import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.data.peristance.dao.UserDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.settings.events.DisconnectEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;

public class DisconnectInteractor extends Interactor {

    private final EventBus bus;
    private final UserDao userDao;
    private final ProductDao productDao;
    private final PictureDao pictureDao;
    private final BririnoTokenWrapper bririnoTokenWrapper;
    private final BririnoServiceSync bririnoService;

    public DisconnectInteractor(EventBus bus, BririnoServiceSync bririnoService,
                                BririnoTokenWrapper bririnoTokenWrapper, PictureDao pictureDao, ProductDao productDao, UserDao userDao) {
        this.bus = bus;
        this.bririnoService = bririnoService;
        this.bririnoTokenWrapper = bririnoTokenWrapper;
        this.pictureDao = pictureDao;
        this.productDao = productDao;
        this.userDao = userDao;
    }

    @Override
    public void execute() {
        // Nothing here catches exceptions, so if a truncate throws, the later truncates, the token
        // reset and the event are all skipped.
        userDao.truncate();
        productDao.truncate();
        pictureDao.truncate();
        bririnoTokenWrapper.setToken(null);
        // The event is posted last, so subscribers that react to it see the tables already emptied
        // and the token already cleared.
        bus.post(new DisconnectEvent());
    }
}
