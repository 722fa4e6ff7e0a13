/*
 * Translates a Filter into an Algolia Query together with the values kept alongside it: the term,
 * the price filter string, the category and a map of facet refinements. The no-argument
 * constructor leaves everything null except the empty refinements map, and the static factory
 * fills all of it. Facet filters are built once as "attribute:value" strings, set on the query,
 * and then split into the refinements map, so both hold the same filters.
 */
package com.bririno.modules.search.model;

import android.text.TextUtils;

import com.algolia.search.saas.Query;
import com.bririno.core.data.Location;
import com.bririno.core.io.bririno_api.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QueryAlgolia {
    String term;
    Query query;
    String filterPrice;
    Category filterCategory;
    /**
     * The facet filters as attribute to values, the form in which the client's synchronous search
     * (searchDisjunctiveFaceting) takes them; it sends these in place of the query's own.
     */
    Map<String, List<String>> refinements = new HashMap<>();


    public QueryAlgolia() {

    }

    public String getTerm() {
        return term;
    }


    public void setTerm(String term) {
        this.term = term;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }


    public Map<String, List<String>> getRefinements() {
        return refinements;
    }

    public String getFilterPrice() {
        return filterPrice;
    }

    public void setFilterPrice(String filterPrice) {
        this.filterPrice = filterPrice;
    }

    public Category getFilterCategory() {
        return filterCategory;
    }

    public void setFilterCategory(Category filterCategory) {
        this.filterCategory = filterCategory;
    }


    /**
     * Requires a non-null filter, and a non-null locale on the filter's category when a category
     * is set. page is passed straight to Query.setPage.
     */
    public static QueryAlgolia getQueryAlgoliaFromFilter(Filter filter, String countryCode,  Location location,  int page) {
        QueryAlgolia queryAlgolia = new QueryAlgolia();
        Query query = new Query(filter.getQuery());

        //filter category
        Category filterCategory = filter.getCategory();
        // The category facet attribute depends on the lowercased locale: "en" uses
        // category_parent, and any other locale adds a suffix. For example, locale "ES" with name
        // "Motor" gives "category_parent_es:Motor". Lowercasing uses the device's default locale.
        List<String> arraysFacetFilters = new ArrayList<>();
        if (filterCategory != null) {
            String categoryName = filterCategory.getName();
            String locale = filterCategory.getLocale().toLowerCase(Locale.getDefault());
            arraysFacetFilters.add("category_parent" + ("en".equals(locale) ? "" : "_"+locale) + ":" + categoryName);
        }
        // Exactly one country facet is always added: the given code, or ES when countryCode is
        // null or empty.
        boolean countryFilterActive = false;
        if (!TextUtils.isEmpty(countryCode)) {
            arraysFacetFilters.add("country_code:" + countryCode);
            countryFilterActive =true;
        }
        if(!countryFilterActive) {
            arraysFacetFilters.add("country_code:ES");
        }
        query.setFacetFilters(arraysFacetFilters);
        for (String facetFilter : arraysFacetFilters) {
            // Each filter is split at its first colon. "country_code:ES" becomes key country_code
            // with the single value ES, and a category name containing a colon stays whole in the
            // value. The two attribute names differ, so neither put overwrites the other.
            int colon = facetFilter.indexOf(':');
            queryAlgolia.refinements.put(facetFilter.substring(0, colon), Collections.singletonList(facetFilter.substring(colon + 1)));
        }

        //filter price full,low
        String filterPrice = null;
        // Same format as Filter.getFilterPriceToUser. When neither bound is set the value is null,
        // and it is passed to setNumericFilters as it is.
        if(filter.getFromPrice()!=null && filter.getToPrice()!=null) {
            filterPrice = "price:" + filter.getFromPrice() + " to " +  filter.getToPrice();
        }else if(filter.getFromPrice()!=null) {
            filterPrice = "price > "+filter.getFromPrice().toString();
        }else if(filter.getToPrice()!=null) {
            filterPrice = "price < "+filter.getToPrice().toString();
        }
        query.setNumericFilters(filterPrice);

        //radius region/country
        if(location!=null) {
            // A distance band takes precedence over sort. Its kilometres times 1000 give the
            // radius in metres, so MY_CITY gives 5000 and NO_LIMIT uses Integer.MAX_VALUE. Without
            // a band, a DISTANCE sort still gets a 100000 m radius. Any other sort adds no geo
            // clause, and a null location adds none at all.
            if (filter.getDistanceType()!=null) {
                int radius = ( filter.getDistanceType() == Filter.DistanceType.NO_LIMIT ) ? Integer.MAX_VALUE : filter.getDistanceType().getDistance() * 1000;// metros
                query.aroundLatitudeLongitude((float) location.getLatitude(), (float) location.getLongitude(), radius);
            }else if (filter.getSortType() == Filter.SortType.DISTANCE) {
                query.aroundLatitudeLongitude((float) location.getLatitude(), (float) location.getLongitude(), 100000);
            }
        }

        //page
        query.setPage(page);

        //result
        queryAlgolia.setTerm(filter.getQuery());
        // Keeps the same price string and category object that were used to build the query, so
        // neither has to be read back from it.
        queryAlgolia.setQuery(query);
        queryAlgolia.setFilterCategory(filterCategory);
        queryAlgolia.setFilterPrice(filterPrice);
        return queryAlgolia;
    }

}
