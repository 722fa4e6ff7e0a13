package com.bririno.modules.preferences;

import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.BririnoModule;
import com.bririno.persistence.DaoSession;

import dagger.Module;

/**
 * Lets the preferences tests take the app graph's own objects with ObjectGraph.get (Dagger 1 hands
 * out only the types a module lists as entry points).
 */
@Module(
        injects = {
                BririnoServiceSync.class,
                BririnoTokenWrapper.class,
                Session.class,
                DaoSession.class,
                TransactionRepository.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class PreferencesGraphEntries {
}
