/*
 * Runs a chat screen for one channel. It loads channel info (product and user) and message history
 * through interactors run on an executor, and takes their results back as @Subscribe events from
 * the bus. It keeps a timestamp-sorted message list that the view reads through obtainAdapter. It
 * also chooses the sell, buy or status action from the product's transaction URLs and whether the
 * current account owns the product. onCreate either requests channel info, which then loads
 * history, or builds the UI from data already in the model. onResume re-registers on the bus,
 * clears the list and reloads history unless an info request is pending, and onPause unregisters
 * and marks the channel read.
 */
package com.bririno.modules.chat.messages;

import android.text.TextUtils;

import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.commons.tools.ToolsDate;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor;
import com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor;
import com.bririno.core.interactors.chat.RetrieveChatInfoInteractor;
import com.bririno.core.interactors.chat.SendMessageInteractor;
import com.bririno.core.interactors.chat.events.ChatHistoryEvent;
import com.bririno.core.interactors.chat.events.ChatInfoEvent;
import com.bririno.core.interactors.chat.events.MarkChannelReadedEvent;
import com.bririno.core.interactors.chat.events.SendMessageEvent;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.interactors.transactions.events.CreateTransactionEvent;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.core.io.bririno_api.operation.responses.ChatsResponse;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomEvent;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.chat.messages.adapters.BaseChatAdapter;
import com.bririno.modules.gcm.PushManager;
import com.bririno.modules.gcm.events.NewMessageEvent;
import com.bririno.ui.PresenterFeatures;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class ChatPresenter extends PresenterFeatures {

    /**
     * Created once per class load and shared by every instance; it tags send requests so that
     * onReceivedPublishedMessage handles only results of sends made here.
     */
    private static final String uuidSendMessage = UUID.randomUUID().toString();

    private final EventBus bus;
    private final Session session;
    private final PushManager pushManager;
    /**
     * Ensures initUiWithProduct runs once, while initUi's shipment-button refresh runs on every
     * call.
     */
    private final AtomicBoolean initUi = new AtomicBoolean(false);
    private final RetrieveChatInfoInteractor retrieveChatInfoInteractor;
    private final MarkChatChannelReadedInteractor markChatChannelReadedInteractor;
    private final RetrieveChatHistoryInteractor retrieveChatHistoryInteractor;
    private final SendMessageInteractor sendMessageInteractor;
    private final CreateTransactionInteractor createTransactionInteractor;
    private final AnalyticsWrapper analyticsWrapper;
    private final IntercomWrapper intercomWrapper;
    private final ChatModel chatModel;
    private final ChatView chatView;
    private final InteractorExecutor interactorExecutor;
    /**
     * Messages shown by the view, re-sorted after every insertion; emptied on each onResume.
     */
    private List<ChatMessage> chatMessages = new LinkedList<>();
    /**
     * True while a history page is in flight; it blocks overlapping queries and makes
     * obtainAdapter prepend the refresh marker.
     */
    private AtomicBoolean loadingHistory = new AtomicBoolean(false);
    /**
     * ChatInfoEvents are ignored until requestChatInformation sets this.
     */
    private boolean executedChatInteractor = false;
    /**
     * Set by onCreate when an info request will load history itself, so onResume skips its own
     * query; queryHistory clears it.
     */
    private boolean callChatHistoryByChatInformation = false;
    /**
     * Orders messages by timestamp ascending, with a null timestamp counted as 0. Equal timestamps
     * compare as 0, so the (stable) sort keeps ties in the order they were added.
     */
    private Comparator<ChatMessage> chatMessageComparator = new Comparator<ChatMessage>() {
        @Override
        public int compare(ChatMessage chatMessageLeft, ChatMessage chatMessageRight) {
            Long timestampLeft = chatMessageLeft.getTimestamp() == null ? 0 : chatMessageLeft.getTimestamp();
            Long timestampRight = chatMessageRight.getTimestamp() == null ? 0 : chatMessageRight.getTimestamp();
            return timestampLeft.compareTo(timestampRight);
        }
    };

    @Inject
    public ChatPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor,
                         EventBus bus,
                         Session session,
                         PushManager pushManager,
                         InteractorExecutor interactorExecutor,
                         RetrieveChatInfoInteractor retrieveChatInfoInteractor,
                         MarkChatChannelReadedInteractor markChatChannelReadedInteractor,
                         RetrieveChatHistoryInteractor retrieveChatHistoryInteractor,
                         SendMessageInteractor sendMessageInteractor,
                         CreateTransactionInteractor createTransactionInteractor,
                         AnalyticsWrapper analyticsWrapper,
                         IntercomWrapper intercomWrapper,
                         ChatModel chatModel,
                         ChatView chatView) {
        // The base class receives the view, executor, new-features interactor, session and bus.
        super(chatView, interactorExecutor, getNewFeaturesInteractor, session, bus);
        this.bus = bus;
        this.session = session;
        this.pushManager = pushManager;
        this.retrieveChatInfoInteractor = retrieveChatInfoInteractor;
        this.markChatChannelReadedInteractor = markChatChannelReadedInteractor;
        this.retrieveChatHistoryInteractor = retrieveChatHistoryInteractor;
        this.sendMessageInteractor = sendMessageInteractor;
        this.createTransactionInteractor = createTransactionInteractor;
        this.analyticsWrapper = analyticsWrapper;
        this.intercomWrapper = intercomWrapper;
        this.chatModel = chatModel;
        this.chatView = chatView;
        this.interactorExecutor = interactorExecutor;
    }

    public void onCreate() {
        if (chatModel.isShouldRequestData()) {
            pushManager.clearChatNotifications();
            if (session.isLogged()) {
                // Registered here so the info result can be delivered even if it arrives before
                // onResume.
                bus.register(this);
                // The history load is left to onRetrieveChatInformation, which avoids a second
                // query from onResume.
                callChatHistoryByChatInformation = true;
                requestChatInformation();
            }
        } else {
            // Without a request, the model must already hold product and user, since initUi reads
            // both.
            initUi();
        }
        initChat();
        setCurrencyToView();

        this.analyticsWrapper.trace(AnalyticsTraceId.CHAT);
    }

    private void requestChatInformation() {
        chatView.showProgress();
        executedChatInteractor = true;
        // The request carries the current account id plus the model's product and user ids.
        retrieveChatInfoInteractor.setData(session.getCurrentAccount().getId(),
                chatModel.getProductId(), chatModel.getUserId());
        interactorExecutor.execute(retrieveChatInfoInteractor);
    }

    private void initUi() {
        Product product = chatModel.getProduct();
        User user = chatModel.getUser();
        UserProfile userProfile = user.getUserProfile();

        // Only the first call sets up the product header; later calls after info refreshes update
        // only the shipment buttons.
        if (!initUi.get()) {
            chatView.initUiWithProduct(product, userProfile.getAvatar(), user.isVerifiedMobile(), session.getCurrentAccount().getId());
        }

        initShipmentUi(product);

        initUi.set(true);
    }

    private void initShipmentUi(Product product) {
        // Seller and buyer get the same rule: the sell or buy button when both URLs are empty or a
        // transaction URL exists, and the status button only when the transaction URL is empty and
        // the status URL is set. For example, an empty transaction URL with a status URL shows the
        // status button. Nothing is set when shipping is unavailable.
        if (product.isShippingAvailable()) {
            if (currentUserIsSeller()) {
                if ((TextUtils.isEmpty(product.getTransactionUrl()) && TextUtils.isEmpty(product.getTransactionStatusUrl())) || !TextUtils.isEmpty(product.getTransactionUrl())) {
                    //Mostrar sell
                    chatView.setSellButton();
                } else if (!TextUtils.isEmpty(product.getTransactionStatusUrl())) {
                    chatView.setStatusButton();
                }
            } else if (currentUserIsBuyer()) {
                if ((TextUtils.isEmpty(product.getTransactionUrl()) && TextUtils.isEmpty(product.getTransactionStatusUrl())) || !TextUtils.isEmpty(product.getTransactionUrl())) {
                    //mostrar buy
                    chatView.setBuyButton();
                } else if (!TextUtils.isEmpty(product.getTransactionStatusUrl())) {
                    chatView.setStatusButton();
                }
            }
        }
    }

    private void initChat() {
        markAsReadChannel();
    }

    private void queryHistory() {
        // Cleared even when the query is skipped, so the next onResume loads history itself.
        callChatHistoryByChatInformation = false;
        // Only one page request at a time; a pull-down while loading does nothing.
        if (loadingHistory.compareAndSet(false, true)) {
            // The offset is the number of messages held and the page size is 50. With 50 messages
            // loaded, the next page starts at offset 50.
            retrieveChatHistoryInteractor.setData(chatModel.getChannel().getChannelName(), (long) chatMessages
                    .size(), 50l);
            interactorExecutor.execute(retrieveChatHistoryInteractor);
        }
    }

    @Subscribe
    public void onChatHistoryReceived(ChatHistoryEvent event) {
        ChatsResponse chatsResponse = event.getResponse();
        if (chatsResponse.isSucces()) {
            // A non-null next marker means more pages exist, so pull-down is enabled.
            if (chatsResponse.getNext() != null) {
                chatView.startPullDown();
            }
            // Pages are appended and then sorted by timestamp, so an older page moves to the front
            // of the list.
            chatMessages.addAll(chatsResponse.getResult());
            reorderChatMessagesList();
        }
        // Reset even when the response failed so a later query can start; the view is refreshed in
        // both cases.
        loadingHistory.set(false);
        chatView.refreshUi();
        chatView.initScrollAnimator();
        chatView.hideProgress();
    }

    private void reorderChatMessagesList(){
        Collections.sort(chatMessages, chatMessageComparator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from registration or the query is swallowed, so onResume itself does not
        // throw.
        try {
            bus.register(this);
            // Clearing the list makes the reload start at offset 0; resetting the flag lets
            // queryHistory's compareAndSet succeed even if a request was in flight when the screen
            // paused.
            chatMessages.clear();
            loadingHistory.set(false);
            // When channel info is still pending, its handler will start the history load.
            if (!callChatHistoryByChatInformation) {
                chatView.showProgress();
                queryHistory();
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        // The channel is marked read whenever the screen is left, as well as once in onCreate via
        // initChat.
        markAsReadChannel();
    }

    private void markAsReadChannel() {
        markChatChannelReadedInteractor.setData(session.getCurrentAccount().getId(), chatModel.getChannel()
                .getChannelName());
        interactorExecutor.execute(markChatChannelReadedInteractor);
    }

    public void onPhotoClicked() {
        chatView.navigateToUserDetail(chatModel.getUser());
    }

    @Subscribe
    public void onReceivedMessage(NewMessageEvent event) {
        ChatMessage chatMessage = event.getChatMessage();
        // Only plain messages (no action) for this channel are shown. A message carrying a price
        // also reloads channel info so product data and buttons refresh.
        if (chatMessage != null && TextUtils.isEmpty(chatMessage.getAction())) {
            if (chatMessage.getChannelName().equals(chatModel.getChannel().getChannelName())) {
                if (chatMessage.getPrice() != null) {
                    requestChatInformation();
                }
                addNewMessageToUi(event.getChatMessage());
            }
        }
    }

    @Subscribe
    public void onReceivedPublishedMessage(SendMessageEvent event) {
        // Events from sends with another uuid are ignored.
        if (uuidSendMessage.equals(event.getUuid())) {
            if (event.isSucess() && event.getMessage() != null) {
                // The list is checked before the new message is added, so the answer event is
                // logged only when earlier messages exist, and the last message is still the
                // previous one.
                if (chatMessages != null && chatMessages.size() > 0) {
                    logAnswerEvent(chatModel.getChannel(), chatModel.getProduct());
                }
                addNewMessageToUi(event.getMessage());
            }
        }
    }

    private void addNewMessageToUi(ChatMessage chatMessage) {
        // Sorting after the append puts a message with an earlier timestamp in its proper place.
        chatMessages.add(chatMessage);
        reorderChatMessagesList();
        chatView.refreshUi();
    }

    @Subscribe
    public void onMarkChannelAsReaded(MarkChannelReadedEvent event) {
        if (event.getResponse().isSucces()) {
            chatView.setResultReaded(chatModel.getChannel().getChannelName());
        }
    }

    @Subscribe
    public void onRetrieveChatInformation(ChatInfoEvent event) {
        // Ignores info events this presenter did not request.
        if (executedChatInteractor) {
            if (event.getError() == null) {
                ChatInfoResponse chatInfoResponse = event.getResponse();
                List<Product> retrievedProducts = chatInfoResponse.getProducts();
                List<User> retrievedUsers = chatInfoResponse.getUsers();
                // Only the first product and first user are used; if either list is empty the
                // model and UI stay unchanged.
                if (retrievedProducts.size() > 0 && retrievedUsers.size() > 0) {
                    chatModel.setProduct(retrievedProducts.get(0));
                    chatModel.setUser(retrievedUsers.get(0));
                    initUi();
                }
            }
            // History is loaded only when the list is empty, as after onCreate. Later refreshes,
            // after a priced message or a transaction, just hide the progress.
            if (chatMessages.size() == 0) {
                queryHistory();
            } else {
                chatView.hideProgress();
            }
        }
    }

    public void onPublishMessage(String chatMessageText) {
        ChatMessage chatMessage = new ChatMessage();
        Channel channel = chatModel.getChannel();
        User user = chatModel.getUser();
        Product product = chatModel.getProduct();

        // The user and product ids come from the model; the sender name is set only when logged
        // in.
        chatMessage.setUserId(user.getId());
        chatMessage.setProductId(product.getId());
        if (session.isLogged()) {
            chatMessage.setUserName(session.getCurrentAccount().getName());
        }
        chatMessage.setText(chatMessageText);
        chatMessage.setChannelName(channel.getChannelName());

        sendMessageInteractor.setData(session.getCurrentAccount().getId(), chatMessage);
        // Tagged with the shared uuid; the message reaches the list only when the matching success
        // event comes back, not at send time.
        interactorExecutor.execute(sendMessageInteractor, uuidSendMessage);
    }

    private void logAnswerEvent(Channel channel, Product product) {
        try {
            // After sorting, the last element is the newest message. Its timestamp is taken as
            // seconds and multiplied by 1000 for milliseconds, so 1000 becomes 1,000,000 ms. A
            // null timestamp fails to unbox and the catch below skips the event.
            long lastMessageTimestamp = chatMessages.get(chatMessages.size() - 1).getTimestamp();
            Map mapIntercom = new HashMap();
            mapIntercom.put("product", product.getName());
            mapIntercom.put("product_id", product.getId());
            mapIntercom.put("channel_name", channel.getChannelName());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastMessageTimestamp * 1000);
            // Whole hours from that last message until now are logged as hours_passed.
            long hoursPassedSinceLastMessage = ToolsDate.hoursSince(calendar.getTime());
            mapIntercom.put("hours_passed", hoursPassedSinceLastMessage);
            intercomWrapper.logEvent(IntercomEvent.ANSWERED_A_CHAT.name(), mapIntercom);
        } catch (Throwable throwable) {
        }
    }

    /**
     * The returned list mixes types: the TAG_REFRESH marker is placed first while history loads,
     * then the ChatMessage objects.
     */
    public Collection obtainAdapter() {
        List finalChatMessages = new ArrayList<>();
        // The marker lets the adapter show a loading row above the messages while a page loads.
        if (loadingHistory.get()) {
            finalChatMessages.add(BaseChatAdapter.TAG_REFRESH);
        }
        finalChatMessages.addAll(chatMessages);
        return finalChatMessages;
    }

    public void setCurrencyToView() {
        if (session.isLogged()) {
            // The currency symbol is derived from the account's currency code, only for a
            // logged-in session.
            chatView.setCurrency(ToolsCurrency.currencySymbolForCode(session.getCurrentAccount().getCurrencyCode()));
        }
    }

    public void onProductClick() {
        chatView.navigateToProductDetail(chatModel.getProduct());
    }

    public void onPullDown() {
        // Requests the next page; ignored while a page is already loading.
        queryHistory();
    }

    public void onActionButtonClick() {
        Product product = chatModel.getProduct();
        String transactionStatusUrl = product.getTransactionStatusUrl();
        String transactionUrl = product.getTransactionUrl();
        String transactionStaticUrl = product.getTransactionStaticUrl();
        // For a seller with no transaction and no status URL, a transaction is created for the
        // model's user and this product; otherwise the transaction URL is preferred over the
        // status URL. A buyer with neither URL is shown the static transaction URL. Nothing
        // happens when shipping is unavailable.
        if (product.isShippingAvailable()) {
            if (currentUserIsSeller()) {
                if ((TextUtils.isEmpty(transactionUrl) && TextUtils.isEmpty(transactionStatusUrl))) {
                    // The progress shown here is hidden in onCreateTransactionUrl.
                    chatView.showProgress();
                    createTransactionInteractor.setData(buyerId(), product.getId());
                    interactorExecutor.execute(createTransactionInteractor);
                } else if (!TextUtils.isEmpty(transactionUrl)) {
                    chatView.showStatus(transactionUrl);
                } else if (!TextUtils.isEmpty(transactionStatusUrl)) {
                    chatView.showStatus(transactionStatusUrl);
                }
            } else if (currentUserIsBuyer()) {
                if (TextUtils.isEmpty(transactionUrl) && TextUtils.isEmpty(transactionStatusUrl)) {
                    chatView.showStatus(transactionStaticUrl);
                } else if (!TextUtils.isEmpty(transactionUrl)) {
                    chatView.showStatus(transactionUrl);
                } else if (!TextUtils.isEmpty(transactionStatusUrl)) {
                    chatView.showStatus(transactionStatusUrl);
                }
            }
        }
    }

    private long buyerId() {
        // Returns the model's user id; it is used as the buyer only in the seller branch.
        return chatModel.getUser().getId();
    }

    private boolean currentUserIsBuyer() {
        // Buyer and seller are exact complements: the current account either owns the product or
        // it does not.
        return chatModel.getProduct().getUser().getId() != session.getCurrentAccount().getId();
    }

    private boolean currentUserIsSeller() {
        return chatModel.getProduct().getUser().getId() == session.getCurrentAccount().getId();
    }

    @Subscribe
    public void onCreateTransactionUrl(CreateTransactionEvent event) {
        // Progress is hidden before the result is checked, so it disappears on success and on
        // error alike.
        chatView.hideProgress();
        if (event.getError() == null) {
            chatView.showTransactionConfirmation(event.getUrl());
        } else {
            chatView.showTransactionError();
        }
    }

    public void onBuyClick() {
        String transactionUrl = chatModel.getProduct().getTransactionUrl();
        String statusUrl = chatModel.getProduct().getTransactionStatusUrl();
        // The transaction URL takes precedence; when both URLs are empty nothing is shown.
        if (!TextUtils.isEmpty(transactionUrl)) {
            chatView.showBuyTransaction(transactionUrl);
        } else if (!TextUtils.isEmpty(statusUrl)) {
            chatView.showBuyTransaction(statusUrl);
        }
    }

    public void onReturnFromTransaction() {
        // Reloads product data after a transaction so URLs and buttons update; since messages are
        // already loaded, history is not queried again.
        requestChatInformation();
    }
}
