/*
 * Wraps a RequestPinResponse via BaseRetrofitEvent; its own class lets bus subscribers pick out
 * pin request results.
 */
package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.RequestPinResponse;

public class RequestPinEvent extends BaseRetrofitEvent<RequestPinResponse> {

  public RequestPinEvent(RequestPinResponse response) {
    super(response);
  }
}
