/*
 * Declares the Dagger module for the social networks screen. It extends the graph built from
 * ActivityModule, injects SocialNetworksActivity, and builds SocialNetworksPresenter from services
 * the graph supplies plus the view passed to its constructor. The view is known only when the
 * module is created, so each module instance serves one screen.
 */
package com.bririno.modules.preferences.social;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * library = true stops the graph from flagging provides methods that nothing injects.
 */
@Module(injects = SocialNetworksActivity.class, addsTo = ActivityModule.class, library = true)
public class SocialNetworksModule {
    /**
     * Supplied by the caller rather than the graph, and passed to every presenter this module
     * builds.
     */
    private SocialNetworksView view;

    public SocialNetworksModule(SocialNetworksView view) {
        this.view = view;
    }

    @Provides
    SocialNetworksPresenter provideSocialNetworksPresenter(EventBus bus, Session session,
            InteractorExecutor interactorExecutor,
            FacebookAuthInteractor facebookAuthInteractor,
            TwitterAuthInteractor twitterAuthInteractor, DaoSession daoSession,
            AnalyticsWrapper analyticsWrapper, AccountManager accountManager) {
        return new SocialNetworksPresenter(bus, session, interactorExecutor, facebookAuthInteractor,
                twitterAuthInteractor, daoSession, analyticsWrapper, accountManager, view);
    }
}
