/*
 * Drives ChatActivity under Robolectric with Stubs started once for the class. Users are logged in
 * and registered to chat through ChatStandIns, and screens are opened from a serialized ChatModel.
 * Texts go in through the send button, and the drawn rows are read back. One test exchanges
 * messages between two users across logouts, one sends while the push endpoint is unreachable, and
 * one pushes a message from another phone to an open chat and opens its notification. Each test
 * logs its own user in first, because login state is shared.
 */
package com.bririno.modules.chat.messages;

import static com.bririno.modules.chat.ChatStandIns.channel;
import static com.bririno.modules.chat.ChatStandIns.registerToChat;
import static com.bririno.modules.chat.ChatStandIns.sendFromAnotherPhone;
import static com.bririno.modules.chat.ChatStandIns.unregisterFromChat;
import static com.bririno.modules.chat.ChatStandIns.loginEmma;
import static com.bririno.modules.chat.ChatStandIns.loginMarc;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static com.bririno.modules.products.detail.StandIns.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.chat.ChatStandIns;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.PlayServicesOnDevice;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.items.ChatMineItem;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen against the stand-ins, on the seed's Mountain bike (2) that Marc (2) sells and
 * Emma (3, who sells the Leather jacket, 5) asks about: their channel is "2-2-3". Play services
 * are on the device, so the app registers for pushes at login through the GCM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class, instrumentedPackages = "com.google.android.gms.common")
public class ChatActivityTest {

    /**
     * Shared by every test of the class; started before the first test and stopped after the last.
     */
    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /**
     * Opens the chat as the app does, with the model serialized into the SERIALIZED_MODEL extra;
     * setup() takes the activity through create, start and resume.
     */
    private static ChatActivity open(ChatModel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(model));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** The chat as the product screen opens it for the buyer, or the chats tab for the seller. */
    private static ChatActivity openBikeChat(User other) {
        // channel(2, 2, 3) names the channel "2-2-3", so buyer and seller open the same channel
        // and only the other user differs.
        return open(ChatModel.fromProduct(product(2), other, channel(2, 2, 3)));
    }

    /**
     * Types into the edit text and clicks send, so the text takes the presenter's real send path
     * instead of being added to the list directly.
     */
    private static void send(ChatActivity chat, String text) {
        chat.chatEditText.setText(text);
        chat.findViewById(R.id.button_chat_send).performClick();
    }

    /** The texts shown, each marked "me:" when drawn as the current user's own. */
    private static List<String> shown(ChatActivity chat) {
        // Each row's view is built fresh so ChatMineItem can tell whether it uses the own-message
        // layout; rows that are not ChatMessage items are skipped and never counted.
        ListAdapter rows = chat.listView.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof ChatMessage) {
                boolean mine = ChatMineItem.canManageView(rows.getView(i, null, chat.listView));
                texts.add((mine ? "me: " : "") + ((ChatMessage) rows.getItem(i)).getText());
            }
        }
        return texts;
    }

    @Test
    public void twoUsersExchangeMessagesAndEachSeesTheOthersInOrder() throws Exception {
        PersistenceAccount emma = loginEmma();
        registerToChat(emma);
        ChatActivity emmasChat = openBikeChat(product(2).getUser());
        send(emmasChat, "Is the bike still for sale?");
        assertTrue(waitFor(() -> shown(emmasChat).size() == 1));
        // The edit text is cleared once the send is taken.
        assertEquals("", emmasChat.chatEditText.getText().toString());
        // Two more from her other phone, most likely within the same second.
        sendFromAnotherPhone(emma.getBririnoToken(), 3, 2, "2-2-3", "With the lock?");
        sendFromAnotherPhone(emma.getBririnoToken(), 3, 2, "2-2-3", "And the bell?");

        // Emma leaves chat before Marc logs in and registers, and opening the same channel loads
        // its history for him.
        unregisterFromChat();
        registerToChat(loginMarc());
        ChatActivity marcsChat = openBikeChat(product(5).getUser());
        // The history holds Emma's three texts: one from this screen and two from the other phone.
        assertTrue(waitFor(() -> shown(marcsChat).size() == 3));
        send(marcsChat, "Yes, it is");
        assertTrue(waitFor(() -> shown(marcsChat).size() == 4));
        // The two other-phone texts may share a second, so this checks that they keep the order in
        // which they were published.
        assertEquals("[Is the bike still for sale?, With the lock?, And the bell?, me: Yes, it is]",
                shown(marcsChat).toString());

        unregisterFromChat();
        registerToChat(loginEmma());
        ChatActivity emmasChatAgain = openBikeChat(product(2).getUser());
        assertTrue(waitFor(() -> shown(emmasChatAgain).size() == 4));
        // The same four texts seen by Emma: the "me:" marks flip, because ownership follows the
        // current user and her other-phone texts count as hers.
        assertEquals("[me: Is the bike still for sale?, me: With the lock?, me: And the bell?, Yes, it is]",
                shown(emmasChatAgain).toString());
    }

    @Test
    public void withoutARegistrationIdTheTextIsDroppedUnsent() throws Exception {
        // The push service does not answer, so the app is left without a registration id.
        String endpoint = System.getProperty(GoogleCloudMessaging.ENDPOINT_PROPERTY);
        // The original value is restored in finally, so later tests register against the usual
        // endpoint even if registration throws.
        System.setProperty(GoogleCloudMessaging.ENDPOINT_PROPERTY, "http://127.0.0.1:9");
        try {
            registerToChat(loginEmma());
        } finally {
            System.setProperty(GoogleCloudMessaging.ENDPOINT_PROPERTY, endpoint);
        }
        // Channel "1-1-3" is used only here, so the history check below sees only this test's
        // messages.
        ChatActivity chat = open(ChatModel.fromProduct(product(1), product(1).getUser(), channel(1, 1, 3)));
        // Waits for the history load to end empty before sending.
        assertTrue(waitFor(() -> chat.presenter.obtainAdapter().isEmpty()));
        send(chat, "Does it have lights?");
        assertEquals("", chat.chatEditText.getText().toString());
        // With nothing expected to happen there is no condition to wait on, so a fixed pause lets
        // any asynchronous send finish, and the main looper is drained before the rows are
        // checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown(chat).size());
        // Reads the channel's history straight from the API to confirm that nothing was published,
        // not merely that nothing was shown.
        assertEquals(0, ChatStandIns.graph().get(BririnoServiceSync.class).history("1-1-3", 50L, 0L)
                .getResult().size());
    }

    @Test
    public void aPushedMessageReachesTheOpenChatAndItsNotificationOpensIt() throws Exception {
        // Only Emma's token is kept; Marc's login replaces her session, so the open chat is
        // Marc's.
        String emmasToken = loginEmma().getBririnoToken();
        registerToChat(loginMarc());
        ChatActivity chat = open(ChatModel.fromProduct(product(4), product(5).getUser(), channel(2, 4, 3)));
        assertTrue(waitFor(() -> chat.presenter.obtainAdapter().isEmpty()));

        // Sent as Emma from another phone, so it reaches Marc's device by push and appears in the
        // chat already open.
        sendFromAnotherPhone(emmasToken, 3, 2, "2-4-3", "Would you take 100?");
        assertTrue(waitFor(() -> shown(chat).size() == 1));
        assertEquals("[Would you take 100?]", shown(chat).toString());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The push also posted a notification; its saved content intent is replayed to open a
        // second chat screen.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        ChatActivity opened = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        // Opening the chat from the notification clears it.
        assertEquals(0, shadowOf(notifications).size());
        TextView productName = opened.productItemHeader.findViewById(R.id.chat_product_title);
        // The product title comes from a load that the opened screen starts, so it is awaited.
        assertTrue(waitFor(() -> "Sofa".equals(productName.getText().toString())));
        assertTrue(waitFor(() -> shown(opened).size() == 1));
    }
}
