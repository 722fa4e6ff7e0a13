package com.bririno.modules.chat;

import com.bririno.commons.Session;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;

import dagger.Module;

/**
 * The app graph's objects that the chat tests take with ObjectGraph.get (Dagger 1 hands out only
 * the types that a module lists).
 */
@Module(
        injects = {
                BririnoServiceSync.class,
                BririnoTokenWrapper.class,
                ChatService.class,
                Session.class,
                RegisterToChatInteractor.class,
                UnregisterToChatInteractor.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class ChatGraphEntries {
}
