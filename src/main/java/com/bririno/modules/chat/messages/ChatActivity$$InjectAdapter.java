/*
 * Fills a ChatActivity's injected fields for Dagger. attach asks the linker for bindings of
 * Picasso, the text formatter, the presenter and the BaseActivity members, and getDependencies
 * reports them. injectMembers copies a value from each into the activity, then hands the object to
 * the BaseActivity binding. get builds a new activity and runs the same injection, so attach must
 * run before either call.
 */
package com.bririno.modules.chat.messages;

import com.bririno.modules.chat.messages.tools.ChatTextFormatter;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ChatActivity$$InjectAdapter extends Binding<ChatActivity>
        implements MembersInjector<ChatActivity>, Provider<ChatActivity> {
    private Binding<Picasso> picasso;
    private Binding<ChatTextFormatter> chatTextFormatter;
    private Binding<ChatPresenter> presenter;
    private Binding<BaseActivity> supertype;

    public ChatActivity$$InjectAdapter() {
        // The plain key names the type for provision, and the "members/" key names member
        // injection; false marks the binding as not singleton.
        super("com.bririno.modules.chat.messages.ChatActivity", "members/com.bririno.modules.chat.messages.ChatActivity", false, ChatActivity.class);
    }

    /**
     * Used internally by Dagger to fetch bindings for each of the value's
     * dependencies.
     */
    @Override public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ChatActivity.class, getClass().getClassLoader());
        chatTextFormatter = (Binding<ChatTextFormatter>) linker.requestBinding("com.bririno.modules.chat.messages.tools.ChatTextFormatter", ChatActivity.class, getClass().getClassLoader());
        presenter = (Binding<ChatPresenter>) linker.requestBinding("com.bririno.modules.chat.messages.ChatPresenter", ChatActivity.class, getClass().getClassLoader());
        // The supertype is requested as a members binding, with two extra flags passed to the
        // linker, so BaseActivity's own fields get filled too.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bririno.ui.base.BaseActivity", ChatActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally by Dagger to track transitive dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into getBindings, since each is used
        // only to fill fields of an existing activity.
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(chatTextFormatter);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override public ChatActivity get() {
        ChatActivity result = new ChatActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(ChatActivity object) {
        object.picasso = picasso.get();
        object.chatTextFormatter = chatTextFormatter.get();
        object.presenter = presenter.get();
        // Superclass fields are filled last, after this class's three fields.
        supertype.injectMembers(object);
    }

}
