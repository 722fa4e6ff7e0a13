/*
 * Supplies the camera step of a wizard by lazily creating one CameraFragment and fitting the
 * action bar around that fragment's custom view. createFragment must run before setupActionBar,
 * which reads the cached fragment and would fail on null.
 */
package com.bririno.modules.products.operations.common.camera;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import me.panavtec.wizard.WizardPage;

public class CameraWizardPage extends WizardPage<CameraFragment> {

	private Context context;
	private CameraFragment fragment;

	public CameraWizardPage(Context context) {
		this.context = context;
	}

	public CameraFragment createFragment() {
		if (fragment == null) {
			// Fragment.instantiate builds it with no arguments; caching it means later calls
			// return the same fragment.
			fragment = (CameraFragment) Fragment.instantiate(context, CameraFragment.class.getName());
		}
		return fragment;
	}

	public void setupActionBar(ActionBar actionBar) {
		actionBar.setCustomView(fragment.getCustomActionBar(context));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
	}

}
