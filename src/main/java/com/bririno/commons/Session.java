package com.bririno.commons;

import com.bririno.persistence.PersistenceAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * The account of the logged-in user, kept in memory for the whole app; listeners hear of every
 * account change, including logout (a null account).
 */
public class Session {

    /**
     * Told when the current account is set, with the new account (null on logout).
     */
    public interface AccountChangedListener {

        void onAccountChangedListener(PersistenceAccount account);
    }

    private PersistenceAccount currentAccount;

    /**
     * Kept free of duplicates by addChangeAccountListener; order of adding is the order of
     * telling.
     */
    private final List<AccountChangedListener> listeners = new ArrayList<AccountChangedListener>();

    public boolean isLogged() {
        return currentAccount != null;
    }

    public PersistenceAccount getCurrentAccount() {
        return currentAccount;
    }

    /**
     * Listeners are told from a copy of the list, so one may remove itself while being told.
     */
    public void setCurrentAccount(PersistenceAccount account) {
        // Set before the loop, so a listener that calls getCurrentAccount already sees the new
        // account.
        this.currentAccount = account;
        for (AccountChangedListener listener : new ArrayList<AccountChangedListener>(listeners)) {
            listener.onAccountChangedListener(account);
        }
    }

    public void addChangeAccountListener(AccountChangedListener listener) {
        // The contains check compares with equals, so adding a listener twice still has it told
        // once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeAccountListener(AccountChangedListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }
}
