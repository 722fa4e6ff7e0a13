package com.bririno.modules.products.operations;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;

import dagger.Module;

/**
 * The app graph's objects the selling tests take with ObjectGraph.get (Dagger 1 hands out only
 * types that a module lists as entry points): the API and what the login stores.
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
public class SellingEntries {
}
