/*
 * Gives the wizard the PIN-entry fragment and sets up the action bar from that fragment.
 * createFragment creates the fragment by class name on its first call and caches it.
 * setupActionBar then reads the title, the custom view and its gravity back from that same cached
 * instance.
 */
package com.bririno.modules.login.mobile.verification;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;

import me.panavtec.wizard.WizardPage;

/**
 * Wizard page hosting the PIN-entry fragment; the fragment is created once and reused.
 */
public class MobileVerificationWizardPage extends WizardPage<MobileVerificationFragment> {
    private final Context context;
    private MobileVerificationFragment fragment;

    public MobileVerificationWizardPage(Context context) {
        this.context = context;
    }

    public boolean hasOptionMenu() {
        return true;
    }

    public MobileVerificationFragment createFragment() {
        // Caching hands the wizard the same instance on every call, so state held by the fragment
        // survives repeated createFragment calls.
        if (this.fragment == null) {
            this.fragment = (MobileVerificationFragment) Fragment.instantiate(this.context, MobileVerificationFragment.class.getName());
        }
        return this.fragment;
    }

    /**
     * Must run after createFragment, since it dereferences the cached fragment.
     */
    public void setupActionBar(ActionBar actionBar) {
        View customActionBar = this.fragment.getCustomActionBar(this.context);
        actionBar.setTitle(this.fragment.getTitle());
        // -2 and -1 are the standard WRAP_CONTENT width and MATCH_PARENT height; the gravity comes
        // from the fragment.
        actionBar.setCustomView(customActionBar, new ActionBar.LayoutParams(-2, -1, this.fragment.getCustomActionBarGravity()));
        actionBar.setDisplayShowCustomEnabled(true);
    }
}
