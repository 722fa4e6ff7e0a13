/*
 * Shows the explore screen as one list whose mixed rows come from the presenter and are drawn by
 * the inner adapter, and routes user actions back to the presenter. The injected presenter is told
 * about each lifecycle step and answers through the ExploreView methods. Chief among these is
 * refreshUi, which rebuilds every row from presenter.generateAdapter and sets the swipe spinner.
 * Paging runs through a pull-down helper on the list, which the presenter arms with nextPage and
 * disarms with finalPage. Taps open product or group screens or go to the presenter, and a changed
 * group reported by a child screen triggers presenter.changesOnGroup.
 */
package com.bririno.modules.main.explore;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.core.data.Location;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.collections.ListDetailActivity;
import com.bririno.modules.groups.all.AllGroupsActivity;
import com.bririno.modules.groups.detail.GroupDetailActivity;
import com.bririno.modules.groups.model.GroupWrap;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.search.search.SearchProductsActivity;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.components.PulldownListViewHelper;
import com.bririno.ui.components.VerticalSwipeToRefresh;
import com.bririno.ui.items.AreaBannerItem;
import com.bririno.ui.items.AreaBannersItem;
import com.bririno.ui.items.GroupExploreItem;
import com.bririno.ui.items.HeaderWithTopMarginItem;
import com.bririno.ui.items.RefreshItem;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ExploreFragment extends BaseDaggerFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, ExploreView,
        PulldownListViewHelper.OnPullDownListener, AreaBannerItem.OnAreaClicked, AreaBannersItem.OnAreaClicked {

    /**
     * These request codes let onActivityResult tell a return from group detail apart from a return
     * from the all-groups list.
     */
    private static final int REQUEST_CODE_GROUP_DETAIL = 12;
    private static final int REQUEST_CODE_ALL_GROUPS = 13;

    /**
     * Assigned by the view injector; this class never sets it itself.
     */
    ListView listView;

    VerticalSwipeToRefresh swipeContainer;

    private ExploreAdapter adapter;
    private PulldownListViewHelper pullDownHelper;

    /**
     * Horizontal strip of area banners returned as the TAG_SCROLL_HEADER row; the same instance is
     * reused on every bind of that row.
     */
    HorizontalScrollView headerView;
    LinearLayout scrollLayout;

    @Inject
    ExplorePresenter presenter;

    @Inject
    Picasso picasso;

    /**
     * OVERRIDES
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu is not invoked and the search action never
        // appears.
        setHasOptionsMenu(true);

        // The presenter is used right after super.onCreate, so it must already be injected by
        // then.
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class, the reverse of the order used in
        // onCreate.
        presenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        headerView = null;
        scrollLayout = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming visible is reported; being hidden sends nothing to the presenter.
        if (isVisibleToUser) {
            presenter.isVisibleHint();
        }
    }

    @Override
    protected int onCreateViewId() {
        return R.layout.fragment_explore;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made for each view and filled at once from the presenter's current
        // rows, so the list has content before the next refreshUi.
        adapter = new ExploreAdapter(this, getActivity(), picasso);

        reconstructAdapter();

        // The helper reports pulls on this list to onPullDown.
        pullDownHelper = new PulldownListViewHelper(listView, this);

        // Builds the header once per view; it is released in onDestroyView because the old one
        // stays attached to the old list. scrollLayout is only built together with headerView,
        // so the two stay paired.
        if (headerView == null) {
            headerView = new HorizontalScrollView(getActivity());
            scrollLayout = new LinearLayout(getActivity());
            scrollLayout.setOrientation(LinearLayout.HORIZONTAL);
            headerView.addView(scrollLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Four colors are read; an index the array lacks yields the default 0.
        TypedArray a = getResources()
                .obtainTypedArray(R.array.vertical_swipe_refresh_colors);

        swipeContainer.setColorSchemeColors(a.getColor(0, 0),a.getColor(1, 0),
                a.getColor(2, 0), a.getColor(3, 0));

        // The TypedArray must be recycled once its values are read.
        a.recycle();

        swipeContainer.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * While loading, the spinner shows and swiping is disabled, so a second refresh cannot start
     * until refreshUi(false) arrives.
     */
    private void checkForSwipeEnabled(boolean loading) {
        swipeContainer.setEnabled(!loading);
        swipeContainer.setRefreshing(loading);
    }

    @Override
    public void onAreaClicked(long areaId) {
        presenter.onAreaClicked(areaId);
    }

    @Override
    public void onPullDown() {
        // Pull-down is stopped before the presenter loads more, and it stays off until the
        // presenter calls nextPage.
        pullDownHelper.stopPulldown();
        presenter.onPullDown();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are untyped. Products open their detail screen, groups open group detail expecting
        // a result, and of the tag rows only TAG_DISCOVER_GROUPS reacts. Other tags and other
        // types are ignored.
        Object object = adapter.getItem(position);
        if (object instanceof Product) {
            navigate(ProductDetailActivity.class,
                    new ProductDetailActivity.ProductDetailParams((Product) object, false));
        } else if (object instanceof GroupWrap) {
            navigateForResult(GroupDetailActivity.class, ((GroupWrap) object).getGroup(),
                    REQUEST_CODE_GROUP_DETAIL);
        } else if (object instanceof ListViewTags) {
            ListViewTags tag = (ListViewTags) object;

            switch (tag) {
                case TAG_DISCOVER_GROUPS:
                    presenter.onDiscoverGroupsPressed();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes are checked against GroupDetailActivity's changed code; any other
        // result leaves the presenter alone.
        if ((requestCode == REQUEST_CODE_GROUP_DETAIL) && (resultCode == GroupDetailActivity.RESULT_GROUP_CHANGED)) {
            presenter.changesOnGroup();
        } else if ((requestCode == REQUEST_CODE_ALL_GROUPS) && (resultCode == GroupDetailActivity.RESULT_GROUP_CHANGED)) {
            presenter.changesOnGroup();
        }
    }

    @Override
    public void onRefresh() {
        // Paging is halted during a full refresh; whether it resumes depends on the presenter
        // calling nextPage.
        pullDownHelper.stopPulldown();

        presenter.refresh();
    }

    /**
     * Replaces every row with the presenter's list and then notifies the list. Being synchronized
     * on the fragment, two rebuilds cannot interleave their clear and add steps.
     */
    private synchronized void reconstructAdapter() {
        adapter.clear();
        adapter.addCollectionFrom(presenter.generateAdapter());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search action is handled here; any other item goes to the base class.
        if (item.getItemId() == R.id.action_search) {
            navigateTo(SearchProductsActivity.class);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view whose id is customButton is handled; other views using this fragment as a
        // click listener do nothing here.
        if (v.getId() == R.id.customButton) {
            presenter.onAllGroupsPress();
        }
    }

    @Override
    public List<Object> getModules() {
        // Supplies the module list used for injection; ExploreModule is given this fragment.
        return Arrays.<Object>asList(new ExploreModule(this));
    }

    /**
     * MVP
     */

    @Override
    public void navigateToAllGroups(Location location) {
        navigateForResult(AllGroupsActivity.class, location,
                REQUEST_CODE_ALL_GROUPS);
    }

    @Override
    public void navigateToCollectionDetail(AreaList areaList) {
        navigate(ListDetailActivity.class, areaList);
    }

    @Override
    public void showAreaEmptyCollectionError() {
        Crouton.showText(getActivity(), getString(R.string.empty_area_collection), Style.INFO);
    }

    @Override
    public void refreshUi(boolean loading) {
        // Rows are rebuilt on every call, whether loading or not, and the swipe state then follows
        // the flag.
        reconstructAdapter();
        checkForSwipeEnabled(loading);
    }

    /**
     * Rebuilds the rows only and leaves the swipe spinner as it is, unlike refreshUi.
     */
    public void onProductsPageReceived() {
        reconstructAdapter();
    }

    @Override
    public void finalPage() {
        // Called by the presenter when no pages remain, so pulling no longer triggers onPullDown.
        pullDownHelper.stopPulldown();
    }

    @Override
    public void nextPage() {
        // Re-arms pull-down after a page arrives, undoing the stop made in onPullDown or
        // onRefresh.
        pullDownHelper.initPulldown();
    }

    /**
     * ADAPTER
     */
    class ExploreAdapter extends ProductAdapter {

        /**
         * Passed to banners and headers as their listener.
         */
        final ExploreFragment fragment;

        public ExploreAdapter(ExploreFragment fragment, Context context,
                              Picasso picasso) {
            super(context, picasso);

            this.fragment = fragment;
        }

        @Override
        protected View getView(int position, Object object, View convertView, ViewGroup parent) {
            // The base adapter draws products. For tag and group rows its result only serves as a
            // candidate view to reuse or replace.
            View v = super.getView(position, object, convertView, parent);

            if (object instanceof ListViewTags) {
                switch ((ListViewTags) object) {
                    case TAG_SCROLL_HEADER:
                        // Banners are rebuilt on every bind of this row: old ones are removed and
                        // one is added per AreaList. For example, three area lists give three
                        // banners, while a null or empty list leaves the strip empty.
                        scrollLayout.removeAllViews();
                        List<AreaList> areaLists = presenter.getAreaLists();
                        if (areaLists != null && areaLists.size() > 0) {
                            for (AreaList areas : areaLists) {
                                View ll = AreaBannerItem.inflateView(getActivity(), headerView);
                                AreaBannerItem.setData(ll, areas, fragment, picasso);
                                scrollLayout.addView(ll);
                            }
                        }

                        // The shared headerView is returned whatever convertView was.
                        v = headerView;
                        break;
                    case TAG_SECTION_HEADER:
                        // A recycled view is kept only if the item type can manage it; otherwise a
                        // fresh header is inflated.
                        if (v == null || !HeaderWithTopMarginItem.canManageView(v))
                            v = HeaderWithTopMarginItem.inflateView(getActivity(), parent);

                        HeaderWithTopMarginItem.setData(v,
                                getString(R.string.explore_area_section));
                        HeaderWithTopMarginItem.setTextColor(v,
                                getResources().getColor(R.color.solidTextColor));
                        HeaderWithTopMarginItem.setTopMargin(v);
                        HeaderWithTopMarginItem.setBottomMargin(v);
                        break;
                    case TAG_SECTION_HEADER_GROUPS:
                        if (v == null || !HeaderWithTopMarginItem.canManageView(v))
                            v = HeaderWithTopMarginItem.inflateView(getActivity(), parent);

                        // This header and the user-groups one also receive the fragment and the
                        // all-groups label. The NO_BUTTON variant takes only the title.
                        HeaderWithTopMarginItem.setData(v,
                                getString(R.string.explore_group_section), fragment,
                                getString(R.string.explore_all_groups));
                        HeaderWithTopMarginItem.setTextColor(v,
                                getResources().getColor(R.color.solidTextColor));
                        HeaderWithTopMarginItem.setTopMargin(v);
                        HeaderWithTopMarginItem.setBottomMargin(v);
                        break;
                    case TAG_SECTION_HEADER_GROUPS_USER:
                        if (v == null || !HeaderWithTopMarginItem.canManageView(v))
                            v = HeaderWithTopMarginItem.inflateView(getActivity(), parent);

                        HeaderWithTopMarginItem.setData(v,
                                getString(R.string.groups_with_user), fragment,
                                getString(R.string.explore_all_groups));
                        HeaderWithTopMarginItem.setTextColor(v,
                                getResources().getColor(R.color.solidTextColor));
                        HeaderWithTopMarginItem.setTopMargin(v);
                        HeaderWithTopMarginItem.setBottomMargin(v);
                        break;
                    case TAG_SECTION_HEADER_GROUPS_USER_NO_BUTTON:
                        if (v == null || !HeaderWithTopMarginItem.canManageView(v))
                            v = HeaderWithTopMarginItem.inflateView(getActivity(), parent);

                        HeaderWithTopMarginItem.setData(v,
                                getString(R.string.groups_with_user));
                        HeaderWithTopMarginItem.setTextColor(v,
                                getResources().getColor(R.color.solidTextColor));
                        HeaderWithTopMarginItem.setTopMargin(v);
                        HeaderWithTopMarginItem.setBottomMargin(v);
                        break;
                    case TAG_DISCOVER_GROUPS:
                        if (v == null || !GroupExploreItem.canManageView(v))
                            v = GroupExploreItem.inflateView(getActivity(), parent);

                        GroupExploreItem.setData(v, getString(R.string.discover_groups));
                        // The discover row is always drawn as the only item of its block.
                        GroupExploreItem.setVisualization(v, GroupExploreItem.ListPosition.ONLY);
                        break;
                    case TAG_REFRESH:
                        // The refresh row has no data to bind.
                        if (v == null || !RefreshItem.canManageView(v))
                            v = RefreshItem.inflateView(getActivity(), parent);
                        break;
                }
            } else if (object instanceof GroupWrap) {
                if (v == null || !GroupExploreItem.canManageView(v))
                    v = GroupExploreItem.inflateView(getActivity(), parent);

                GroupWrap group = (GroupWrap) object;

                GroupExploreItem.setData(v, group.getGroup().getName());
                // A group's position comes from its wrapper, whereas the discover row always uses
                // ONLY.
                GroupExploreItem.setVisualization(v, group.getGroupPosition());

            }

            // For a tag not listed above, the base adapter's view is returned unchanged.
            return v;
        }

    }
}
