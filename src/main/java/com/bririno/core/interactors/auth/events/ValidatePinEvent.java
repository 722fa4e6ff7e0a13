/*
 * Carries a RequestPinResponse, as RequestPinEvent does, but as a separate class so subscribers
 * can tell validation results apart.
 */
package com.bririno.core.interactors.auth.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.RequestPinResponse;

public class ValidatePinEvent extends BaseRetrofitEvent<RequestPinResponse> {

  public ValidatePinEvent(RequestPinResponse response) {
    super(response);
  }
}
