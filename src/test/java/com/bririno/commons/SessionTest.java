/*
 * Checks Session's account listeners and login state together. A registered listener hears each
 * setCurrentAccount call, isLogged follows whether an account is set, and removing the listener
 * stops further notifications.
 */
package com.bririno.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bririno.persistence.PersistenceAccount;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SessionTest {

    @Test
    public void listenersHearLoginAndLogoutUntilRemoved() {
        final List<PersistenceAccount> heard = new ArrayList<PersistenceAccount>();
        Session.AccountChangedListener listener = new Session.AccountChangedListener() {
            @Override
            public void onAccountChangedListener(PersistenceAccount account) {
                heard.add(account);
            }
        };
        Session session = new Session();
        session.addChangeAccountListener(listener);
        assertFalse(session.isLogged());

        PersistenceAccount account = new PersistenceAccount();
        session.setCurrentAccount(account);
        assertTrue(session.isLogged());
        session.setCurrentAccount(null);
        assertFalse(session.isLogged());

        session.removeChangeAccountListener(listener);
        session.setCurrentAccount(account);
        // The third setCurrentAccount comes after removal, so only the login and then the logout
        // reach the list, with the logout recorded as null.
        assertEquals(Arrays.asList(account, null), heard);
    }
}
