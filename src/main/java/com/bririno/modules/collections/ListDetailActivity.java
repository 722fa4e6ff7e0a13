/*
 * Shows the products of one AreaList in a ListView and forwards lifecycle calls, menu actions and
 * row taps to ListDetailPresenter, which answers through the ListDetailView methods. The AreaList
 * comes from getSerializedModel and goes into ListDetailModule, whose presenter is injected along
 * with Picasso. Each refreshUi rebuilds the adapter's rows from presenter.generateAdapter. Tapping
 * a product opens ProductDetailActivity, and the share action sends the list's title and URL as
 * text.
 */
package com.bririno.modules.collections;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

public class ListDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, ListDetailView {

    @Inject
    ListDetailPresenter presenter;

    @Inject
    Picasso picasso;

    @InjectView(R.id.list)
    ListView listView;

    private ProductAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureActionBar();
        // The adapter has to exist before any refreshUi call, which the presenter triggers after
        // the fetch that starts in onResume.
        initUi();

        // presenter.onCreate sets the title through setTitle, so it runs after the action bar is
        // configured.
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
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initUi() {
        adapter = new ProductAdapter(this, picasso, -1L);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and share is handed to the presenter; both return true, while
        // any other item takes the superclass result.
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_share) {
            presenter.onShareClicked();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_list_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_list_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected List<Object> getModules() {
        // The module built here gives the presenter both this activity, as its view, and the
        // AreaList read from the launch data.
        AreaList areaList = getSerializedModel(AreaList.class);
        return Arrays.asList(new Object[]{new ListDetailModule(this, areaList)});
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
        Object itemObj = adapter.getItem(position);
        // Rows that are not a Product are ignored on tap.
        if (itemObj instanceof Product) {
            presenter.onProductClick((Product) itemObj);
        }
    }


    //region LISTDETAILVIEW IMPLEMENTATION
    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void refreshUi() {
        // Clearing first makes each refresh replace the rows with the presenter's current list
        // instead of appending to them, and notifyDataSetChanged then redraws the list.
        adapter.clear();
        adapter.addCollectionFrom(presenter.generateAdapter());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToProductDetail(Product product) {
        navigate(ProductDetailActivity.class, new ProductDetailActivity.ProductDetailParams(product, false));
    }

    @Override
    public void shareText(String title, String url) {
        // The share body is the offer_share string formatted with the title and the URL, and the
        // title is also passed on its own.
        startActivity(ToolsIntents.shareText(title, getString(R.string.offer_share, title, url)));
    }
    //endregion LISTDETAILVIEW IMPLEMENTATION


}
