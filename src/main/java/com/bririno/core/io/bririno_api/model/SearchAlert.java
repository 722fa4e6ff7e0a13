/*
 * Gson-mapped record of a search alert. Every field is exposed and has no @SerializedName, so by
 * default each is matched to the JSON key spelled exactly like the field; that is why fields and
 * accessors keep their underscores. Timestamps and price come in as raw strings and are not parsed
 * here. The numeric fields are boxed Integers, so a key missing from the JSON stays null rather
 * than 0. The accessors only read and write fields, and nothing is validated.
 */
package com.bririno.core.io.bririno_api.model;

import com.google.gson.annotations.Expose;

public class SearchAlert {

    @Expose
    private String periodicity;

    @Expose
    private String last_send_at;

    @Expose
    private String created_at;

    @Expose
    private Integer radius;

    @Expose
    private String platform;

    /**
     * The two counts are separate values with no link between them. For example, result_count 12
     * does not imply any particular new_ads_count.
     */
    @Expose
    private Integer result_count;

    @Expose
    private Integer new_ads_count;

    @Expose
    private String id;

    @Expose
    private String term;

    /**
     * Held as a string, not a number, so whatever form the JSON gives is kept unchanged.
     */
    @Expose
    private String price;

    @Expose
    private String sort;

    /**
     * A numeric id, while category_parent_name holds text. The two are stored independently, and
     * nothing here keeps them consistent.
     */
    @Expose
    private Integer category;

    @Expose
    private String category_parent_name;

    @Expose
    private String locale;

    public String getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public String getLast_send_at() {
        return last_send_at;
    }

    public void setLast_send_at(String last_send_at) {
        this.last_send_at = last_send_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Integer getResult_count() {
        return result_count;
    }

    public void setResult_count(Integer result_count) {
        this.result_count = result_count;
    }

    public Integer getNew_ads_count() {
        return new_ads_count;
    }

    public void setNew_ads_count(Integer new_ads_count) {
        this.new_ads_count = new_ads_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getCategory_parent_name() {
        return category_parent_name;
    }

    public void setCategory_parent_name(String category_parent_name) {
        this.category_parent_name = category_parent_name;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
