package com.bririno;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.persistence.DaoSession;
import com.bririno.data.BririnoModule;

import dagger.Module;

/**
 * Lets tests take the app graph's own objects with ObjectGraph.get: Dagger 1 hands out only the
 * types that a module lists as entry points.
 */
@Module(
        injects = {
                Session.class,
                EventBus.class,
                InteractorExecutor.class,
                RegisterToChatInteractor.class,
                UnregisterToChatInteractor.class,
                GetNewFeaturesInteractor.class,
                BririnoServiceSync.class,
                BririnoTokenWrapper.class,
                TransactionRepository.class,
                ChatService.class,
                DaoSession.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class AppGraphEntries {
}
