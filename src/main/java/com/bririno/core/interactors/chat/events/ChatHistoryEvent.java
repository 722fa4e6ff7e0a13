/*
 * Wraps the ChatsResponse from a history request in BaseRetrofitEvent so bus subscribers receive
 * it by this type.
 */
package com.bririno.core.interactors.chat.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.ChatsResponse;

public class ChatHistoryEvent extends BaseRetrofitEvent<ChatsResponse> {

  public ChatHistoryEvent(ChatsResponse data) {
    super(data);
  }
}
