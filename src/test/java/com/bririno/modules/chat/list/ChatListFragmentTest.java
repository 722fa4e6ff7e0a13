package com.bririno.modules.chat.list;

import static com.bririno.modules.chat.ChatStandIns.loginEmma;
import static com.bririno.modules.chat.ChatStandIns.loginMarc;
import static com.bririno.modules.chat.ChatStandIns.sendFromAnotherPhone;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.modules.chat.ChatStandIns;
import com.bririno.modules.chat.filter.ChatFilterActivity;
import com.bririno.modules.chat.messages.ChatActivity;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.main.MainActivity;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Chats tab of the launcher against the API stand-in: Emma (3) writes to Marc (2) about his
 * Mountain bike (2, channel "2-2-3") and his Sofa (4, channel "2-4-3"), Marc to Emma about her
 * Leather jacket (5, channel "3-5-2").
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private static ChatListFragment chatsTab(MainActivity main) {
        return (ChatListFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity_tab_2");
    }

    /** The rows: a product as "product N", a chat as its channel name. */
    private static List<String> rows(ChatListFragment tab) {
        ListAdapter rows = tab.listView.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItem(i);
            shown.add(row instanceof Product ? "product " + ((Product) row).getId() : ((Channel) row).getChannelName());
        }
        return shown;
    }

    /** The unread count of the user's chat as the API stand-in has it. */
    private static long unreadOnServer(long userId, String channelName) {
        for (Channel channel : ChatStandIns.graph().get(ChatService.class).getUserChannels(userId).getChannels()) {
            if (channel.getChannelName().equals(channelName)) {
                return channel.getUnread();
            }
        }
        return -1;
    }

    @Test
    public void theChatIsListedWithItsUnreadCountWhichTheReadMarkClears() throws Exception {
        String marcsToken = loginMarc().getBririnoToken();
        loginEmma();
        sendFromAnotherPhone(marcsToken, 2, 3, "3-5-2", "Is the jacket still for sale?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(2).performClick();
        ChatListFragment tab = chatsTab(main);
        assertTrue(waitFor(() -> rows(tab).contains("3-5-2")));
        int position = rows(tab).indexOf("3-5-2");
        TextView unread = tab.listView.getAdapter().getView(position, null, tab.listView)
                .findViewById(R.id.business_review_count);
        assertEquals("1", unread.getText().toString());

        tab.listView.performItemClick(null, position, position);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened.intent).setup().get();
        assertTrue(waitFor(() -> shadowOf(chat).getResultCode() == ChatActivity.RESULT_CODE_READED));
        shadowOf(main).receiveResult(opened.intent, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
        unread = tab.listView.getAdapter().getView(position, null, tab.listView).findViewById(R.id.business_review_count);
        assertEquals(View.GONE, unread.getVisibility());
        assertEquals(0, unreadOnServer(3, "3-5-2"));
    }

    @Test
    public void aGuestLogsInFromTheEmptyChatsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View login = chatsTab(main).getView().findViewById(R.id.button_login);
        assertEquals(View.VISIBLE, login.getVisibility());

        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") instanceof LoginDialogFragment);
    }

    /** Marc logged in, with Emma's questions about his bike and his sofa. */
    private static void marcWithEmmasQuestions() throws Exception {
        String emmasToken = loginEmma().getBririnoToken();
        loginMarc();
        sendFromAnotherPhone(emmasToken, 3, 2, "2-2-3", "Is the bike still for sale?");
        sendFromAnotherPhone(emmasToken, 3, 2, "2-4-3", "And the sofa?");
    }

    @Test
    public void theFilterNarrowsTheListToOneProductsChats() throws Exception {
        marcWithEmmasQuestions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(2).performClick();
        ChatListFragment tab = chatsTab(main);
        assertTrue(waitFor(() -> rows(tab).size() == 2));

        tab.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter_chats));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ChatFilterActivity filter = Robolectric.buildActivity(ChatFilterActivity.class, started.intent).setup().get();
        ListView products = filter.findViewById(R.id.listView);
        assertEquals(2, products.getAdapter().getCount());
        int sofa = ((Product) products.getAdapter().getItem(0)).getId() == 4 ? 0 : 1;
        products.performItemClick(null, sofa, sofa);
        assertTrue(filter.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals("[product 4, 2-4-3]", rows(tab).toString());

        // A product's screen asks the launcher for that product's chats.
        MainActivity forBike = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .setAction(MainActivity.INTENT_ACTION_FILTER_PRODUCT_CHATS)
                        .putExtra(MainActivity.PARAM_INTENT_PRODUCT_FILTER, 2L)).setup().get();
        assertTrue(((ViewGroup) forBike.findViewById(R.id.tabs)).getChildAt(2).isSelected());
        assertTrue(waitFor(() -> rows(chatsTab(forBike)).toString().equals("[product 2, 2-2-3]")));
    }

    @Test
    public void aProductsChatsIntentFiltersTheChatsTabOpenedOnceWhileMyProductsShows() throws Exception {
        marcWithEmmasQuestions();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tabs = controller.get().findViewById(R.id.tabs);
        tabs.getChildAt(2).performClick();
        assertTrue(waitFor(() -> rows(chatsTab(controller.get())).contains("2-4-3")));
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(MainActivity.INTENT_ACTION_FILTER_PRODUCT_CHATS)
                .putExtra(MainActivity.PARAM_INTENT_PRODUCT_FILTER, 4L));
        assertTrue(tabs.getChildAt(2).isSelected());
        assertTrue(waitFor(() -> rows(chatsTab(controller.get())).toString().equals("[product 4, 2-4-3]")));
        Menu menu = shadowOf(controller.get()).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_all_chats).isVisible());
        assertFalse(menu.findItem(R.id.action_filter_chats).isVisible());
    }
}
