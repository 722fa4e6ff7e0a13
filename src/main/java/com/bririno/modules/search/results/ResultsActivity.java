/*
 * Shows search results in a list with pull-down pagination and acts as the ResultsView that
 * ResultsPresenter drives. Lifecycle calls go to the presenter, which calls back to set the header
 * text, start or stop pagination, rebuild the list, and open dialogs or other screens. The
 * adapter's rows come from presenter.generateAdapter, where Integer codes stand for special cells
 * beside SearchedProduct items. Dependencies come from a ResultsModule built from the Filter and
 * ResultsQueryParam passed to the activity.
 */
package com.bririno.modules.search.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.algolia.model.SearchedProduct;
import com.bririno.modules.products.adapters.ProductAdapter;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertActivity;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.PulldownListViewHelper;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.items.CreateAlertItem;
import com.bririno.ui.items.RefreshItem;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ResultsActivity extends BaseActivity implements AdapterView.OnItemClickListener, ResultsView, PulldownListViewHelper.OnPullDownListener {

	/**
	 * Key under which getModules reads the ResultsQueryParam passed in.
	 */
	public static final String RESULTS_QUERY_PARAM = "ResultsQueryParam";

	/**
	 * Request code for CreateSearchAlertActivity; onActivityResult acts only on results carrying
	 * it.
	 */
	public static final int RESULT_CODE_CREATE_ALARM = 1;

	/**
	 * Set by the view injector, not by initUi, and read by initUi and onItemClick.
	 */
	ListView listView;
	View emptyView;

	/**
	 * Filled in by the inject adapter; presenter is used at once in onCreate and picasso in
	 * initUi, so both must be set by then.
	 */
	@Inject ResultsPresenter presenter;
	@Inject SearchTextComposer searchTextComposer;
	@Inject Picasso picasso;
	private TextView headerTextView;

	private ResultsProductsAdapter adapter;
	PulldownListViewHelper pullDownListViewHelper;

	// region Activity methods

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// presenter.onViewCreated runs only after initUi, so view callbacks it may trigger, such
		// as configureHeaderView or refreshUi, find headerTextView and adapter already set.
		presenter.onCreate();
		configureActionBar();
		initUi();
		presenter.onViewCreated();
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

	// endregion Acitivity methods
	// ----------------------------------------------------------

	// region Screen methods

	@Override
	public int onCreateViewId() {
		return R.layout.activity_results;
	}

	private void initUi() {
		// The activity is passed twice: as the owner that isEmpty and the special-cell inflation
		// use, and as the Context.
		adapter = new ResultsProductsAdapter(this, this, picasso);
		pullDownListViewHelper = new PulldownListViewHelper(listView, this);
		View headerView = LayoutInflater.from(this).inflate(R.layout.header_results, null);
		headerTextView = ButterKnife.findById(headerView, R.id.header_results_info_text_view);
		// The header is added before setAdapter, which older Android versions require of ListView.
		listView.addHeaderView(headerView);
		// ListView shows emptyView when adapter.isEmpty() is true, which here is
		// presenter.hasEmptyResults rather than a zero row count.
		listView.setEmptyView(emptyView);
		listView.setAdapter(adapter);
	}

	// endregion Screen methods
	// ----------------------------------------------------------

	// region Results view implementation

	@Override
	public void configureHeaderView(String currency, Filter filter) {
		// The currency is set before composing so the composed text can reflect it.
		searchTextComposer.setCurrency(currency);
		CharSequence text = searchTextComposer.createTextFromFilter(filter);

		headerTextView.setText(text);
		// An empty or null text hides the header instead of leaving a blank row.
		headerTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

		// The empty view carries its own copy of the header text view, so the filter text shows
		// whether or not there are results.
		TextView textView = ButterKnife.findById(emptyView, R.id.header_results_info_text_view);
		textView.setText(text);
		textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

		// Both the create-alert prompt and its button follow the same presenter flag, so they are
		// always shown or hidden together.
		if (presenter.getShowCreateAlert()) {
			ButterKnife.findById(emptyView, R.id.create_alert_text).setVisibility(View.VISIBLE);
			ButterKnife.findById(emptyView, R.id.create_alert_button).setVisibility(View.VISIBLE);
		}
		else {
			ButterKnife.findById(emptyView, R.id.create_alert_text).setVisibility(View.GONE);
			ButterKnife.findById(emptyView, R.id.create_alert_button).setVisibility(View.GONE);
		}
	}

	@Override
	public void initPagination() {
		// These view callbacks may be called off the main thread; runOnUiThread runs the work at
		// once when already on it and posts it otherwise.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pullDownListViewHelper.initPulldown();
			}
		});
	}

	@Override
	public void stopPagination() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pullDownListViewHelper.stopPulldown();
			}
		});
	}

	@Override
	public void refreshUi() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				reconstructAdapter();
			}
		});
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
	public void showGpsProvidersError() {
		// Of the dialog's buttons, only code 2 opens location settings; any other just closes the
		// dialog.
		BririnoAlertDialogFragment dialogFragment = BririnoAlertDialogFragment.newInstance(null,
				getString(R.string.activate_location_provider_message),
				getString(R.string.ok_text), getString(R.string.no_text_caps));

		dialogFragment.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
			@Override
			public void onClickedButton(BririnoAlertDialogFragment dialog, int whichButton, View clickedView) {
				dialog.dismiss();
				if (whichButton == 2) {

					startActivity(ToolsIntents.showLocationServices());
				}
			}
		});

		dialogFragment.show(getSupportFragmentManager(), "BririnoAlertDialogFragment");
	}

	@Override
	public void showProductDetailError() {
		Crouton.showText(this, getString(R.string.error_product_load_detail), Style.ALERT);
	}

	@Override
	public void showGpsProblem() {
		BririnoAlertDialogFragment dialogFragment = BririnoAlertDialogFragment.newInstance(null,
				getString(R.string.gps_disabled_message),
				getString(R.string.ok_text), getString(R.string.no_thanks));

		dialogFragment.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
			@Override
			public void onClickedButton(BririnoAlertDialogFragment dialog, int whichButton, View clickedView) {
				dialog.dismiss();
				if (whichButton == 2) {
					startActivity(ToolsIntents.showLocationServices());
				}
			}
		});

		dialogFragment.show(getSupportFragmentManager(), "BririnoAlertDialogFragment");
	}

	@Override
	public void launchCreateAlarm(SearchAlarm searchAlarm) {
		// The alert editor's outcome comes back through onActivityResult under
		// RESULT_CODE_CREATE_ALARM.
		navigateForResult(CreateSearchAlertActivity.class, searchAlarm, RESULT_CODE_CREATE_ALARM);
	}

	// endregion Results view implementation
	// ----------------------------------------------------------

	@Override
	protected List<Object> getModules() {
		// The activity itself goes into the module, so it can serve as the ResultsView there.
		return Arrays.<Object>asList(new ResultsModule(getSerializedModel(Filter.class), getSerialized(RESULTS_QUERY_PARAM, ResultsQueryParam.class), this));
	}

	// ----------------------------------------------------------

	private void configureActionBar() {
		ActionBar actionBar = getSupportActionBar();

		// There may be no support action bar, for example under a theme without one, so each
		// setting is skipped then.
		if (actionBar != null) {
			// title string resource
			actionBar.setTitle(R.string.results);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowCustomEnabled(true);
		}
	}

	final void reconstructAdapter() {
		// Clearing first keeps rows from being added twice; notifyDataSetChanged then makes the
		// list redraw with the new rows.
		adapter.clear();
		adapter.addCollectionFrom(presenter.generateAdapter());
		adapter.notifyDataSetChanged();
	}

	// endregion Computations
	// ----------------------------------------------------------

	// region callbacks

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) button closes this screen; every other item falls through to the base
		// class.
		switch(item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPullDown() {
		presenter.onPullDown();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Click positions count the header rows; with one header, position 3 maps to item 2, and
		// the header itself gives -1 and is ignored.
		int productPosition = position - listView.getHeaderViewsCount();
		if (productPosition>=0) {
			Object adapterItem = adapter.getItem(productPosition);
			if (adapterItem instanceof SearchedProduct) {
				presenter.onSearchProductClick((SearchedProduct) adapterItem);
			}
			// 125 marks the "create alert" cell
			else if ((adapterItem instanceof Integer) && (((Integer)adapterItem).intValue() == 125)) {
				presenter.onCreateSearchAlertClick();
			}
		}
	}

	// endregion callbacks
	// ----------------------------------------------------------

	// region Adapter

	static class ResultsProductsAdapter extends ProductAdapter {
		private final ResultsActivity activity;

		public ResultsProductsAdapter(ResultsActivity activity, Context context, Picasso picasso) {
			super(context, picasso);
			this.activity = activity;
		}

		@Override
		protected View getView(int position, Object object, View convertView, ViewGroup parent) {
			// super.getView runs first for every row; for the Integer special cells its result is
			// kept only if the matching item helper can manage that view, otherwise a fresh one is
			// inflated.
			View finalView = super.getView(position, object, convertView, parent);
			if (object instanceof Integer) {
				// special cells: 124 is the refresh item, 125 the create alert item
				int specialCellCode = ((Integer)object).intValue();
				if (124 == specialCellCode) {
					finalView = (finalView != null && RefreshItem.canManageView(finalView)) ? finalView : RefreshItem.inflateView(activity, parent);
				}
				else if (125 == specialCellCode) {
					finalView = (finalView != null && CreateAlertItem.canManageView(finalView)) ? finalView : CreateAlertItem.inflateView(activity, parent);
				}
			}
			return finalView;
		}

		@Override
		public boolean isEmpty() {
			// Emptiness comes from the presenter, not the row count, so a list holding only
			// special cells can still count as empty.
			return activity.presenter.hasEmptyResults();
		}
	}

	@OnClick(R.id.create_alert_button)
	public void OnCreateAlertClick() {
		// The empty view's button and the create-alert list cell both end in
		// presenter.onCreateSearchAlertClick.
		presenter.onCreateSearchAlertClick();
	}

	// endregion Adapter
	// ----------------------------------------------------------

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code, or a cancelled result, is ignored here.
		if (requestCode == RESULT_CODE_CREATE_ALARM && resultCode == RESULT_OK) {
			presenter.createAlertOk();
		}
	}
}
