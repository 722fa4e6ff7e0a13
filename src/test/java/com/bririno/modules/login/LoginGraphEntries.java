package com.bririno.modules.login;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.data.BririnoModule;

import dagger.Module;

/**
 * The app graph's objects that the login tests take with ObjectGraph.get (Dagger 1 hands out only
 * the types a module lists as entry points).
 */
@Module(
        injects = {
                Session.class,
                BririnoServiceSync.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class LoginGraphEntries {
}
