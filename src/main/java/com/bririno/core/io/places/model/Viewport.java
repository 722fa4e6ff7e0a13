package com.bririno.core.io.places.model;

import com.google.gson.annotations.Expose;

public class Viewport {

	@Expose
	private GeoPlacePoint northeast;
	@Expose
	private GeoPlacePoint southwest;

	/**
	 * 
	 * @return the northeast of a viewport
	 */
	public GeoPlacePoint getNortheast() {
		return northeast;
	}

	/**
	 * 
	 * @param northeast
	 *            of a viewport
	 */
	public void setNortheast(GeoPlacePoint northeast) {
		this.northeast = northeast;
	}

	/**
	 * 
	 * @return the southwest of a viewport
	 */
	public GeoPlacePoint getSouthwest() {
		return southwest;
	}

	/**
	 * 
	 * @param southwest
	 *            of a viewport
	 */
	public void setSouthwest(GeoPlacePoint southwest) {
		this.southwest = southwest;
	}

}
