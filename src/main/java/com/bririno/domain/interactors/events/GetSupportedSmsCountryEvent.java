/*
 * Mutable holder that pairs a list of countries with an index into that list, so both travel as
 * one event object.
 */
package com.bririno.domain.interactors.events;

import com.bririno.modules.login.model.Country;

import java.util.ArrayList;

/**
 * Event carrying the countries supported for SMS and the index of the current locale's country
 */
public class GetSupportedSmsCountryEvent{

    private ArrayList<Country> countries;
    /**
     * Position of the current locale's country within countries; nothing here checks it against
     * the list's bounds.
     */
    private int currentLocaleIndex;

    /**
     * The constructor takes the index first and the list second, the reverse of the field order.
     */
    public GetSupportedSmsCountryEvent(int currentLocaleIndex, ArrayList<Country> countries) {
        this.currentLocaleIndex = currentLocaleIndex;
        this.countries = countries;
    }

    public int getCurrentLocaleIndex() {
        return currentLocaleIndex;
    }

    public void setCurrentLocaleIndex(int currentLocaleIndex) {
        this.currentLocaleIndex = currentLocaleIndex;
    }

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }
}
