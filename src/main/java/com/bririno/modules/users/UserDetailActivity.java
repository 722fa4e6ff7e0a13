/*
 * Runs the user detail screen. onCreate builds the action bar from the presenter's user name,
 * wires a UserDetailAdapter to the list and fills it from presenter.obtainAdapter before
 * presenter.onCreate runs. Lifecycle callbacks and header taps are forwarded to the presenter,
 * which calls back through refreshUi and the progress, login and share methods. The adapter turns
 * Integer marker items into the header, products-header and empty rows, and leaves the rest to
 * ProductAdapter.
 */
package com.bririno.modules.users;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.io.mixpanel.MixPanelModalPageId;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.items.EmptyUserProductsItem;
import com.bririno.ui.items.HeaderWithTopMarginItem;
import com.bririno.ui.items.UserProfileHeaderItem;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

/**
 * One user's profile: the header (with the endorse block), then their products. The User comes
 * serialized in the launching intent; the presenter drives the screen through UserDetailView.
 */
public class UserDetailActivity extends BaseActivity implements UserDetailView, UserProfileHeaderItem.UiChanges {

    @Inject
    UserDetailPresenter presenter;

    @Inject
    Picasso picasso;

    @InjectView(R.id.list)
    ListView listView;

    private UserDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureActionBar();
        // The adapter must exist before refreshUi, which writes into it; the current user id goes
        // to ProductAdapter.
        adapter = new UserDetailAdapter(this, picasso, presenter.obtainCurrentUserId());
        listView.setAdapter(adapter);
        // The list is filled before presenter.onCreate, so the first rows come from whatever the
        // presenter holds at creation.
        refreshUi();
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

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own onDestroy, the reverse of the
        // onPause order.
        presenter.onDestroy();
        super.onDestroy();
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(presenter.getUserName());
        }
    }

    @Override
    public int onCreateViewId() {
        return R.layout.fragment_user_detail;
    }

    @Override
    protected List<Object> getModules() {
        // The User serialized in the intent is passed to UserDetailModule together with this view.
        User user = getSerializedModel(User.class);
        return Arrays.<Object>asList(new UserDetailModule(this, user));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and share count as handled; any other item is left to the superclass.
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_share) {
            presenter.onShareClick();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    //region USERDETAILVIEW IMPLEMENTATION
    @Override
    public void refreshUi() {
        adapter.updateCollectionFrom(presenter.obtainAdapter());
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
    public void showLogin() {
        // Passes the USER_DETAIL modal page id along with the title and body.
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance(getString(R.string.user_detail_login_title), getString(R.string.user_detail_login_body), MixPanelModalPageId.USER_DETAIL.getId());
        loginDialogFragment.show(getSupportFragmentManager(), "LoginDialogFragment");
    }

    @Override
    public void navigateToShare(boolean sameUser, String name, String url) {
        // For the user's own profile the text holds only the url; for another user it holds the
        // name and the url. The name also goes to shareText as its first argument.
        String text = sameUser
                ? getString(R.string.self_selling_share_format, url)
                : getString(R.string.other_selling_share_format, name, url);
        startActivity(ToolsIntents.shareText(name, text));
    }

    @Override
    public void navigateToShareSameEndorse(String url) {
        // Shares with no name, only the endorse text built around the url.
        startActivity(ToolsIntents.shareText(null, getString(R.string.endorse_share_format, url)));
    }
    //endregion USERDETAILVIEW IMPLEMENTATION

    //region UICHANGES IMPLEMENTATION
    @Override
    public void onEndorseClick() {
        // The header row gets this activity as its UiChanges listener, so its endorse taps arrive
        // here and go straight to the presenter.
        presenter.onEndorseClick();
    }

    @Override
    public void onSameUserEndorseClick() {
        presenter.onSameUserEndorseClick();
    }
    //endregion UICHANGES IMPLEMENTATION

    // ADAPTER
    // Rows: 1 the user header, 2 the products header, 3 the no-products row, then Product rows.
    static class UserDetailAdapter extends ProductAdapter {

        final UserDetailActivity activity;

        UserDetailAdapter(UserDetailActivity activity, Picasso picasso, long currentUserId) {
            super(activity, picasso, currentUserId);
            this.activity = activity;
        }

        @Override
        protected View getView(int position, Object object, View convertView, ViewGroup parent) {
            // The superclass builds every row first. For Integer markers that view is only a
            // recycling candidate, and Product rows return it unchanged. A marker other than 1, 2
            // or 3 also returns the superclass view.
            convertView = super.getView(position, object, convertView, parent);
            if (object instanceof Integer) {
                UserDetailPresenter presenter = activity.presenter;
                switch (((Integer) object).intValue()) {
                    case 1:
                        if (convertView == null || !UserProfileHeaderItem.canManageView(convertView)) {
                            convertView = UserProfileHeaderItem.inflateView(context, parent);
                        }
                        // Everything is read from the presenter at bind time, so refreshUi or a
                        // rebind shows its current user, endorse state and images.
                        UserProfileHeaderItem.setData(convertView, presenter.isSameUser(), presenter.getUser(),
                                presenter.getEndorse(), presenter.getRelationText(context.getResources()),
                                presenter.getImagesUrls(), imageLoader, activity);
                        break;
                    case 2:
                        // This row is inflated anew on every bind and never recycled.
                        convertView = HeaderWithTopMarginItem.inflateView(context, parent);
                        HeaderWithTopMarginItem.setData(convertView, context.getString(R.string.user_detail_products_header));
                        break;
                    case 3:
                        // The empty row is recycled only if EmptyUserProductsItem can manage the
                        // given view.
                        if (convertView == null || !EmptyUserProductsItem.canManageView(convertView)) {
                            convertView = EmptyUserProductsItem.inflateView(context, parent);
                        }
                        EmptyUserProductsItem.setText(convertView, context.getString(R.string.no_selling_products));
                        break;
                }
            }
            return convertView;
        }
    }
}
