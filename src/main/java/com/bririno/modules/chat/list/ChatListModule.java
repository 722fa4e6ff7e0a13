/*
 * Provides a ChatListPresenter tied to one ChatListView given at construction. It uses the
 * EventBus, session, executor, chats interactor and analytics wrapper from the ActivityModule
 * graph it extends.
 */
package com.bririno.modules.chat.list;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.GetUserChatsInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * The chats tab's graph: a presenter bound to the fragment that made this module.
 */
@Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                ChatListFragment.class
        }
)
public class ChatListModule {

    // The view passed in once; every presenter this module provides drives this same view.
    private final ChatListView chatListView;

    public ChatListModule(ChatListView chatListView) {
        this.chatListView = chatListView;
    }

    @Provides
    ChatListPresenter provideChatListPresenter(EventBus bus, Session session,
                                               InteractorExecutor interactorExecutor,
                                               GetUserChatsInteractor getUserChatsInteractor,
                                               AnalyticsWrapper analyticsWrapper) {
        // Builds a new presenter on each call, since neither this method nor its binding is marked
        // singleton.
        return new ChatListPresenter(bus, session, interactorExecutor, getUserChatsInteractor,
                analyticsWrapper, chatListView);
    }
}
