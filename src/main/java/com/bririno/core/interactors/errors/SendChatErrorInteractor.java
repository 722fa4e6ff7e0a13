/*
 * Reports a chat error to the Bririno service through its blocking sendError call. setData turns
 * every null input into an empty string. execute builds a SendErrorChatBody and sends it along
 * with a key that joins errorTag, userId, channel and token with plus signs. No event is posted on
 * success or failure.
 */
package com.bririno.core.interactors.errors;

import com.bririno.core.interactors.Interactor;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.operation.bodies.SendErrorChatBody;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;

public class SendChatErrorInteractor extends Interactor {

    private BririnoServiceSync bririnoService;
    private String channel;
    private String userId;
    private String md5Token;
    private String errorTag;
    private String msg;

    public SendChatErrorInteractor(BririnoServiceSync bririnoService) {
        this.bririnoService = bririnoService;
    }

    /**
     * Takes userId before channel, the reverse of the field order. Each null becomes an empty
     * string, so neither the body nor the key holds a null.
     */
    public void setData(
            String userId,
            String channel,
            String md5Token,
            String errorTag,
            String msg) {
        this.userId = userId != null ? userId : "";
        this.channel = channel != null ? channel : "";
        this.md5Token = md5Token != null ? md5Token : "";
        this.errorTag = errorTag != null ? errorTag : "";
        this.msg = msg != null ? msg : "";
    }

    @Override
    public void execute() {
        ProductsResponse response;
        try {

            SendErrorChatBody body = new SendErrorChatBody();
            body.setChannel(channel);
            body.setUserId(userId);
            body.setChatToken(md5Token);
            body.setMsg(msg);

            // Example: errorTag E1, userId 42, channel c and token t give E1+42+c+t. A null userId
            // gives E1++c+t, so the key keeps its four positions.
            StringBuilder builder = new StringBuilder();
            builder.append(errorTag)
                    .append("+")
                    .append(userId)
                    .append("+")
                    .append(channel)
                    .append("+")
                    .append(md5Token);

            bririnoService.sendError(builder.toString(), body);
        } catch (NetworkError networkError) {
            response = new ProductsResponse();
            response.setError(networkError);
        }
    }
}
