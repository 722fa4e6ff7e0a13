package com.bririno.modules.products.operations.edit;

import android.os.Bundle;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.panavtec.wizard.Wizard;

/**
 * Hosts the edit-product wizard for the product passed as the serialized model: the information
 * page first, the camera page to add photos. Saving sets RESULT_OK with the updated product under
 * "result" and finishes.
 */
public class EditProductActivity extends BaseActivity {

    @Inject
    EditProductPresenter presenter;

    @Inject
    Wizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visit is traced before the wizard shows its first page, the information page.
        presenter.onCreate();
        wizard.start();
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
    public void onBackPressed() {
        // When the wizard keeps the back press, nothing else happens. Unlike the create screen,
        // this activity is not finished here.
        if (wizard.onBackPressed()) {
            super.onBackPressed();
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
        // The product to edit, read from the serialized model, goes to the module that builds the
        // pages.
        return Arrays.<Object>asList(new EditProductModule(getSerializedModel(Product.class)));
    }
}
