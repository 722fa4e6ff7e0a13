package com.bririno.modules.groups.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.products.operations.create.CreateProductActivity;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.PulldownListViewHelper;
import com.bririno.ui.items.AddProductItem;
import com.bririno.ui.items.EmptySearchItem;
import com.bririno.ui.items.GroupDetailHeaderItem;
import com.bririno.ui.items.HeaderWithTopMarginItem;
import com.bririno.ui.items.RefreshItem;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * One group: its map header, its products page by page, a search within the group, the favourite
 * toggle, share and publish. The group comes serialized in the launching intent; when it changed
 * here (favourite), the screen finishes with result 1234.
 */
public class GroupDetailActivity extends BaseActivity implements GroupDetailView, AdapterView.OnItemClickListener,
        PulldownListViewHelper.OnPullDownListener, View.OnClickListener, SearchView.OnQueryTextListener,
        SearchView.OnCloseListener, Session.AccountChangedListener {

    /**
     * Set by finish only when the presenter reports changes on the group; otherwise no result is
     * set here.
     */
    public static final int RESULT_GROUP_CHANGED = 1234;
    /**
     * Only an OK result for this request tells the presenter that a listing was published.
     */
    private static final int REQUEST_CODE_PUBLISH = 100;

    @Inject
    GroupDetailPresenter presenter;

    @Inject
    Picasso picasso;

    @Inject
    Session session;

    @InjectView(R.id.listView)
    ListView listView;

    private GroupDetailAdapter adapter;
    private PulldownListViewHelper pullDownHelper;
    private MenuItem searchItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The up button and title are set only when the theme provides an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(presenter.getGroup().getName());
        }

        // Must follow injection, since the adapter reads picasso and the current user id from the
        // presenter.
        adapter = new GroupDetailAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        pullDownHelper = new PulldownListViewHelper(listView, this);
        // Paired with the removal in onDestroy so a destroyed screen gets no account changes.
        session.addChangeAccountListener(this);

        // Nothing else asks for the first page: it is the first pull-down.
        presenter.onPullDown();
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
    protected void onDestroy() {
        session.removeChangeAccountListener(this);
        super.onDestroy();
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected List<Object> getModules() {
        // The group is read from the launching intent and handed, with this view, to the
        // presenter.
        return Arrays.<Object>asList(new GroupDetailModule(this, getSerializedModel(Group.class)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_detail, menu);
        searchItem = menu.findItem(R.id.action_search);
        // The action view must be a support SearchView, or this cast fails.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The favourite item shows the group's state; an unknown state shows unchecked.
        Boolean fav = presenter.getGroup().getFav();
        menu.findItem(R.id.action_fav).setChecked(fav != null && fav);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items handled here report true; anything else gets the superclass's answer.
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_fav) {
            presenter.onFavClicked();
        } else if (item.getItemId() == R.id.action_share) {
            presenter.onShareClicked();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Inside a search, back only leaves the search.
        if (presenter.onBackPressed()) {
            super.onBackPressed();
        } else if (searchItem != null) {
            // searchItem is null until the menu is created; before that, back does nothing while
            // the presenter refuses to close.
            MenuItemCompat.collapseActionView(searchItem);
        }
    }

    @Override
    public void finish() {
        if (presenter.isChangesOnGroup()) {
            setResult(RESULT_GROUP_CHANGED);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed publishes are ignored.
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == Activity.RESULT_OK) {
            presenter.publishedArticleOk();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only product rows react to a click; marker rows and the empty-search row do nothing.
        Object item = adapter.getItem(position);
        if (item instanceof Product) {
            presenter.onProductClick((Product) item);
        }
    }

    /**
     * The publish button of the products header and the one of the empty group row.
     */
    @Override
    public void onClick(View v) {
        presenter.onPublishClicked();
    }

    @Override
    public void onPullDown() {
        // Paging is stopped before each request; only nextPage re-arms it, so one page is asked
        // for at a time.
        pullDownHelper.stopPulldown();
        presenter.onPullDown();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        presenter.onQueryTextSubmit(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return presenter.onQueryTextChange(newText);
    }

    @Override
    public boolean onClose() {
        return presenter.onSearchClose();
    }

    @Override
    public void onAccountChangedListener(PersistenceAccount persistenceAccount) {
        // A null account, as on logout, is not passed on; only a login reaches the presenter.
        if (persistenceAccount != null) {
            presenter.onLoginOk();
        }
    }

    //region GROUPDETAILVIEW IMPLEMENTATION
    @Override
    public void refreshUi(boolean searching) {
        // Every row is rebuilt from the presenter; the empty-search row, when needed, goes after
        // the generated rows.
        adapter.clear();
        adapter.addCollectionFrom(presenter.generateAdapter());
        if (presenter.isEmpty()) {
            adapter.addObject(EmptySearchItem.TAG);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finalPage() {
        pullDownHelper.stopPulldown();
        refreshUi(false);
    }

    @Override
    public void nextPage() {
        pullDownHelper.initPulldown();
        refreshUi(false);
    }

    @Override
    public void nextPageError() {
        // Paging stays stopped: re-armed on a short list, it would ask again at once, endlessly.
        refreshUi(false);
        Crouton.showText(this, getString(R.string.communication_error), Style.ALERT);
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
    public void navigateToProductDetail(Product product) {
        navigate(ProductDetailActivity.class, new ProductDetailActivity.ProductDetailParams(product, false));
    }

    @Override
    public void shareText(String name, String link) {
        startActivity(ToolsIntents.shareText(getString(R.string.share_group_title_format, name),
                getString(R.string.share_group_format, name, link)));
    }

    @Override
    public void refreshActions() {
        // Rebuilds the menu, so onPrepareOptionsMenu shows the current favourite state.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void navigateToPublish(Group group) {
        navigateForResult(CreateProductActivity.class, group, REQUEST_CODE_PUBLISH);
    }

    @Override
    public void showLogin() {
        // LoginDialogFragment's contract relies on this exact tag for forwarding results; null
        // means no trace page.
        LoginDialogFragment.newInstance(getString(R.string.group_detail_login_title),
                getString(R.string.group_detail_login_body), null)
                .show(getSupportFragmentManager(), "LoginDialogFragment");
    }
    //endregion GROUPDETAILVIEW IMPLEMENTATION

    /**
     * Rows of generateAdapter: Integer markers 1 (header), 2 (products header), 3 (empty group),
     * 124 (loading), and products.
     */
    class GroupDetailAdapter extends ProductAdapter {

        GroupDetailAdapter() {
            // Only built after injection, because it reads picasso and the presenter.
            super(GroupDetailActivity.this, picasso, presenter.obtainCurrentUserId());
        }

        @Override
        protected View getView(int position, Object item, View convertView, ViewGroup parent) {
            // Products are drawn by the parent; for other rows, canManageView checks that a
            // recycled view fits before it is reused.
            View v = super.getView(position, item, convertView, parent);
            if (item instanceof Integer) {
                switch ((Integer) item) {
                    case 1:
                        if (v == null || !GroupDetailHeaderItem.canManageView(v)) {
                            v = GroupDetailHeaderItem.inflateView(GroupDetailActivity.this, parent);
                        }
                        // Both sizes are halved: a 1080 px wide screen gives 540, and a 200 px map
                        // height gives 100.
                        int width = getResources().getDisplayMetrics().widthPixels / 2;
                        int height = getResources().getDimensionPixelSize(R.dimen.map_group_height) / 2;
                        GroupDetailHeaderItem.setData(v, presenter.getGroup(), picasso,
                                presenter.createMapUrl(height, 2, width));
                        break;
                    case 2:
                        if (v == null || !HeaderWithTopMarginItem.canManageView(v)) {
                            v = HeaderWithTopMarginItem.inflateView(GroupDetailActivity.this, parent);
                        }
                        HeaderWithTopMarginItem.setData(v, getString(R.string.listings_in_this_group),
                                GroupDetailActivity.this, getString(R.string.publish_a_listing));
                        break;
                    case 3:
                        if (v == null || !AddProductItem.canManageView(v)) {
                            v = AddProductItem.inflateView(GroupDetailActivity.this, parent);
                        }
                        AddProductItem.setData(v, GroupDetailActivity.this);
                        break;
                    // Covers marker 124 (loading) and any other Integer.
                    default:
                        if (v == null || !RefreshItem.canManageView(v)) {
                            v = RefreshItem.inflateView(GroupDetailActivity.this, parent);
                        }
                        break;
                }
            } else if (EmptySearchItem.TAG.equals(item)) {
                if (v == null || !EmptySearchItem.canManageView(v)) {
                    v = EmptySearchItem.inflateView(GroupDetailActivity.this, parent);
                }
            }
            return v;
        }
    }
}
