package com.bririno.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bririno.stubs.ApiStub.obj;
import static com.bririno.stubs.ApiStub.required;

/**
 * A stand-in for Google Cloud Messaging's side of the push, the server that the GCM library's
 * stand-in (stubs/main-java, com.google.android.gms.gcm.GoogleCloudMessaging) talks to: POST
 * /register {sender, app} gives a new registration id, POST /unregister {registration_id} drops
 * it, and GET /receive/{registration_id} hands over (and forgets) the messages that the API
 * stand-in pushed to that id, each a map of strings as GCM data. An unknown id answers 404.
 */
final class GcmStub extends StubServer {

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    GcmStub(Store store) {
        this.store = store;
        route("POST", "/register", (r, m) -> register(r));
        route("POST", "/unregister", (r, m) -> unregister(r));
        route("GET", "/receive/([^/]+)", (r, m) -> receive(decode(m.group(1))));
    }

    @Override
    String name() {
        return "gcm";
    }

    @Override
    String basePath() {
        return "";
    }

    @Override
    Reply serve(Request request) throws Exception {
        synchronized (store) {
            return super.serve(request);
        }
    }

    private Reply register(Request r) {
        JsonObject body = r.json();
        required(body, "sender");
        String app = required(body, "app");
        String id = "gcm-" + app + "-" + Long.toHexString(random.nextLong());
        store.pushQueues.put(id, new ArrayList<>());
        return Reply.json(obj("registration_id", id));
    }

    private Reply unregister(Request r) {
        String id = required(r.json(), "registration_id");
        queue(id);
        store.pushQueues.remove(id);
        return Reply.json(obj("unregistered", true));
    }

    private Reply receive(String id) {
        List<Map<String, String>> queue = queue(id);
        JsonArray messages = new JsonArray();
        for (Map<String, String> data : queue) {
            JsonObject message = new JsonObject();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                message.addProperty(entry.getKey(), entry.getValue());
            }
            messages.add(message);
        }
        queue.clear();
        return Reply.json(obj("messages", messages));
    }

    private List<Map<String, String>> queue(String id) {
        List<Map<String, String>> queue = store.pushQueues.get(id);
        if (queue == null) {
            throw new HttpError(404, "no such registration: " + id);
        }
        return queue;
    }
}
