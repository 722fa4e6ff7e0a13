/*
 * Shows a list of products and returns the one tapped: the presenter fills the list, a tap hands
 * the product to the presenter, which stores its id here and finishes with RESULT_OK, while the Up
 * button finishes with RESULT_CANCELED.
 */
package com.bririno.modules.chat.filter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

public class ChatFilterActivity extends BaseActivity implements AdapterView.OnItemClickListener, ChatFilterView {

    /**
     * Intent extra key under which finishWithOk returns the chosen product's Long id to the
     * caller.
     */
    public static final String RESULT_PRODUCT = "RESULT_PRODUCT";

    @Inject
    ChatFilterPresenter presenter;

    @InjectView(R.id.listView) ListView listView;

    @Inject Picasso picasso;

    /**
     * Id held between the presenter's setResult call and finishWithOk; null until a product is
     * chosen.
     */
    private Long result;
    private ProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter and listView must already be injected when super.onCreate returns, since both
        // are used right after it.
        presenter.onCreate();
        initUi();
    }

    private void initUi() {
        configureActionBar();

        adapter = new ProductAdapter(this, picasso);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The adapter is created and attached first, because the presenter answers generateAdapter
        // by calling setAdapterWith, which writes into it.
        presenter.generateAdapter();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.chat);
        }
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_chat_filter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items that are not a Product are ignored, so such a tap neither picks nor finishes.
        if(adapter.getItem(position) instanceof Product) {
            presenter.onItemClick((Product) adapter.getItem(position));
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onHomePressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setResult(Long result) {
        this.result = result;
    }

    @Override
    public void finishWithOk() {
        Intent data = new Intent();
        data.putExtra(RESULT_PRODUCT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finishWithCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void setAdapterWith(ArrayList<Product> itemList) {
        // Replaces the contents instead of appending, so calling this twice still shows one list.
        adapter.clear();
        adapter.addCollectionFrom(itemList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected List<Object> getModules() {
        // The model handed to the module is the list the presenter later copies into the adapter.
        ChatFilterModel model = getSerializedModel(ChatFilterModel.class);
        return Arrays.<Object>asList(new ChatFilterModule(this, model));
    }

}
