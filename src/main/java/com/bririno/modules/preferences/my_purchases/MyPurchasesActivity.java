/*
 * Screen listing the user's purchases. onCreate connects a ProductAdapter and an empty view to the
 * list, then asks the presenter to start loading. onResume and onPause are forwarded so the
 * presenter receives bus results only while the screen is active. The presenter calls back through
 * MyPurchasesView to toggle the progress dialog, fill the list or show an error crouton, and to
 * open a product's detail.
 */
package com.bririno.modules.preferences.my_purchases;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

/**
 * The logged-in user's purchases, opened from Settings; a tap opens the product. With no purchases
 * the list shows the empty_purchases view.
 */
public class MyPurchasesActivity extends BaseActivity implements AdapterView.OnItemClickListener, MyPurchasesView {

    @Inject
    MyPurchasesPresenter presenter;

    @Inject
    Picasso picasso;

    @InjectView(R.id.list)
    ListView listView;

    private ProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureActionBar();
        adapter = new ProductAdapter(this, picasso);
        listView.setAdapter(adapter);
        // ListView shows the empty view whenever the adapter has no rows, including while the
        // first load is still running.
        listView.setEmptyView(findViewById(R.id.empty_purchases));
        listView.setOnItemClickListener(this);
        // Called after the adapter is attached, so the presenter's result has a list to fill.
        presenter.onCreate();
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

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // There is no action bar when the theme lacks one; nothing is configured then.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.my_purchases);
        }
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_my_purchases;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen and returns to whichever screen opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new MyPurchasesModule(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
        Object item = adapter.getItem(position);
        // Adapter items are typed as Object; a row that isn't a Product is ignored.
        if (item instanceof Product) {
            presenter.onProductClick((Product) item);
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showPurchases(List<Product> products) {
        // Clearing first makes each result replace the list instead of appending to it.
        adapter.clear();
        adapter.addCollectionFrom(products);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // Only an alert is shown, and whatever the list already holds stays as it is.
        Crouton.showText(this, getString(R.string.communication_error), Style.ALERT);
    }

    @Override
    public void navigateToProductDetail(Product product) {
        navigate(ProductDetailActivity.class, new ProductDetailActivity.ProductDetailParams(product, false));
    }
}
