/*
 * Forwards the form's taps, typed text, search action, list clicks and lifecycle to
 * SearchPresenter, which answers through the SearchView methods to repaint the form labels, open a
 * picker, refresh the alert and recent-search list or navigate. onCreate builds the action bar and
 * the form before calling the presenter's onViewCreated. Each picker reports its result back to
 * the presenter when it is dismissed. The list is replaced wholesale from
 * presenter.generateAdapter on every refreshUi, and its rows get their text from the injected
 * SearchTextComposer.
 */
package com.bririno.modules.search.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.model.RecentSearch;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.Filter.DistanceType;
import com.bririno.modules.search.model.Filter.SortType;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.results.ResultsActivity;
import com.bririno.modules.search.search.pickers.CategoryPickerDialogFragment;
import com.bririno.modules.search.search.pickers.DistancePickerDialogFragment;
import com.bririno.modules.search.search.pickers.PricePickerDialogFragment;
import com.bririno.modules.search.search.pickers.SortPickerDialogFragment;
import com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertActivity;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.base.BaseDialogFragment;
import com.bririno.ui.base.adapters.HeaderAdapter;
import com.bririno.ui.items.HeaderWithTopMarginItem;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The search form, opened from Explore: a term, the category, distance, price and sort pickers
 * and, below them, the user's saved alerts and recent searches (both only when logged in).
 */
public class SearchProductsActivity extends BaseActivity implements SearchView, AdapterView.OnItemClickListener {

    /**
     * Section keys of SearchPresenter.generateAdapter; the adapter's TreeMap puts alerts first.
     */
    static final int SECTION_ALERTS = 1233;
    static final int SECTION_RECENT_SEARCHES = 1234;

    /**
     * Both come from the graph built with SearchModule(this) in getModules.
     */
    @Inject SearchPresenter presenter;
    /**
     * Its currency is set by setCurrencyPrices; list rows are formatted with whatever currency it
     * holds when they are bound.
     */
    @Inject SearchTextComposer searchTextComposer;

    /**
     * These views are found by hand in initUi rather than by a view injector: the list from the
     * activity, the rest from the list header.
     */
    ListView listView;
    EditText searchEditText;
    TextView categoryTextView;
    TextView distanceTextView;
    TextView priceTextView;
    TextView sortTextView;
    TextView removeFilterTextView;

    private SearchAdapter adapter;
    /**
     * Null until setCurrencyPrices runs; repaintPriceFilter formats prices with whatever value it
     * holds.
     */
    private String currencyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        configureActionBar();
        initUi();
        // Runs after initUi, so any SearchView call the presenter makes from here finds the header
        // views and the adapter in place.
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

    @Override
    public int onCreateViewId() {
        return R.layout.activity_search_products;
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new SearchModule(this));
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.search);
            // The up arrow arrives as android.R.id.home, which onOptionsItemSelected answers by
            // finishing.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initUi() {
        listView = ButterKnife.findById(this, R.id.list_search);
        // The form is the list's header, so it scrolls away above the alerts and recent searches.
        View header = LayoutInflater.from(this).inflate(R.layout.header_search, listView, false);
        searchEditText = ButterKnife.findById(header, R.id.search_term);
        categoryTextView = ButterKnife.findById(header, R.id.filter_category);
        distanceTextView = ButterKnife.findById(header, R.id.filter_distance);
        priceTextView = ButterKnife.findById(header, R.id.filter_price);
        sortTextView = ButterKnife.findById(header, R.id.filter_sort);
        removeFilterTextView = ButterKnife.findById(header, R.id.remove_filter);

        categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCategoryFilterClick();
            }
        });
        distanceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDistanceClick();
            }
        });
        priceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPriceFilterClick();
            }
        });
        sortTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSortFilterClick();
            }
        });
        removeFilterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDeleteFilterClick();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every change, typed or set in code, with the whole current text.
                presenter.changedTextFilter(s.toString());
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for others
                // lets the platform's default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.onActionClick();
                    return true;
                }
                return false;
            }
        });

        adapter = new SearchAdapter();
        // The header is not selectable and carries no data, so it never reaches onItemClick; it is
        // added before setAdapter, which older platform versions require.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // The menu's search item and the keyboard's search key both end in
            // presenter.onActionClick.
            case R.id.action_search_products:
                presenter.onActionClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition goes through the list's header wrapping, so the position needs no
        // header offset; items that are neither a RecentSearch nor a SearchAlert are ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof RecentSearch) {
            presenter.onRecentSearchClick((RecentSearch) item);
        } else if (item instanceof SearchAlert) {
            presenter.onSearchAlertClick((SearchAlert) item);
        }
    }

    // region SearchView

    @Override
    public void refreshUi() {
        adapter.clear();
        // The adapter is emptied and refilled from a new section map, so each call rebuilds the
        // whole list.
        adapter.putAll(presenter.generateAdapter());
    }

    /**
     * Receives the currency code; the composer formats prices with it and the price picker shows
     * its symbol.
     */
    @Override
    public void setCurrencyPrices(String currencySymbol) {
        currencyCode = currencySymbol;
        searchTextComposer.setCurrency(currencySymbol);
    }

    @Override
    public void repaintSearchTerm(String q) {
        // A null term is shown as an empty field.
        String text = q == null ? "" : q;
        // Only set when it differs, so the watcher does not echo the presenter's own value back.
        if (!text.equals(searchEditText.getText().toString())) {
            searchEditText.setText(text);
            searchEditText.setSelection(text.length());
        }
    }

    @Override
    public void repaintPriceFilter(Integer fromPrice, Integer toPrice) {
        StringBuilder text = new StringBuilder();
        // Worked cases: no bounds gives the any-price label; only fromPrice 10 gives the from
        // label, a space and 10 formatted; only toPrice 50 gives the to label, a space and 50
        // formatted; both give from, 10, then a space, the at label, a space and 50.
        if (fromPrice == null && toPrice == null) {
            text.append(getString(R.string.any_price));
        }
        if (fromPrice != null) {
            text.append(getString(R.string.from)).append(" ")
                    .append(ToolsCurrency.formatWithCurrencyNoDecimals(fromPrice, currencyCode));
        }
        if (toPrice != null) {
            // With a lower bound present the at label follows it after a space; alone, the upper
            // bound is introduced by the to label.
            text.append(fromPrice != null ? " " + getString(R.string.at) : getString(R.string.to)).append(" ")
                    .append(ToolsCurrency.formatWithCurrencyNoDecimals(toPrice, currencyCode));
        }
        priceTextView.setText(text);
    }

    @Override
    public void repaintDistance(DistanceType distanceType) {
        String text;
        // Null means no distance filter; the city and region types fill their own distance into
        // the label, and any other type reads as no limit.
        if (distanceType == null) {
            text = getString(R.string.any_distance);
        } else if (distanceType == DistanceType.MY_CITY) {
            text = getString(R.string.my_town, distanceType.getDistance());
        } else if (distanceType == DistanceType.MY_REGION) {
            text = getString(R.string.my_neighbourhood, distanceType.getDistance());
        } else {
            text = getString(R.string.no_limit);
        }
        distanceTextView.setText(text);
    }

    @Override
    public void repaintCategory(Category category) {
        // A null category is the all-categories choice.
        categoryTextView.setText(category == null ? getString(R.string.all_categories) : category.getName());
    }

    @Override
    public void repaintSortFilter(SortType sortType) {
        // The label comes from the sort picker itself, so the form and the picker's choices read
        // the same.
        sortTextView.setText(SortPickerDialogFragment.labelFor(sortType));
    }

    @Override
    public void setRemoveFilterVisibilityText(boolean visible) {
        removeFilterTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPricePicker(String currencySymbol, Integer fromPrice, Integer toPrice) {
        final PricePickerDialogFragment picker = new PricePickerDialogFragment();
        Bundle args = new Bundle();
        // Unset bounds are left out of the arguments rather than stored, so the picker can tell
        // them apart from any number.
        if (fromPrice != null) {
            args.putInt(PricePickerDialogFragment.PARAM_FROM_PRICE, fromPrice);
        }
        if (toPrice != null) {
            args.putInt(PricePickerDialogFragment.PARAM_TO_PRICE, toPrice);
        }
        // The presenter hands over the currency code; the field shows its symbol.
        args.putString(PricePickerDialogFragment.PARAM_CURRENCY_SYMBOL, ToolsCurrency.currencySymbolForCode(currencySymbol));
        picker.setArguments(args);
        // onDismiss runs however the dialog closes, so the presenter always receives the picker's
        // current result values.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onDismissedPricePicker(picker.getResultFromPrice(), picker.getResultToPrice());
            }
        });
        showPicker(picker);
    }

    @Override
    public void showDistancePicker(DistanceType distanceType) {
        final DistancePickerDialogFragment picker = new DistancePickerDialogFragment();
        Bundle args = new Bundle();
        // A null distance type is stored as is, for the any-distance case.
        args.putSerializable(DistancePickerDialogFragment.PARAM_DISTANCE_TYPE, distanceType);
        picker.setArguments(args);
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onDismissedDistancePicker(picker.getResultDistanceType());
            }
        });
        showPicker(picker);
    }

    @Override
    public void showCategoryPicker(List<Category> allCategories, Category selectedCategory) {
        final CategoryPickerDialogFragment picker = new CategoryPickerDialogFragment();
        Bundle args = new Bundle();
        // Both the full category list and the current selection travel in the arguments through
        // BaseDialogFragment's serialized-model helper.
        BaseDialogFragment.putSerializableModel(args, CategoryPickerDialogFragment.PARAM_TOTAL_CATEGORIES, allCategories);
        BaseDialogFragment.putSerializableModel(args, CategoryPickerDialogFragment.PARAM_SELECTED_CATEGORY, selectedCategory);
        picker.setArguments(args);
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onDismissedCategoryPicker(picker.getResultCategory());
            }
        });
        showPicker(picker);
    }

    @Override
    public void showSortPicker(SortType selectedSortType) {
        // The sort picker builds its own arguments in newInstance.
        final SortPickerDialogFragment picker = SortPickerDialogFragment.newInstance(selectedSortType);
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onDismissedSortPicker(picker.getResultSortType());
            }
        });
        showPicker(picker);
    }

    private void showPicker(BaseDialogFragment picker) {
        // Each picker class has its own fragment tag, its simple class name.
        picker.show(getSupportFragmentManager(), picker.getClass().getSimpleName());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void navigateToResultsActivity(Filter filter) {
        // The filter goes through BaseActivity's navigate, unlike the ResultsQueryParam overload
        // below, which builds its own intent.
        navigate(ResultsActivity.class, filter);
    }

    @Override
    public void navigateToEditSearchAlertActivity(SearchAlarm searchAlarm) {
        // The alert's alarm is handed to the edit screen the same way.
        navigate(EditSearchAlertActivity.class, searchAlarm);
    }

    /**
     * ResultsActivity reads the alert's param under its own key; SERIALIZED_MODEL would be read as
     * an empty Filter.
     */
    @Override
    public void navigateToResultsActivity(ResultsQueryParam resultsQueryParam) {
        Intent intent = new Intent(this, ResultsActivity.class);
        intent.putExtra(ResultsActivity.RESULTS_QUERY_PARAM, ToolsSerializable.serialize(resultsQueryParam));
        startActivity(intent);
    }

    // endregion SearchView

    /**
     * Alerts (each with edit and delete buttons) and recent searches under their section headers.
     */
    class SearchAdapter extends HeaderAdapter<Integer, Object> {

        @Override
        protected View getHeaderView(Integer header, int numberOfHeader, int positionInList, View convertView, ViewGroup parent) {
            // A recycled view is reused only when HeaderWithTopMarginItem accepts it; otherwise a
            // fresh header is inflated into parent.
            View view = convertView != null && HeaderWithTopMarginItem.canManageView(convertView)
                    ? convertView : HeaderWithTopMarginItem.inflateView(SearchProductsActivity.this, parent);
            // Any section key other than SECTION_ALERTS is labelled as recent searches.
            HeaderWithTopMarginItem.setData(view, getString(header == SECTION_ALERTS ? R.string.alerts_saved : R.string.recent_search));
            return view;
        }

        @Override
        protected View getRowView(Object row, int numberOfHeader, int positionInList, View convertView, ViewGroup parent) {
            View view;
            // Rows that are not a SearchAlert must be a RecentSearch, as the else branch casts
            // them.
            if (row instanceof SearchAlert) {
                final SearchAlert alert = (SearchAlert) row;
                view = inflateRow(convertView, parent, R.layout.item_search_alert);
                ((TextView) ButterKnife.findById(view, R.id.search_text)).setText(searchTextComposer.createTextFromSearchAlert(alert));
                // Listeners are set again on each bind, so a recycled alert row acts on the alert
                // it now shows.
                ButterKnife.findById(view, R.id.edit_alert_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onEditSearchAlertClick(alert);
                    }
                });
                ButterKnife.findById(view, R.id.delete_alert_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onDeleteSearchAlertClick(alert);
                    }
                });
            } else {
                // Recent-search rows have no buttons, only the composed text.
                view = inflateRow(convertView, parent, R.layout.item_recent_search);
                ((TextView) ButterKnife.findById(view, R.id.search_text)).setText(searchTextComposer.createTextFromRecentSearch((RecentSearch) row));
            }
            return view;
        }

        /**
         * Rows are tagged with their layout, so a recycled view is reused only for the same kind of
         * row.
         */
        private View inflateRow(View convertView, ViewGroup parent, int layout) {
            // A null tag or one holding another layout id fails the equality, so a new row is
            // inflated; for example an item_recent_search view offered for an alert row is not
            // reused.
            if (convertView != null && Integer.valueOf(layout).equals(convertView.getTag())) {
                return convertView;
            }
            View view = LayoutInflater.from(SearchProductsActivity.this).inflate(layout, parent, false);
            // The tag recorded here is what the check above compares against on the next bind.
            view.setTag(layout);
            return view;
        }
    }
}
