/*
 * Retrofit interface declaring the chat server endpoints, each keyed by user id in the path. The
 * methods return their parsed results directly rather than through callbacks, so they are
 * synchronous. Subscribe, unsubscribe and publish send the push registration id in the X-REG-ID
 * header. Subscribe and unsubscribe return Object, and ChatNetworkDataSourceImp ignores that
 * result.
 */
package com.bririno.data.repository.chat.datasources;

import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.operation.bodies.ChatInfoBody;
import com.bririno.core.io.bririno_api.operation.responses.ChatInfoResponse;
import com.bririno.core.io.bririno_api.operation.responses.UserChannelsResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

public interface ChatService {

    /**
     * Posts a ChatInfoBody of id sets and gets a ChatInfoResponse back.
     */
    @POST("/v1/chat/info/{user_id}/data")
    ChatInfoResponse chatInfo(@Path("user_id") long userId, @Body ChatInfoBody chatInfoBody);

    @GET("/v1/chat/user/{user_id}/data")
    UserChannelsResponse getUserChannels(@Path("user_id") long userId);

    @POST("/v1/chat/subscribe/{user_id}")
    Object subscribe(@Path("user_id") long userId, @Header("X-REG-ID") String regId);

    @POST("/v1/chat/unsubscribe/{user_id}")
    Object unsubscribe(@Path("user_id") long userId, @Header("X-REG-ID") String regId);

    @POST("/v1/chat/publish/{user_id}")
    ChatMessage publish(@Path("user_id") long userId, @Header("X-REG-ID") String regId, @Body ChatMessage chatMessage);

}
