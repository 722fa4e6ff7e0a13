/*
 * Builds one display string from a search's query, category, distance, price range and sort order.
 * Each createText method converts its source, Filter, RecentSearch or SearchAlert, into the same
 * arguments and passes them to createFilterText. PriceHelper splits the stored price, a distance
 * in metres is mapped to a Filter.DistanceType, and the sort string goes through mapSortType.
 * Styled output puts everything after the query in italic brackets, and plain output joins the
 * parts with commas. Prices are formatted with the currency last given to setCurrency.
 */
package com.bririno.modules.search;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.bririno.R;
import com.bririno.commons.tools.ToolsCurrency;
import com.bririno.core.io.bririno_api.model.RecentSearch;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.PriceHelper;

public class SearchTextComposer {

    private Resources resources;
    /**
     * Null until setCurrency is called, and passed unchanged to ToolsCurrency for every price.
     */
    private String currency;

    public SearchTextComposer(Resources resources) {
        this.resources = resources;
    }

    /**
     * Picks the sort by suffix. Null or empty gives null, and any unrecognised suffix (the base
     * index) falls back to RELEVANCE.
     */
    public static Filter.SortType mapSortType(String sortValue) {
        Filter.SortType sortType = null;
        if (!TextUtils.isEmpty(sortValue)) {
            if (sortValue.endsWith("_price_asc")) {
                sortType = Filter.SortType.PRICE_ASC;
            } else if (sortValue.endsWith("_price_desc")) {
                sortType = Filter.SortType.PRICE_DESC;
            } else if (sortValue.endsWith("_geo")) {
                sortType = Filter.SortType.DISTANCE;
            } else if (sortValue.endsWith("_published")) {
                sortType = Filter.SortType.RECENT_LISTING;
            } else {
                sortType = Filter.SortType.RELEVANCE;
            }
        }
        return sortType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Styled variant: isPlainText is false, so the extras after the query appear in italic
     * brackets.
     */
    public CharSequence createTextFromFilter(Filter filter) {
        String distanceText = textForDistanceType(filter.getDistanceType());
        return createFilterText(filter.getQuery(),
                filter.getCategory() != null ? filter.getCategory().getName() : null,
                filter.getFromPrice(),
                filter.getToPrice(),
                distanceText,
                filter.getSortType(),
                false);
    }

    public CharSequence createTextFromRecentSearch(RecentSearch recentSearch) {
        PriceHelper priceHelper = new PriceHelper(recentSearch.getPrice());
        // The stored distance is read as metres, and distanceTypeForDistance turns it into a
        // DistanceType.
        String distanceText = textForDistanceType(distanceTypeForDistance(recentSearch.getDistance()));
        return createFilterText(recentSearch.getTerm(),
                recentSearch.getCategory() != null ? recentSearch.getCategory().getName() : null,
                priceHelper.getFromPrice(),
                priceHelper.getToPrice(),
                distanceText,
                mapSortType(recentSearch.getSort()),
                false);
    }

    public CharSequence createTextFromSearchAlert(SearchAlert searchAlert) {
        PriceHelper priceHelper = new PriceHelper(searchAlert.getPrice());
        // SearchAlert gives the parent category name as a string and uses its radius as the
        // distance.
        String distanceText = textForDistanceType(distanceTypeForDistance(searchAlert.getRadius()));
        return createFilterText(searchAlert.getTerm(),
                searchAlert.getCategory_parent_name(),
                priceHelper.getFromPrice(),
                priceHelper.getToPrice(),
                distanceText,
                mapSortType(searchAlert.getSort()),
                false);
    }

    /**
     * Takes the same inputs as createTextFromFilter but joins them with commas, with no brackets
     * or italics.
     */
    public CharSequence createTextPlainFromFilter(Filter filter) {
        String distanceText = textForDistanceType(filter.getDistanceType());
        return createFilterText(filter.getQuery(),
                filter.getCategory() != null ? filter.getCategory().getName() : null,
                filter.getFromPrice(),
                filter.getToPrice(),
                distanceText,
                filter.getSortType(),
                true);
    }

    /**
     * Appends the parts in a fixed order: query, category, distance, price, sort. addedBrackets
     * records whether a bracket is already open, so only the first extra opens one and each later
     * extra is prefixed with a comma. For example, query "bike", category "Sports" and sort
     * PRICE_ASC give "bike (Sports, <order_by>)" when styled and "bike, Sports, <order_by>" when
     * plain.
     */
    public CharSequence createFilterText(String query,
                                         String categoryName,
                                         Integer fromPrice,
                                         Integer toPrice,
                                         String distanceText,
                                         Filter.SortType sortType,
                                         boolean isPlainText) {
        StringBuilder builder = new StringBuilder();
        boolean addedBrackets = false;

        builder.append(query == null ? "" : query);
        if (categoryName != null) {
            if (isPlainText) {
                builder.append(", ");
            } else {
                builder.append(" (");
                addedBrackets = true;
            }
            builder.append(categoryName);
        }

        // Uses the app's own TextUtils here, not the android.text.TextUtils that mapSortType uses.
        if (!com.bririno.core.tools.TextUtils.isEmpty(distanceText)) {
            if (addedBrackets || isPlainText) {
                builder.append(", ");
            } else {
                builder.append(" (");
            }
            builder.append(distanceText);
            addedBrackets = true;
        }

        // Either bound alone is enough. With only toPrice set, the text is the to string followed
        // by the price. With both set, it reads from, fromPrice, at, toPrice.
        if (fromPrice != null || toPrice != null) {

            if (addedBrackets || isPlainText) {
                builder.append(", ");
            } else {
                builder.append(" (");
            }

            // The space after fromPrice separates it from the at word that follows when toPrice is
            // also set.
            if (fromPrice != null) {
                builder.append(resources.getString(R.string.from)).append(" ");
                builder.append(ToolsCurrency.formatWithCurrencyNoDecimals(fromPrice, currency)).append(" ");
            }

            if (toPrice != null) {
                if (fromPrice != null) {
                    builder.append(resources.getString(R.string.at));
                } else {
                    builder.append(resources.getString(R.string.to));
                }
                builder.append(" ");
                builder.append(ToolsCurrency.formatWithCurrencyNoDecimals(toPrice, currency));
            }
            addedBrackets = true;
        }

        // RELEVANCE counts as the default order and is never shown.
        if (sortType != null && sortType != Filter.SortType.RELEVANCE) {
            if (addedBrackets || isPlainText) {
                builder.append(", ");
            } else {
                builder.append(" (");
            }

            // Each case fills the order_by format string with the resource that names the chosen
            // order.
            switch (sortType) {
                case RECENT_LISTING:
                    builder.append(resources.getString(R.string.order_by,
                            resources.getString(R.string.publish_date)));
                    break;

                case PRICE_ASC:
                    builder.append(resources.getString(R.string.order_by,
                            resources.getString(R.string.price_asc)));
                    break;

                case PRICE_DESC:
                    builder.append(resources.getString(R.string.order_by,
                            resources.getString(R.string.price_desc)));
                    break;

                case DISTANCE:
                    builder.append(resources.getString(R.string.order_by,
                            resources.getString(R.string.distance)));
                    break;

            }
            addedBrackets = true;
        }

        // One closing bracket is enough, because only the first extra opened a bracket.
        if (addedBrackets && !isPlainText) {
            builder.append(")");
        }

        CharSequence searchText;
        if (addedBrackets && !isPlainText) {
            // The first '(' marks where the extras begin. Italics run from there to the end of the
            // text, closing bracket included.
            int start = builder.indexOf("(");
            Spannable highlighter = Spannable.Factory.getInstance().newSpannable(builder.toString());
            highlighter.setSpan(new StyleSpan(Typeface.ITALIC),
                    start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchText = highlighter;
        } else {
            // Without brackets, or in plain mode, the result is a plain String with no spans.
            searchText = builder.toString();
        }

        return searchText;
    }

    /**
     * Both NO_LIMIT and null give null, which createFilterText treats as having no distance part.
     */
    private String textForDistanceType(Filter.DistanceType distanceType) {
        String distanceText = null;
        if (distanceType != null && distanceType != Filter.DistanceType.NO_LIMIT) {
            distanceText = resources.getString(R.string.in_km, distanceType.getDistance());
        }
        return distanceText;
    }

    /**
     * Integer division truncates metres to whole kilometres: 5000 and 5999 both become 5, and 500
     * becomes 0. The first DistanceType whose getDistance equals that value is used, and no match
     * gives null.
     */
    private Filter.DistanceType distanceTypeForDistance(Integer distance) {
        Filter.DistanceType distanceType = null;
        if (distance != null) {
            int kmDistance = distance / 1000;
            for (Filter.DistanceType type : Filter.DistanceType.values()) {
                if (type.getDistance() == kmDistance) {
                    distanceType = type;
                    break;
                }
            }
        }
        return distanceType;
    }

}
