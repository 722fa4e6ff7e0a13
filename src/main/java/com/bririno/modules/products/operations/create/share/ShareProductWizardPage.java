/*
 * A wizard step for the share screen that creates its fragment once and caches it. It then fills
 * the action bar with that fragment's red share button on the right, a published-listing title and
 * no home or up affordance, and it forbids going back. setupActionBar reads the cached fragment,
 * so createFragment must run first.
 */
package com.bririno.modules.products.operations.create.share;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Gravity;

import me.panavtec.wizard.WizardPage;

import com.bririno.R;

public class ShareProductWizardPage extends WizardPage<ShareProductFragment> {

    private Context context;
    private ShareProductFragment fragment;

    public ShareProductWizardPage(Context context) {
        this.context = context;
    }
    @Override public ShareProductFragment createFragment() {
        // Caching keeps one fragment instance, so later calls return the same object that
        // setupActionBar uses.
        if (fragment == null) fragment = (ShareProductFragment) Fragment.instantiate(context, ShareProductFragment.class.getName());
        return fragment;
    }

    @Override public void setupActionBar(ActionBar actionBar) {
        // The custom view takes its natural width and the full bar height, aligned to the right
        // edge.
        actionBar.setCustomView(fragment.getCustomActionBar(context, context.getResources()), new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.FILL_PARENT, Gravity.RIGHT));
        actionBar.setTitle(R.string.published_listing);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override public boolean allowsBackNavigation() {
        return false;
    }
}
