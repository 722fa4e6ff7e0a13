package com.bririno.modules.search;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;

import dagger.Module;

/**
 * Lets the search tests take the app graph's own API, token, session, database and bus with
 * ObjectGraph.get (Dagger 1 hands out only the types a module lists as entry points).
 */
@Module(
        injects = {
                BririnoServiceSync.class,
                BririnoTokenWrapper.class,
                DaoSession.class,
                Session.class,
                EventBus.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class SearchGraphEntries {
}
