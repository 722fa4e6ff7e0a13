/*
 * Supplies ChatTextFormatter by passing the ActionBarActivity binding's value to
 * ChatModule.provideChatTextFormatter. attach must run before get, since it fills that binding.
 */
package com.bririno.modules.chat.messages;

import android.support.v7.app.ActionBarActivity;

import com.bririno.modules.chat.messages.tools.ChatTextFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ChatModule$$ModuleAdapter$ProvideChatTextFormatterProvidesAdapter extends ProvidesBinding<ChatTextFormatter> implements Provider<ChatTextFormatter> {
    private final ChatModule module;
    private Binding<ActionBarActivity> activity;

    public ChatModule$$ModuleAdapter$ProvideChatTextFormatterProvidesAdapter(ChatModule module) {
        // Singleton binding, so the formatter is built once per graph.
        super("com.bririno.modules.chat.messages.tools.ChatTextFormatter", true, "com.bririno.modules.chat.messages.ChatModule", "provideChatTextFormatter");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // The activity comes from a binding outside ChatModule, requested with ChatModule as the
        // class that needs it.
        activity = (Binding<ActionBarActivity>) linker.requestBinding("android.support.v7.app.ActionBarActivity", ChatModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The activity is needed to construct the value, not to inject fields, so it goes in
        // getBindings.
        getBindings.add(activity);
    }

    @Override
    public ChatTextFormatter get() {
        return module.provideChatTextFormatter(activity.get());
    }
}
