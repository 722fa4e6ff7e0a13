package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

/**
 * Wraps the connect response; the Twitter token and secret stay null until their setters are
 * called, which happens only on success.
 */
public class TwitterAuthEvent extends BaseRetrofitEvent<AuthConnectResponse> {

  /**
   * Listeners can take a null token as no successful authorization, since the setters run only on
   * success.
   */
  private String token;
  private String tokenSecret;

  public TwitterAuthEvent(AuthConnectResponse response) {
    super(response);
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getTokenSecret() {
    return tokenSecret;
  }

  public void setTokenSecret(String tokenSecret) {
    this.tokenSecret = tokenSecret;
  }
}
