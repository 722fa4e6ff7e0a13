package com.bririno.modules.chat.list;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.GetUserChatsInteractor;
import com.bririno.core.interactors.chat.events.GetUserChatsEvent;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.chat.filter.ChatFilterModel;
import com.bririno.modules.chat.messages.ChatModel;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's chats, loaded again on every resume (GET /v1/chat/user/{id}/data) with their unread
 * counts; optionally narrowed to the chats about one product. A guest has no chats.
 */
public class ChatListPresenter extends Presenter {

    private final EventBus bus;
    private final Session session;
    private final InteractorExecutor interactorExecutor;
    private final GetUserChatsInteractor getUserChatsInteractor;
    private final AnalyticsWrapper analyticsWrapper;
    private final ChatListView chatListView;
    private List<Channel> channels = new ArrayList<>();
    /** The id of the product whose chats are shown, or null for all of them. */
    private Long productFilter;

    public ChatListPresenter(EventBus bus, Session session, InteractorExecutor interactorExecutor,
                             GetUserChatsInteractor getUserChatsInteractor,
                             AnalyticsWrapper analyticsWrapper, ChatListView chatListView) {
        this.bus = bus;
        this.session = session;
        this.interactorExecutor = interactorExecutor;
        this.getUserChatsInteractor = getUserChatsInteractor;
        this.analyticsWrapper = analyticsWrapper;
        this.chatListView = chatListView;
    }

    @Override
    public void onResume() {
        bus.register(this);
        loadChats();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    public void isVisibleHint() {
        analyticsWrapper.trace(AnalyticsTraceId.CHAT_LIST);
        loadChats();
    }

    private void loadChats() {
        if (session.isLogged()) {
            getUserChatsInteractor.setData(session.getCurrentAccount().getId());
            interactorExecutor.execute(getUserChatsInteractor);
        } else {
            channels = new ArrayList<>();
            chatListView.refreshUi();
        }
    }

    @Subscribe
    public void onUserChatsReceived(GetUserChatsEvent event) {
        // A failed load keeps the chats shown before.
        if (event.getError() == null) {
            channels = new ArrayList<>(event.getChannels());
        }
        chatListView.refreshUi();
    }

    /**
     * The chats in the server's order, latest first; when a product is chosen, that product
     * followed by its chats.
     */
    public List<Object> generateAdapter() {
        List<Object> rows = new ArrayList<>();
        for (Channel channel : channels) {
            if (productFilter == null || productFilter == channel.getProduct().getId()) {
                rows.add(channel);
            }
        }
        if (productFilter != null && !rows.isEmpty()) {
            rows.add(0, ((Channel) rows.get(0)).getProduct());
        }
        return rows;
    }

    public boolean isLogged() {
        return session.isLogged();
    }

    public boolean isFiltered() {
        return productFilter != null;
    }

    /** Narrows the list to the chats about the product (null: all the chats). */
    public void filterByProduct(Long productId) {
        productFilter = productId;
        chatListView.showFiltered(productId != null);
        chatListView.refreshUi();
    }

    /** Offers the products that have chats, each once. */
    public void onFilterClick() {
        Map<Long, Product> products = new LinkedHashMap<>();
        for (Channel channel : channels) {
            if (!products.containsKey(channel.getProduct().getId())) {
                products.put(channel.getProduct().getId(), channel.getProduct());
            }
        }
        chatListView.navigateToFilter(new ChatFilterModel(new ArrayList<>(products.values())));
    }

    public void onChatClick(Channel channel) {
        chatListView.navigateToChat(ChatModel.fromProduct(channel.getProduct(), channel.getUser(), channel));
    }

    /** The chat screen marked the channel read: its count goes before the next load says so. */
    public void onChannelRead(String channelName) {
        for (Channel channel : channels) {
            if (channel.getChannelName().equals(channelName)) {
                channel.setUnread(0);
            }
        }
        chatListView.refreshUi();
    }
}
