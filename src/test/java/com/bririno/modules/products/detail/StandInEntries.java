package com.bririno.modules.products.detail;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;

import dagger.Module;

/**
 * The app graph's objects that the product screens' tests take with ObjectGraph.get (Dagger 1
 * hands out only the types that a module lists).
 */
@Module(
        injects = {
                BririnoServiceSync.class,
                BririnoTokenWrapper.class,
                Session.class,
                DaoSession.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class StandInEntries {
}
