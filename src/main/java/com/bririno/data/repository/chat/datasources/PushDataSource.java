/*
 * Contract for obtaining and dropping the device's push registration id through Play Services,
 * with separate exceptions for no connection, missing services and any other failure.
 */
package com.bririno.data.repository.chat.datasources;

import com.bririno.data.repository.chat.datasources.exception.NoConnectionToPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.NoPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.UnknownPlayServicesException;

public interface PushDataSource {

    String register() throws NoConnectionToPlayServicesException, NoPlayServicesException, UnknownPlayServicesException;

    void unregister() throws NoConnectionToPlayServicesException, NoPlayServicesException, UnknownPlayServicesException;

}
