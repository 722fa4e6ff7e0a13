/*
 * Reports a chat failure to the server by filling a chat error body and calling sendError on a new
 * thread, so the caller does not wait on the network; failures on either thread are only printed.
 */
package com.bririno.core.io.bririno_api;

import com.bririno.core.io.bririno_api.operation.bodies.SendErrorChatBody;

public class BririnoErrorReporter {
    public static final String TAG = "BririnoErrorReporter";

    public static void sendChatError(final BririnoServiceSync sync, String userId, String channel, String chatToken,String source, String msg) {
        try{
            final SendErrorChatBody body = new SendErrorChatBody();
            body.setChannel(channel);
            body.setUserId(userId);
            body.setChatToken(chatToken);
            body.setMsg(msg);
            // The path key joins the four values with '+', so "chat", "7", "c1" and "t" give
            // "chat+7+c1+t", and sendError inserts it without URL encoding.
            final String err = source+"+"+userId+"+"+channel+"+"+chatToken;
            (new Thread(new Runnable() { public void run() {
                try {
                    sync.sendError(err, body);
                } catch (Throwable t) {
                    System.out.println("sendChatError Except"+t);
                }
            }})).start();
        }catch (Throwable ex){
            System.out.println("sendChatError Except"+ex);
        }
    }
}
