package com.bririno.modules.chat;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.persistence.PersistenceAccount;

import dagger.ObjectGraph;

/**
 * Test help for the chat screens: the app graph's objects, the app's chat registration at login
 * and logout (run on the test's thread), and a message sent from another device of a user.
 */
public final class ChatStandIns {

    /**
     * Only static helpers; never instantiated.
     */
    private ChatStandIns() {
    }

    public static ObjectGraph graph() {
        return StandInLogin.graph();
    }

    /** Logs Marc (2) in, in place of anyone logged in before. */
    public static PersistenceAccount loginMarc() {
        return StandInLogin.facebookUser("fb-token-marc");
    }

    /** Logs Emma (3) in, in place of anyone logged in before. */
    public static PersistenceAccount loginEmma() {
        return StandInLogin.twitterUser("tw-token-emma", "tw-secret-emma");
    }

    /** What the app does after a login: registers the device for pushes and the user's chat. */
    public static void registerToChat(PersistenceAccount account) {
        RegisterToChatInteractor register = graph().get(RegisterToChatInteractor.class);
        // The id is the account's, so the chat registration belongs to whoever just logged in.
        register.setData(account.getId(), "com.bririno", R.drawable.bririno_chat);
        // execute() runs on the calling thread, so registration has finished when this returns.
        register.execute();
    }

    /** What Settings' logout does for chat: the user's device is unsubscribed and forgotten. */
    public static void unregisterFromChat() {
        UnregisterToChatInteractor unregister = graph().get(UnregisterToChatInteractor.class);
        // Unregisters whoever the session holds now, so call it before the next login replaces
        // that account.
        unregister.setData(graph().get(Session.class).getCurrentAccount().getId());
        unregister.execute();
    }

    /** A channel as the app names it (ProductDetailPresenter): seller, product and buyer ids. */
    public static Channel channel(long sellerId, long productId, long buyerId) {
        Channel channel = new Channel();
        // For example seller 2, product 4 and buyer 3 give "2-4-3".
        channel.setChannelName(sellerId + "-" + productId + "-" + buyerId);
        return channel;
    }

    /** The user (by token) sends the text to the other user of the channel from another phone. */
    public static void sendFromAnotherPhone(String token, long senderId, long recipientId, String channelName,
                                            String text) {
        BririnoTokenWrapper tokenWrapper = graph().get(BririnoTokenWrapper.class);
        // The app's token is kept so the send can use the sender's token and hand the app's back.
        String appToken = tokenWrapper.getToken();
        tokenWrapper.setToken(token);
        try {
            ChatMessage message = new ChatMessage();
            message.setChannelName(channelName);
            message.setUserId(recipientId);
            message.setText(text);
            // Each sender gets its own device name, for example "another-phone-3" for user 3.
            graph().get(ChatService.class).publish(senderId, "another-phone-" + senderId, message);
        } finally {
            // Restored in finally, so a failed publish never leaves the app using the other user's
            // token.
            tokenWrapper.setToken(appToken);
        }
    }
}
