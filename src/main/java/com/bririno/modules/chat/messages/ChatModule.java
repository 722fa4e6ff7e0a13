/*
 * Dagger module for the chat screen, added on top of ActivityModule. It hands out the ChatModel
 * and ChatView given to its constructor and builds a ChatTextFormatter from the activity binding.
 */
package com.bririno.modules.chat.messages;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.chat.messages.tools.ChatTextFormatter;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                ChatActivity.class
        }
)
public class ChatModule {

    private ChatModel chatModel;
    private ChatView chatView;

    public ChatModule(ChatModel chatModel, ChatView chatView) {
        this.chatModel = chatModel;
        this.chatView = chatView;
    }


    @Provides
    @Singleton
    ChatTextFormatter provideChatTextFormatter(ActionBarActivity activity){
        // With @Singleton, one formatter is shared per graph built with this module.
        return new ChatTextFormatter(activity);
    }

    // Returns the constructor's instance, so every injection within the graph sees the same model.
    @Provides @Singleton ChatModel provideChatModel() {
        return chatModel;
    }

    @Provides @Singleton ChatView provideChatView() {
        return chatView;
    }
}
