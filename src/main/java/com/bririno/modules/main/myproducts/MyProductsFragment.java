/*
 * Lists products for the current user in a pull-to-refresh list and acts as the MyProductsView of
 * MyProductsPresenter. The fragment forwards lifecycle events to the presenter, and the presenter
 * calls it back. onCreate builds the adapter. onViewCreated wires the list, the swipe colors, the
 * button bar that hides on scroll, the empty view and the pull-down paging helper. Whenever the
 * presenter reports data, reconstructAdapter rebuilds the list in full from
 * presenter.generateAdapter(). Paging state is split between the SwipeRefreshLayout and
 * PulldownListViewHelper, which the nextPage, finalPage and nextPageError callbacks switch.
 * Results returned from the create and detail screens make the presenter refresh.
 */
package com.bririno.modules.main.myproducts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.mixpanel.MixPanelModalPageId;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.modules.login.mobile.MobileLoginActivity;
import com.bririno.modules.main.RulesDialogFragment;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.products.operations.create.CreateProductActivity;
import com.bririno.modules.rate.RateDialogFragment;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.components.PulldownListViewHelper;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.items.EmptyProductsItem;
import com.bririno.ui.items.RefreshItem;
import com.bririno.ui.items.VerifyMobileItem;
import com.bririno.ui.scroll_animator.ObjectAnimatorFactory;
import com.bririno.ui.scroll_animator.ScrollAnimator;
import com.bririno.ui.scroll_animator.ScrollAnimator.ViewPosition;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

public class MyProductsFragment extends BaseDaggerFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                      View.OnClickListener,
                                                                      AdapterView.OnItemClickListener,
                                                                      MyProductsView,
                                                                      PulldownListViewHelper.OnPullDownListener {
    /**
     * Matched in onActivityResult to tell which screen returned.
     */
    private static final int REQUEST_CODE_CREATE_PRODUCT = 100;
    private static final int REQUEST_CODE_PRODUCT_DETAIL = 101;

    private static final String TAG_RULES = "TAG_RULES";
    private static final String TAG_HELP_VERIFY = "TAG_HELP_VERIFY";

    /**
     * Must be set before onCreate, which calls presenter.onCreate right after super.onCreate.
     */
    @Inject MyProductsPresenter presenter;
    @Inject Picasso picasso;

    @InjectView(R.id.listView) ListView listView;
    @InjectView(R.id.swipe_container) SwipeRefreshLayout swipeContainer;
    @InjectView(R.id.buttons) LinearLayout buttonsLayout;
    @InjectView(R.id.my_products_empty_view) View emptyView;

    /**
     * Built once in onCreate, so it outlives view recreation and is reattached in onViewCreated.
     */
    private MyProductAdapter adapter;
    /**
     * Created at the end of onViewCreated; the paging callbacks below use it.
     */
    PulldownListViewHelper pullDownListViewHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        this.presenter.onCreate();
        // The adapter needs the presenter for the user id, so it is built after presenter.onCreate
        // and before setCurrentAdapterId.
        this.adapter = new MyProductAdapter(this, getActivity(), picasso);
        this.setCurrentAdapterId();
    }

    /**
     * Also rerun from changedAccount, so the adapter then holds the id of the newly active
     * account.
     */
    final void setCurrentAdapterId() {
        long currentUserId = this.presenter.obtainCurrentUserId();
        this.adapter.setCurrentUserId(currentUserId);
    }

    @Override
    public void onDestroy() {
        this.presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible is reported; the fragment never passes on being hidden.
        if (isVisibleToUser) {
            this.presenter.isVisibileHint();
        }
    }

    @Override
    protected int onCreateViewId() {
        return R.layout.fragment_my_products;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(this);

        // Four colors are read; a missing index falls back to transparent. recycle releases the
        // TypedArray once it has been read.
        TypedArray colors = getResources().obtainTypedArray(R.array.bririno_swipe_colors);
        this.swipeContainer.setColorSchemeColors(colors.getColor(0, Color.TRANSPARENT),
                                                 colors.getColor(1, Color.TRANSPARENT),
                                                 colors.getColor(2, Color.TRANSPARENT),
                                                 colors.getColor(3, Color.TRANSPARENT));
        colors.recycle();
        this.swipeContainer.setOnRefreshListener(this);
        // Moves the button bar toward the bottom edge as the list scrolls, over 300 ms. The same
        // animator is then handed to the pull-down helper.
        ScrollAnimator scrollAnimator = new ScrollAnimator(buttonsLayout, new ObjectAnimatorFactory(),
                ViewPosition.BOTTOM);
        scrollAnimator.configureListView(listView);
        scrollAnimator.setDurationInMillis(300);
        // Starts hidden; reconstructAdapter shows the bar once the adapter is not empty.
        this.buttonsLayout.setVisibility(View.GONE);
        setEmptyViewData();
        // The list switches to emptyView whenever the adapter reports empty, and MyProductAdapter
        // answers that from the presenter.
        this.listView.setEmptyView(emptyView);
        this.pullDownListViewHelper = new PulldownListViewHelper(scrollAnimator, this);
    }

    /**
     * Runs again on account change and on each MyProductAdapter.isEmpty call, so the empty view
     * follows the current sign-in state.
     */
    final void setEmptyViewData() {
        // The login action is only offered while no user is signed in
        EmptyProductsItem.setData(this.emptyView, this, presenter.obtainCurrentUserId() != -1 ? null : this);
    }

    @Override
    public void onPullDown() {
        this.pullDownListViewHelper.stopPulldown();
        this.presenter.loadNextProductsPage();
        reconstructAdapter();
        this.swipeContainer.setEnabled(false);
    }

    /**
     * Clears and refills the adapter on every call rather than appending. The visibility check
     * runs after the refill, and adapter.isEmpty asks the presenter instead of counting rows.
     */
    public void reconstructAdapter() {
        this.adapter.clear();
        this.adapter.addCollectionFrom(this.presenter.generateAdapter());
        this.adapter.notifyDataSetChanged();
        this.buttonsLayout.setVisibility(!this.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows shift positions: with one header, a tap at position 3 is adapter item 2.
        // Only Product items open the detail screen; Integer marker rows are ignored.
        int headerViewsCount = this.listView.getHeaderViewsCount();
        int realPosition = position - headerViewsCount;
        Object item = this.adapter.getItem(realPosition);
        if (item instanceof Product) {
            Product product = (Product) item;
            ProductDetailActivity.ProductDetailParams params = new ProductDetailActivity.ProductDetailParams(product, false);
            this.navigateForResult(ProductDetailActivity.class, params, REQUEST_CODE_PRODUCT_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Create signals success with RESULT_OK, detail with its own invalidate code. Either one
        // reloads the list; any other pair, such as a cancelled create, does nothing.
        if (requestCode == REQUEST_CODE_CREATE_PRODUCT && resultCode == Activity.RESULT_OK) {
            this.presenter.refresh();
        } else if (requestCode == REQUEST_CODE_PRODUCT_DETAIL && resultCode == ProductDetailActivity.RESULT_CODE_INVALIDATE_PRODUCTS) {
            this.presenter.refresh();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.button_publish:
            case R.id.txt_start_selling:
            // The default label shares this branch, so any id not listed, not only the two publish
            // ids, launches product creation.
            default:
                this.presenter.launchCreate();
                break;

            case R.id.button_login:
            case R.id.root:
                this.navigateTo(MobileLoginActivity.class);
                break;

            case R.id.help_btn:
                String title = this.getString(R.string.lbl_help_verify_title);
                Spanned message = Html.fromHtml(this.getString(R.string.lbl_help_verify));
                String btnText = this.getString(R.string.lbl_btn_ok);
                // The dialog has a single OK button, and its listener only dismisses it, closing
                // over this final local.
                final BririnoAlertDialogFragment bririnoAlertDialogFragment = BririnoAlertDialogFragment
                        .newInstance(title, message, btnText, null);

                bririnoAlertDialogFragment.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
                    @Override
                    public void onClickedButton(BririnoAlertDialogFragment dialog, int btnId, View view) {
                        bririnoAlertDialogFragment.dismiss();
                    }
                });
                bririnoAlertDialogFragment.show(getFragmentManager(), TAG_HELP_VERIFY);
                break;
        }
    }

    /**
     * Bound to the publish button by the view injector.
     */
    public void publishButtonClick() {
        this.presenter.launchCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.onPause();
    }

    @Override
    public void onRefresh() {
        this.presenter.refresh();
    }

    @Override
    public void showNotLogged() {
        // Stops paging, then rebuilds the list from whatever the presenter now holds.
        this.pullDownListViewHelper.stopPulldown();
        this.reconstructAdapter();
    }

    @Override
    public void nextPageError() {
        // Turns swipe refresh back on but leaves the pull-down helper stopped; in this class only
        // nextPage and changedAccount restart it.
        swipeContainer.setRefreshing(false);
        this.swipeContainer.setEnabled(true);
    }

    @Override
    public void finalPage() {
        this.pullDownListViewHelper.stopPulldown();
        swipeContainer.setRefreshing(false);
        // With nothing listed, swipe refresh stays disabled.
        this.swipeContainer.setEnabled(!this.adapter.isEmpty());
    }

    @Override
    public void nextPage() {
        // Re-arms pull-down so reaching the end of the list can load the following page.
        this.pullDownListViewHelper.initPulldown();
        this.swipeContainer.setRefreshing(false);
        this.swipeContainer.setEnabled(true);
    }

    public void cachedProducts() {
        this.reconstructAdapter();
    }

    @Override
    public void changedAccount() {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise. The user id and empty view are updated before paging is re-armed and the list
        // is rebuilt.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setCurrentAdapterId();
                setEmptyViewData();
                pullDownListViewHelper.initPulldown();
                reconstructAdapter();
            }
        });
    }

    @Override
    public void showLogin() {
        final String title = getString(R.string.lbl_msg_login_title_header);
        final String message = getString(R.string.lbl_msg_login_myproducts);
        final LoginDialogFragment loginDialogFragment
                = LoginDialogFragment.newInstance(title, message,
                                                  MixPanelModalPageId.MY_PRODUCTS.getId());
        loginDialogFragment.show(getFragmentManager(), "LoginDialogFragment");
    }

    @Override
    public void navigateToCreateProduct() {
        this.navigateForResult(CreateProductActivity.class, REQUEST_CODE_CREATE_PRODUCT);
    }

    @Override
    public void launchRate() {
        final RateDialogFragment rateDialogFragment = new RateDialogFragment();
        rateDialogFragment.show(getFragmentManager(), "RateDialogFragment");
    }

    @Override
    public void showRulesDialog() {
        final RulesDialogFragment fragment = new RulesDialogFragment();
        // The agreement is read when the dialog closes, however it was closed; agreeRules runs
        // only if isAgree is true at that moment.
        fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (fragment.isAgree()) {
                    presenter.agreeRules();
                }
            }
        });

        fragment.show(getFragmentManager(), TAG_RULES);
    }

    @Override
    public void refreshUi() {
        this.reconstructAdapter();
    }

    @Override
    public void enableRefresh() {
        this.swipeContainer.setEnabled(true);
    }

    @Override
    public void disableRefresh() {
        this.swipeContainer.setEnabled(false);
        // Also stops any spinner in progress, unlike enableRefresh, which leaves the spinner
        // alone.
        this.swipeContainer.setRefreshing(false);
    }

    @Override
    public List<Object> getModules() {
        // Supplies a module that carries this fragment as the MyProductsView the presenter is
        // built with.
        return Arrays.<Object>asList(new MyProductsModule(this));
    }

    // ADAPTER
    static class MyProductAdapter extends ProductAdapter {

        final MyProductsFragment fragment;

        public MyProductAdapter(MyProductsFragment fragment, Context context, Picasso picasso) {
            super(context, picasso);
            this.fragment = fragment;
        }

        @Override
        public boolean isEmpty() {
            this.fragment.setEmptyViewData();
            return this.fragment.presenter.isEmpty();
        }

        @Override
        protected View getView(int position, Object object, View convertView, ViewGroup parent) {
            // The base adapter builds the view first; only Integer marker rows are swapped out
            // below, and any other Integer keeps the base view.
            convertView = super.getView(position, object, convertView, parent);
            if (object instanceof Integer) {
                int value = ((Integer) object).intValue();
                // 102: verify-mobile row, 103: refresh row
                switch (value) {
                    case 102:
                        // A recycled view is reused only when the item type can manage it;
                        // otherwise a fresh one is inflated.
                        if (convertView == null || !VerifyMobileItem.canManageView(convertView)) {
                            convertView = VerifyMobileItem.inflateView(this.fragment.getActivity(), null);
                        }
                        // The fragment serves as both listeners for the row.
                        VerifyMobileItem.setData(convertView, this.fragment, this.fragment);
                        break;
                    case 103:
                        if (convertView == null || !RefreshItem.canManageView(convertView)) {
                            // Inflated against the parent, with no data bound afterward.
                            convertView = RefreshItem.inflateView(this.fragment.getActivity(), parent);
                        }
                        break;
                }
            }
            return convertView;
        }
    }
}
