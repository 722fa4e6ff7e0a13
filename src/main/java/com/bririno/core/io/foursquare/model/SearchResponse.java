package com.bririno.core.io.foursquare.model;

/**
 * The "response" object of a Foursquare venue search; no caller reads inside it.
 */
public class SearchResponse {
}
