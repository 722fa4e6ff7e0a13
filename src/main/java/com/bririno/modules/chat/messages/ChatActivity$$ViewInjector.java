/*
 * Binds the chat layout's views to ChatActivity fields and routes their events to its methods.
 * inject looks up each required view in source by id, stores it on the target and attaches a
 * listener. reset clears the stored view fields. The send button gets only a click handler and no
 * field, so reset has nothing to clear for it.
 */
package com.bririno.modules.chat.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class ChatActivity$$ViewInjector<T extends ChatActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field and
        // method so the error says what needed the view.
        view = finder.findRequiredView(source, R.id.item_chat_product_header, "field 'productItemHeader' and method 'itemHeaderClick'");
        target.productItemHeader = view;
        // The debouncing listener folds rapid repeated clicks into one, so a double tap runs
        // itemHeaderClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View clickedView
                    ) {
                        target.itemHeaderClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.chat_list, "field 'listView'");
        // castView casts the found view to the field's type, here ListView, and the id and
        // description feed its error message if the cast fails.
        target.listView = finder.castView(view, R.id.chat_list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.chat_edittext, "field 'chatEditText' and method 'onEditorAction'");
        target.chatEditText = finder.castView(view, R.id.chat_edittext, "field 'chatEditText'");
        ((TextView) view).setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override public boolean onEditorAction(
                            android.widget.TextView textView,
                            int actionId,
                            android.view.KeyEvent event
                    ) {
                        // The boolean tells the TextView whether the action was consumed, and it
                        // is passed straight from ChatActivity.onEditorAction.
                        return target.onEditorAction(textView, actionId, event);
                    }
                });
        view = finder.findRequiredView(source, R.id.button_chat_price, "field 'priceButton' and method 'priceButtonClick'");
        target.priceButton = finder.castView(view, R.id.button_chat_price, "field 'priceButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View clickedView
                    ) {
                        target.priceButtonClick();
                    }
                });
        // Only a method is bound for this view, so no field is assigned.
        view = finder.findRequiredView(source, R.id.button_chat_send, "method 'sendButtonClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View clickedView
                    ) {
                        target.sendButtonClick();
                    }
                });
    }

    /**
     * Drops the view references held by the activity; the listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.productItemHeader = null;
        target.listView = null;
        target.chatEditText = null;
        target.priceButton = null;
    }
}
