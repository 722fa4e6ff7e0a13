package com.bririno;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;

import dagger.Module;

/**
 * The app graph's objects that the screen tests of user detail and the dialogs take with
 * ObjectGraph.get (Dagger 1 hands out only the types a module lists as entry points).
 */
@Module(
        injects = {
                EventBus.class,
                InteractorExecutor.class,
                Session.class,
                GetNewFeaturesInteractor.class,
                DaoSession.class,
                BririnoServiceSync.class,
                BririnoTokenWrapper.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class DialogsGraphEntries {
}
