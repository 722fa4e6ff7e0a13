/*
 * Event that wraps an AuthConnectResponse via BaseRetrofitEvent, with an access token attached
 * separately after construction.
 */
package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class FacebookAuthEvent extends BaseRetrofitEvent<AuthConnectResponse> {

  /**
   * Stays null unless setAccessToken is called after the event is built.
   */
  private String accessToken;

  public FacebookAuthEvent(AuthConnectResponse response) {
    super(response);
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accesstoken) {
    this.accessToken = accesstoken;
  }
}
