package com.bririno.stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for Facebook's Graph API, as far as the app's flows ask it (the Facebook SDK 3.x is
 * pointed at it through its own setting, Settings.setFacebookDomain): GET /{version}/me answers
 * the user of the access token (a seeded user with that facebook_token, else a user named after
 * the token), POST /{version}/me/feed keeps the post and answers its id. Without an access token
 * it answers Graph's OAuthException (400).
 */
final class FacebookStub extends StubServer {

    /**
     * Only the first access_token part is read. Graph also takes the token as a bearer
     * Authorization header, which this stub ignores.
     */
    private static final Pattern ACCESS_TOKEN_PART =
            Pattern.compile("name=\"access_token\"\\r?\\n\\r?\\n([^\\r\\n]*)");

    private final Store store;
    /** The bodies of the posts to /me/feed, oldest first. */
    final List<String> feed = new ArrayList<>();

    FacebookStub(Store store) {
        this.store = store;
        route("GET", "(/v[0-9.]+)?/me", (r, m) -> Reply.json(me(token(r))));
        route("POST", "(/v[0-9.]+)?/me/feed", (r, m) -> post(r));
    }

    @Override
    String name() {
        return "facebook";
    }

    private static String token(Request r) {
        String token = r.param("access_token");
        if (token == null) {
            // The SDK sends a POST's parameters as multipart/form-data.
            Matcher field = ACCESS_TOKEN_PART.matcher(r.text());
            token = field.find() ? field.group(1).trim() : null;
        }
        if (token == null || token.isEmpty()) {
            throw new HttpError(400, "An active access token must be used to query information about the current user.");
        }
        return token;
    }

    private JsonObject me(String token) {
        synchronized (store) {
            for (Store.User user : store.users.values()) {
                if (token.equals(user.facebookToken)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", "fb" + user.id);
                    json.addProperty("name", user.facebookName != null ? user.facebookName : user.name);
                    json.addProperty("email", user.email);
                    return json;
                }
            }
        }
        // An unknown token still gets a user here, whereas Graph rejects an invalid token with an
        // OAuthException.
        JsonObject json = new JsonObject();
        json.addProperty("id", "fb" + Math.abs(token.hashCode()));
        json.addProperty("name", "Facebook user " + token);
        return json;
    }

    private Reply post(Request r) {
        String token = token(r);
        synchronized (feed) {
            feed.add(r.text());
            JsonObject json = new JsonObject();
            json.addProperty("id", me(token).get("id").getAsString() + "_" + feed.size());
            return Reply.json(json);
        }
    }

    @Override
    Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "OAuthException");
        error.addProperty("code", status == 400 ? 2500 : status);
        JsonObject json = new JsonObject();
        json.add("error", error);
        return Reply.json(status, json);
    }
}
