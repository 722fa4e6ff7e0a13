/*
 * Gson model of one page of search results. It holds the list of SearchedProduct hits together
 * with the page number, the query and its parameter string, the total hit count, the hits per page
 * and the page count. Gson fills these fields directly from JSON keys with the same names.
 */
package com.bririno.io.algolia.operation;

import com.google.gson.annotations.Expose;
import com.bririno.io.algolia.model.SearchedProduct;

import java.util.List;

public class SearchResponse {
	
	/**
	 * Each hit is deserialized with SearchedProduct's own field mappings.
	 */
	@Expose
	private List<SearchedProduct> hits;

	@Expose
	private long page;

	@Expose
	private String query;

	@Expose
	private String params;

	@Expose
	private long nbHits;

	@Expose
	private long hitsPerPage;

	@Expose
	private long nbPages;

	public List<SearchedProduct> getHits() {
		return hits;
	}

	public void setHits(List<SearchedProduct> hits) {
		this.hits = hits;
	}

	public long getPage() {
		return page;
	}

	public void setPage(long page) {
		this.page = page;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public long getNbHits() {
		return nbHits;
	}

	public void setNbHits(long nbHits) {
		this.nbHits = nbHits;
	}

	public long getHitsPerPage() {
		return hitsPerPage;
	}

	public void setHitsPerPage(long hitsPerPage) {
		this.hitsPerPage = hitsPerPage;
	}

	public long getNbPages() {
		return nbPages;
	}

	public void setNbPages(long nbPages) {
		this.nbPages = nbPages;
	}
}
