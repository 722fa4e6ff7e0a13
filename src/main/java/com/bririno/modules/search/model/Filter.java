/*
 * Holds the search criteria the user picks: text query, category, price bounds, sort order and
 * distance band. Each is a nullable field, and null means no criterion. fillFilterFromAlert
 * rebuilds these fields from an alert's stored values and uses PriceHelper to parse the price
 * string. getFilterPriceToUser writes the price bounds back in the same text form that PriceHelper
 * reads. QueryAlgolia.getQueryAlgoliaFromFilter then reads the filter to build the search request,
 * turning the distance band's kilometres into a radius in metres.
 */
package com.bririno.modules.search.model;

import android.text.TextUtils;

import com.bririno.core.io.bririno_api.model.Category;

public class Filter {
    private Category category;
    private Integer fromPrice;
    private Integer toPrice;
    private String query;
    private SortType sortType;
    private DistanceType distanceType;

    /**
     * Of these values, QueryAlgolia.getQueryAlgoliaFromFilter reads only DISTANCE. It adds a
     * 100000 m geo radius for that sort when no distance band is set.
     */
    public enum SortType {
        RELEVANCE,
        RECENT_LISTING,
        PRICE_DESC,
        PRICE_ASC,
        DISTANCE
    }

    /**
     * distance is in kilometres, because QueryAlgolia multiplies it by 1000 to get metres.
     * MY_REGION therefore gives 30000 m, the same alarmRange value that fillFilterFromAlert maps
     * back to MY_REGION. NO_LIMIT's 0 is never used as a radius; QueryAlgolia puts
     * Integer.MAX_VALUE in its place.
     */
    public enum DistanceType {
        MY_CITY(5),
        MY_REGION(30),
        NO_LIMIT(0);
        private int distance;

        DistanceType(int distance) {
            this.distance = distance;
        }

        public int getDistance() {
            return distance;
        }
    }

    public Integer getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Integer fromPrice) {
        this.fromPrice = fromPrice;
    }

    public Integer getToPrice() {
        return toPrice;
    }

    public void setToPrice(Integer toPrice) {
        this.toPrice = toPrice;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    /**
     * Resets every criterion to null. After this, getFilterPriceToUser returns null, and
     * QueryAlgolia builds a query with no category, price or geo radius, though it still adds the
     * country facet.
     */
    public void clear() {
        query = null;
        fromPrice = null;
        toPrice = null;
        category = null;
        sortType = null;
        distanceType = null;
    }


    public DistanceType getDistanceType() {
        return distanceType;
    }

    public void setDistanceType(DistanceType distanceType) {
        this.distanceType = distanceType;
    }


    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }


    //metodo necesario para el filtro de precio (low to high) de las ofertas
    public String getFilterPriceToUser() {
        // Builds the same strings that QueryAlgolia sends as numeric filters and PriceHelper
        // parses back. From 10 and to 50 give "price:10 to 50", from 10 alone gives "price > 10",
        // to 50 alone gives "price < 50", and neither gives null.
        String filterPrice = null;

        if (getFromPrice() != null && getToPrice() != null) {
            filterPrice = "price:" + getFromPrice() + " to " + getToPrice();
        } else if (getFromPrice() != null) {
            filterPrice = "price > " + getFromPrice().toString();
        } else if (getToPrice() != null) {
            filterPrice = "price < " + getToPrice().toString();
        }
        return filterPrice;
    }

    /**
     * alarmRange is in metres. 12000 gives MY_CITY, exactly 30000 gives MY_REGION, and 0 (how
     * NO_LIMIT is saved), anything larger or null gives NO_LIMIT. The distance type is always set
     * after this call.
     */
    public void fillFilterFromAlert(String term, String priceFilter, Integer categoryId, String locale, String categoryName, String sort, String servicePrefix,  Integer alarmRange) {
        // The query is set even when term is null, which replaces any earlier one. Category and
        // price, by contrast, keep their old values when their arguments are null.
        setQuery(term);

        if(priceFilter!=null ) {
            // A non-null string that matches none of PriceHelper's patterns yields two nulls, so
            // both bounds are cleared.
            PriceHelper priceHelper  = new PriceHelper(priceFilter);
            setFromPrice(priceHelper.getFromPrice());
            setToPrice(priceHelper.getToPrice());
        }
        //category
        if(categoryId!=null) {
            // The category is rebuilt from id, name and locale only. QueryAlgolia later calls
            // toLowerCase on the locale, so locale must be non-null whenever categoryId is given.
            Category category = new Category();
            category.setId(categoryId);
            category.setName(categoryName);
            category.setLocale(locale);
            setCategory(category);
        }

        //radius
        if(alarmRange!=null) {
            // A negative range falls through to NO_LIMIT as well.
            if (alarmRange > 0 && alarmRange<30000) {
                setDistanceType(Filter.DistanceType.MY_CITY);
            } else if (alarmRange==30000) {
                setDistanceType(Filter.DistanceType.MY_REGION);
            } else {
                setDistanceType(Filter.DistanceType.NO_LIMIT);
            }
        }else{
            setDistanceType(Filter.DistanceType.NO_LIMIT);
        }

        //sort
        if(!TextUtils.isEmpty(sort)) {
            // El sort igual al prefijo del servicio, sin sufijo, es el sort por defecto (relevancia)
            if (servicePrefix.equals(sort)) {
                // Sort keys are the service prefix plus a suffix. With prefix "x", "x" gives
                // RELEVANCE, "x_price_asc" gives PRICE_ASC and "x_geo" gives DISTANCE.
                // servicePrefix must be non-null whenever sort is non-empty, because equals is
                // called on it.
                setSortType(Filter.SortType.RELEVANCE);
            } else if ((servicePrefix+"_published").equals(sort)) {
                setSortType(Filter.SortType.RECENT_LISTING);
            } else if ((servicePrefix+"_price_asc").equals(sort)) {
                setSortType(Filter.SortType.PRICE_ASC);
            } else if ((servicePrefix+ "_price_desc").equals(sort)) {
                setSortType(Filter.SortType.PRICE_DESC);
            } else if ((servicePrefix+ "_geo").equals(sort)) {
                // A non-empty sort that matches none of these keys leaves sortType as it was.
                setSortType(Filter.SortType.DISTANCE);
            }
        }else{
            // Por asumimos el no hay paramtero sort se asumen el sort por defecto.
            setSortType(Filter.SortType.RELEVANCE);
        }

    }


}
