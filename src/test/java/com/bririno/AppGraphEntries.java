package com.bririno;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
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
                FoursquareServiceSync.class,
                GooglePlacesService.class,
                TransactionRepository.class,
                ChatService.class,
                AdwordsTracker.class,
                AppsFlyerTracker.class,
                AnalyticsWrapper.class,
                IntercomWrapper.class,
                MixPanelWrapper.class,
                DaoSession.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class AppGraphEntries {
}
