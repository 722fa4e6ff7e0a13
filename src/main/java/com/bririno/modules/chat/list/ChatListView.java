package com.bririno.modules.chat.list;

import com.bririno.modules.chat.filter.ChatFilterModel;
import com.bririno.modules.chat.messages.ChatModel;

/**
 * The chats tab as its presenter drives it.
 */
public interface ChatListView {

    /** Rebuilds the rows from the presenter. */
    void refreshUi();

    /** Shows "All chats" instead of "Filter by product" in the menu while a product is chosen. */
    void showFiltered(boolean filtered);

    void navigateToChat(ChatModel chatModel);

    void navigateToFilter(ChatFilterModel chatFilterModel);
}
