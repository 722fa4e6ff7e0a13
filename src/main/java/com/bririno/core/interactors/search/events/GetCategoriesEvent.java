/*
 * Event type carrying a CategoriesResponse, posted on the bus by the category interactor whether
 * the service call succeeded or failed.
 */
package com.bririno.core.interactors.search.events;

import com.bririno.core.interactors.events.BaseRetrofitEvent;
import com.bririno.core.io.bririno_api.operation.responses.CategoriesResponse;

public class GetCategoriesEvent extends BaseRetrofitEvent<CategoriesResponse>
{

    public GetCategoriesEvent(CategoriesResponse response)
    {
        super(response);
    }
}
