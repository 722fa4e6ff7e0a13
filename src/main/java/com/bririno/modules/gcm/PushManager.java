package com.bririno.modules.gcm;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.bririno.R;
import com.bririno.core.domain.EventBus;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.chat.messages.ChatActivity;
import com.bririno.modules.chat.messages.ChatModel;
import com.bririno.modules.gcm.events.NewMessageEvent;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.results.ResultsActivity;
import com.bririno.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Shows what arrives by push. The data of a push (GcmBroadcastReceiver hands over its extras) has
 * a "type": "chat" carries the message as JSON under "message" and its sender under "sender_id";
 * it is posted on the bus as a NewMessageEvent, for an open chat, and shown as the chat
 * notification, which opens that chat. "search_alert" carries "alert_id", "alert_history_id" and
 * "product_name"; it is shown as a notification of its own alert, which opens the alert's results.
 */
public class PushManager {

    static final int NOTIFICATION_CHAT = 1;
    static final int NOTIFICATION_SEARCH_ALERT = 2;

    private final Application app;
    private final EventBus bus;
    private final NotificationManager notificationManager;
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public PushManager(Application app, EventBus bus) {
        this.app = app;
        this.bus = bus;
        this.notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void handleMessage(Bundle data) {
        String type = data.getString("type");
        if ("chat".equals(type)) {
            ChatMessage chatMessage = gson.fromJson(data.getString("message"), ChatMessage.class);
            bus.post(new NewMessageEvent(chatMessage));
            // The other user of the chat is the sender: the message's user id is the recipient's.
            ChatModel model = ChatModel.fromUnreadNotification(chatMessage.getChannelName(),
                    chatMessage.getProductId(), Long.valueOf(data.getString("sender_id")));
            Intent intent = new Intent(app, ChatActivity.class)
                    .putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(model));
            notify(null, NOTIFICATION_CHAT, chatMessage.getUserName(), chatMessage.getText(), intent);
        } else if ("search_alert".equals(type)) {
            String idAlert = data.getString("alert_id");
            ResultsQueryParam param = new ResultsQueryParam(idAlert,
                    Integer.valueOf(data.getString("alert_history_id")));
            Intent intent = new Intent(app, ResultsActivity.class)
                    .putExtra(ResultsActivity.RESULTS_QUERY_PARAM, ToolsSerializable.serialize(param));
            notify(idAlert, NOTIFICATION_SEARCH_ALERT, app.getString(R.string.push_search_alert_title),
                    data.getString("product_name"), intent);
        }
    }

    public void clearChatNotifications() {
        notificationManager.cancel(NOTIFICATION_CHAT);
    }

    public void clearSearchAlertNotification(String idAlert) {
        notificationManager.cancel(idAlert, NOTIFICATION_SEARCH_ALERT);
    }

    private void notify(String tag, int id, String title, String text, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app)
                .setSmallIcon(R.drawable.bririno_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, tag == null ? id : tag.hashCode(), intent, flags));
        notificationManager.notify(tag, id, builder.build());
    }
}
