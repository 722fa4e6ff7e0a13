/*
 * Wizard page for the information step. It creates its InformationStepFragment once and sets up
 * the action bar with the fragment's custom view, a title resource and optional back navigation.
 */
package com.bririno.modules.products.operations.common.information;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Gravity;

import me.panavtec.wizard.WizardPage;

public class InformationStepWizardPage extends WizardPage<InformationStepFragment> {

  private InformationStepFragment fragment;
  private String titleForAction;
  private int title;
  private boolean needsBack;
  private Context context;

  public InformationStepWizardPage(String titleForAction, int title, boolean needsBack, Context context) {
    this.titleForAction = titleForAction;
    this.title = title;
    this.needsBack = needsBack;
    this.context = context;
  }

  @Override public InformationStepFragment createFragment() {
    // The fragment is created once and then reused, so later calls return the same instance.
    if (fragment == null) {
      fragment = (InformationStepFragment) Fragment.instantiate(context, InformationStepFragment.class.getName());
    }
    return fragment;
  }

  @Override public void setupActionBar(ActionBar actionBar) {
    // fragment is dereferenced here, so createFragment must have run before setupActionBar or this
    // throws a NullPointerException.
    actionBar.setCustomView(fragment.getCustomActionBar(context, titleForAction),
        new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT,
            Gravity.RIGHT));
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setTitle(title);
    actionBar.setDisplayShowCustomEnabled(true);
    // needsBack controls both the up arrow and the home display.
    actionBar.setDisplayHomeAsUpEnabled(needsBack);
    actionBar.setDisplayShowHomeEnabled(needsBack);
  }

  /**
   * Returns null until createFragment has been called.
   */
  public InformationStepFragment getFragment() {
    return fragment;
  }
}
