/*
 * Lists what a search screen must offer to the code that drives it: redraw each filter summary,
 * open the price, distance, category and sort pickers, show or hide progress, and open the results
 * or alert-editing screens. Values go in as arguments, and no method returns anything.
 */
package com.bririno.modules.search.search;

import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.Filter.DistanceType;
import com.bririno.modules.search.model.Filter.SortType;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;

import java.util.List;

public interface SearchView {

	void refreshUi();

	void setCurrencyPrices(String currencySymbol);

	void repaintSearchTerm(String q);

	void repaintPriceFilter(Integer fromPrice, Integer toPrice);

	void repaintDistance(DistanceType distanceType);

	void repaintCategory(Category category);

	void repaintSortFilter(SortType sortType);

	void setRemoveFilterVisibilityText(boolean visible);

	void showPricePicker(String currencySymbol, Integer fromPrice, Integer toPrice);

	void showDistancePicker(DistanceType distanceType);

	void showCategoryPicker(List<Category> allCategories, Category selectedCategory);

	void showSortPicker(SortType selectedSortType);

	void hideProgress();

	void showProgress();

	/**
	 * Overloaded with the ResultsQueryParam version below, so a bare null argument would be
	 * ambiguous and callers must pass a typed value.
	 */
	void navigateToResultsActivity(Filter filter);

	void navigateToEditSearchAlertActivity(SearchAlarm searchAlarm);
	
	void navigateToResultsActivity(ResultsQueryParam resultsQueryParam);

}
