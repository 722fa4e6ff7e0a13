/*
 * Wraps an AuthConnectResponse via BaseRetrofitEvent; its own class lets bus subscribers tell this
 * auth result apart.
 */
package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;

public class MobileAuthEvent extends BaseRetrofitEvent<AuthConnectResponse> {

  public MobileAuthEvent(AuthConnectResponse response) {
    super(response);
  }
}
