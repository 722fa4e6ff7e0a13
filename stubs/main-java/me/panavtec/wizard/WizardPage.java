/*
 * Stand-in for an outside library that no registry serves: me.panavtec.wizard (Wizard by PaNaVTEC).
 * Written from the app's callers; only the members they use.
 */
package me.panavtec.wizard;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

/**
 * One step of a {@link Wizard}: it supplies the fragment shown for the step and sets up the
 * action bar when the step becomes current.
 */
public abstract class WizardPage<T extends Fragment> {

    public abstract T createFragment();

    public void setupActionBar(ActionBar supportActionBar) {
    }

    public boolean hasOptionMenu() {
        return false;
    }

    /** Whether the back key may leave this step for the previous one. */
    public boolean allowsBackNavigation() {
        return true;
    }
}
