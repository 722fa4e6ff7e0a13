/*
 * Event that carries an AuthConnectResponse through the BaseRetrofitEvent constructor. It also
 * holds two mutable extras, a token string and a city flag, which whoever builds the event fills
 * in afterwards through plain setters.
 */
package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class CheckFacebookUserEvent extends BaseRetrofitEvent<AuthConnectResponse> {

  private String facebookToken;
  /**
   * Stays false until setNeedsCity is called, so an unset event reads as not needing a city.
   */
  private boolean needsCity;

  public CheckFacebookUserEvent(AuthConnectResponse response) {
    super(response);
  }

  public String getFacebookToken() {
    return facebookToken;
  }

  public void setFacebookToken(String facebookToken) {
    this.facebookToken = facebookToken;
  }

  public boolean isNeedsCity() {
    return needsCity;
  }

  public void setNeedsCity(boolean needsCity) {
    this.needsCity = needsCity;
  }
}
