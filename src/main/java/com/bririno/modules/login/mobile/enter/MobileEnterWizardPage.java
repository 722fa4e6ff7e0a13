/*
 * Wizard page for the phone-entry step that lazily creates its fragment and fills the action bar
 * from that fragment's title, custom view and gravity.
 */
package com.bririno.modules.login.mobile.enter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;

import me.panavtec.wizard.WizardPage;

public class MobileEnterWizardPage extends WizardPage<MobileEnterFragment> {
    private final Context context;
    private MobileEnterFragment fragment;

    public MobileEnterWizardPage(Context context) {
        this.context = context;
    }

    public boolean hasOptionMenu() {
        return true;
    }

    public MobileEnterFragment createFragment() {
        // Reuses one fragment instance, so repeated calls return the same fragment.
        if (this.fragment == null) {
            this.fragment = (MobileEnterFragment) Fragment.instantiate(this.context, MobileEnterFragment.class.getName());
        }
        return this.fragment;
    }

    /**
     * Reads fragment without a null check, so createFragment must have run before this.
     */
    public void setupActionBar(ActionBar actionBar) {
        View customActionBar = this.fragment.getCustomActionBar(this.context);
        actionBar.setTitle(this.fragment.getTitle());
        // Width -2 and height -1 are the wrap_content and match_parent layout constants; gravity
        // comes from the fragment.
        actionBar.setCustomView(customActionBar, new ActionBar.LayoutParams(-2, -1, this.fragment.getCustomActionBarGravity()));
        actionBar.setDisplayShowCustomEnabled(true);
    }
}
