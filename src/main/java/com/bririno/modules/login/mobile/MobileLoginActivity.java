/*
 * Hosts the mobile login wizard. onCreate sets up the action bar, passes any serialized
 * verification code to the presenter, and then starts the injected Wizard. Resume and pause are
 * forwarded to the presenter, and the home button acts as back. getModules supplies
 * MobileLoginModule with this activity as the view.
 */
package com.bririno.modules.login.mobile;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.bririno.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.panavtec.wizard.Wizard;

public class MobileLoginActivity extends BaseActivity implements MobileLoginView {

    @Inject
    MobileLoginPresenter presenter;
    @Inject
    Wizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureActionBar();
        // Runs before wizard.start, so the code is already in the shared model when the wizard
        // starts its pages.
        setParams();

        wizard.start();
    }

    private void setParams() {
        String verificationCode = getSerializedModel(String.class);
        // isEmpty covers both null and "", so either leaves the model untouched.
        if(!TextUtils.isEmpty(verificationCode)){
            presenter.setVerificationCode(verificationCode);
        }
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            // The icon is hidden but the up arrow is shown, and onOptionsItemSelected handles that
            // arrow as back.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected List<Object> getModules() {
        // Hands this activity to the module as the MobileLoginView that the presenter reports to.
        return Arrays.<Object>asList(
            new MobileLoginModule(this)
        );
    }
}
