package com.bririno.modules.products.operations.create;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.panavtec.wizard.Wizard;

/**
 * Hosts the create-product wizard: camera, information and share pages, shown in the activity's
 * content view. Started for a result; the information page sets RESULT_OK with the new product
 * under "result" once it is published. A group passed as the serialized model (publishing from a
 * group) is preset on the product.
 */
public class CreateProductActivity extends BaseActivity {

    @Inject
    CreateProductPresenter presenter;

    @Inject
    Wizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visit is traced before the first page is shown. This runs on every creation of the
        // activity, recreations included.
        presenter.onCreate();
        configureActionBar();
        // Shows the first page, the camera, in the content view.
        wizard.start();
    }

    /**
     * The camera page, shown first, puts its buttons in a custom view without enabling it.
     */
    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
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

    /**
     * Back returns to the previous page (or leaves from the first); on the share page the product
     * is already published, so back leaves.
     */
    @Override
    public void onBackPressed() {
        // True hands back to the default handling, which steps to the previous page or leaves.
        // False finishes at once.
        if (wizard.onBackPressed()) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * The up arrow, when no page handles it, acts as back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected List<Object> getModules() {
        // The group read from the serialized model goes to the module, so the pages can preset it
        // on the product.
        return Arrays.<Object>asList(new CreateProductModule(getSerializedModel(Group.class)));
    }
}
