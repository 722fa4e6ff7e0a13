/*
 * Copies the chat list and its empty placeholder from the fragment's layout into the fragment's
 * fields on inject, and clears both fields on reset.
 */
package com.bririno.modules.chat.list;

import android.view.View;

import com.bririno.R;

import butterknife.ButterKnife;

/**
 * Binds the chats tab's views by resource id; a view that findRequiredView cannot find fails
 * injection.
 */
public class ChatListFragment$$ViewInjector<T extends ChatListFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chat_list_view, "field 'listView'");
        // castView converts the found View to the listView field's declared type. The id and
        // description serve only its failure message.
        target.listView = finder.castView(view, R.id.chat_list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.chat_empty_view, "field 'emptyView'");
        target.emptyView = view;
    }

    @Override public void reset(T target) {
        target.listView = null;
        target.emptyView = null;
    }
}
