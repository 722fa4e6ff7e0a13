/*
 * Per-screen Dagger module for the chat filter: it is built with the activity as its view and with
 * the screen's model, and adds to ActivityModule so the presenter is built from shared services
 * plus those two.
 */
package com.bririno.modules.chat.filter;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = {
        ChatFilterActivity.class
    },

    addsTo = ActivityModule.class,
    library = true
)
public class ChatFilterModule {

    // Both fields come from the constructor rather than the graph, so each getModules call builds
    // a module, and a presenter, over that activity's own model.
    private ChatFilterModel myProducts;
    private ChatFilterView chatFilterView;

    public ChatFilterModule(ChatFilterView chatFilterView, ChatFilterModel myProducts) {
        this.chatFilterView = chatFilterView;
        this.myProducts = myProducts;
    }

    // The graph supplies these five parameters; the constructor call reorders them and inserts the
    // model and view between them.
    @Provides ChatFilterPresenter provideChatFilterPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor,
                                                                 InteractorExecutor interactorExecutor,
                                                                 EventBus bus,
                                                                 AnalyticsWrapper analyticsWrapper,
                                                                 Session session) {
        return new ChatFilterPresenter(
                getNewFeaturesInteractor,
                interactorExecutor,
                bus,
                myProducts,
                analyticsWrapper,
                chatFilterView,
                session
        );
    }

}
