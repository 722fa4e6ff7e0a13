package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

/**
 * Carries the connect response plus the Twitter token and secret and whether a city is still
 * needed; the fields stay null/false until their setters are called.
 */
public class CheckTwitterUserEvent extends BaseRetrofitEvent<AuthConnectResponse> {

  /**
   * Null until set; the token and secret travel with the event to whoever handles it next.
   */
  private String twitterToken;
  private String twitterSecret;
  /**
   * False until set, so an event whose setter was never called reads as needing no city.
   */
  private boolean needsCity;

  /**
   * The response may itself report a failure; read it before the extra fields.
   */
  public CheckTwitterUserEvent(AuthConnectResponse response) {
    super(response);
  }

  public String getTwitterToken() {
    return twitterToken;
  }

  public void setTwitterToken(String twitterToken) {
    this.twitterToken = twitterToken;
  }

  public String getTwitterSecret() {
    return twitterSecret;
  }

  public void setTwitterSecret(String twitterSecret) {
    this.twitterSecret = twitterSecret;
  }

  public boolean isNeedsCity() {
    return needsCity;
  }

  public void setNeedsCity(boolean needsCity) {
    this.needsCity = needsCity;
  }
}
