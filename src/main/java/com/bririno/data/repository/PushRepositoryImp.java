/*
 * Makes sure a push registration id is stored locally. If the local source already returns a
 * non-null id, nothing else happens. Otherwise a new id is fetched from the push source and
 * stored.
 */
package com.bririno.data.repository;

import com.bririno.core.repository.Push.PushRepository;
import com.bririno.data.repository.chat.datasources.ChatLocalDataSource;
import com.bririno.data.repository.chat.datasources.PushDataSource;
import com.bririno.data.repository.chat.datasources.exception.NoConnectionToPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.NoPlayServicesException;
import com.bririno.data.repository.chat.datasources.exception.UnknownPlayServicesException;

public class PushRepositoryImp implements PushRepository {

	private final PushDataSource pushDataSource;
	private final ChatLocalDataSource localDataSource;

	public PushRepositoryImp(PushDataSource pushDataSource, ChatLocalDataSource localDataSource) {
		this.pushDataSource = pushDataSource;
		this.localDataSource = localDataSource;
	}

	@Override
	public void registerToPush() {
		String result = localDataSource.register();
		if (result == null) {
			try {
				// If the push source throws, storeRegistrationId is never reached and the error is
				// only printed. The id stays null, so the next call tries again.
				result = pushDataSource.register();
				localDataSource.storeRegistrationId(result);
			} catch (NoPlayServicesException | UnknownPlayServicesException | NoConnectionToPlayServicesException e) {
				e.printStackTrace();
			}
		}
	}
}
