/*
 * Wraps the UserChannelsResponse from marking a channel read; it is posted both on success and on
 * network failure.
 */
package com.bririno.core.interactors.chat.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.UserChannelsResponse;

public class MarkChannelReadedEvent extends BaseRetrofitEvent<UserChannelsResponse> {

  public MarkChannelReadedEvent(UserChannelsResponse data) {
    super(data);
  }
}
