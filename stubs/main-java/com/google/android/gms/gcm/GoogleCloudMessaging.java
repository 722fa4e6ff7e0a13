/*
 * Stand-in for an outside library that no registry serves: com.google.android.gms.gcm
 * (play-services-gcm, Google Cloud Messaging). Written from the app's callers; only the members
 * they use.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Registers the app for push messages and delivers them as Play services does: each message
 * arrives as a broadcast {@link #ACTION_RECEIVE} to the app's own package, its data as the
 * intent's extras plus "from" (the sender id). Play services' part is played by a push server
 * whose URL the system property {@link #ENDPOINT_PROPERTY} gives (the stand-ins of stubs/ set
 * it): register and unregister are calls to it, and the messages for the registration are
 * fetched from it by a background thread while the app is registered. With no server set, or
 * one that does not answer, the calls fail with {@link #ERROR_SERVICE_NOT_AVAILABLE} as the
 * library does when Play services cannot be reached. (The first commit calls the shrunk
 * release's letters: a(String...) register, a() unregister.)
 */
public class GoogleCloudMessaging {

    /** The push server's base URL. */
    public static final String ENDPOINT_PROPERTY = "gcm.endpoint";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    private static final long POLL_MILLIS = 100;
    private static GoogleCloudMessaging instance;

    private Context context;
    private String registrationId;
    private String senderId;
    private Thread receiver;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    /** The one instance of the process, delivering to the given context's application. */
    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging(context.getApplicationContext());
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Registers the app with the senders and returns its registration id. */
    public String register(String... senderIds) throws IOException {
        StringBuilder senders = new StringBuilder();
        for (String id : senderIds) {
            senders.append(senders.length() == 0 ? "" : ",").append(id);
        }
        try {
            JSONObject body = new JSONObject().put("sender", senders.toString())
                    .put("app", context.getPackageName());
            String id = call("POST", "/register", body).getString("registration_id");
            synchronized (this) {
                registrationId = id;
                senderId = senders.toString();
                startReceiving();
            }
            return id;
        } catch (JSONException e) {
            throw new IOException(ERROR_SERVICE_NOT_AVAILABLE, e);
        }
    }

    /** Unregisters the app: no message reaches it any more. */
    public void unregister() throws IOException {
        String id;
        synchronized (this) {
            id = registrationId;
            registrationId = null;
            receiver = null;
        }
        try {
            call("POST", "/unregister", new JSONObject().put("registration_id", id));
        } catch (JSONException e) {
            throw new IOException(ERROR_SERVICE_NOT_AVAILABLE, e);
        }
    }

    /** The type of a received intent: {@link #MESSAGE_TYPE_MESSAGE} for a message. */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type == null ? MESSAGE_TYPE_MESSAGE : type;
    }

    private void startReceiving() {
        if (receiver != null) {
            return;
        }
        receiver = new Thread(new Runnable() {
            @Override
            public void run() {
                receive(Thread.currentThread());
            }
        }, "gcm-receiver");
        receiver.setDaemon(true);
        receiver.start();
    }

    /** Fetches and broadcasts the registration's messages until it ends or the server fails. */
    private void receive(Thread self) {
        while (true) {
            String id;
            String from;
            Context target;
            synchronized (this) {
                if (receiver != self) {
                    return;
                }
                id = registrationId;
                from = senderId;
                target = context;
            }
            try {
                JSONArray messages = call("GET", "/receive/" + id, null).getJSONArray("messages");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject data = messages.getJSONObject(i);
                    Intent intent = new Intent(ACTION_RECEIVE).setPackage(target.getPackageName());
                    intent.putExtra("from", from);
                    for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        intent.putExtra(key, data.getString(key));
                    }
                    target.sendBroadcast(intent);
                }
                Thread.sleep(POLL_MILLIS);
            } catch (IOException | JSONException | InterruptedException e) {
                // Unlike Play services, one failed or unreadable fetch ends delivery here until
                // register is called again.
                synchronized (this) {
                    if (receiver == self) {
                        receiver = null;
                    }
                }
                return;
            }
        }
    }

    private static JSONObject call(String method, String path, JSONObject body) throws IOException {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint == null) {
            throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + path).openConnection();
        try {
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                text.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(new String(text.toByteArray(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(ERROR_SERVICE_NOT_AVAILABLE, e);
        } finally {
            connection.disconnect();
        }
    }
}
