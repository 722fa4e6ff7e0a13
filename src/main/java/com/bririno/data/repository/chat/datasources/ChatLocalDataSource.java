/*
 * Contract for device-side chat state: a push registration id plus flags for chat and support-chat
 * registration.
 */
package com.bririno.data.repository.chat.datasources;

public interface ChatLocalDataSource {

    String register();

    void unregister();

    void storeRegistrationId(String regId);

    String getLocalRegisterId();

    boolean isRegisteredToChat();

    void setRegisteredToChat(boolean value);

    boolean isRegisteredToSupportChat();

    void setRegisteredToSupportChat(boolean value);
}
