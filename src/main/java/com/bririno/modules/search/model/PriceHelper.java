/*
 * Turns a price filter string back into optional lower and upper integer bounds, or holds bounds
 * given directly. The string constructor tries three patterns in a fixed order and keeps the first
 * match. A null, empty or unmatched string leaves both bounds null.
 */
package com.bririno.modules.search.model;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PriceHelper {

    private Integer fromPrice;
    private Integer toPrice;

    // Parses a price filter string ("price:X to Y", "price > X", "price < Y")
    public PriceHelper(String filterPrice ) {
        if(!TextUtils.isEmpty(filterPrice)) {
            // The range pattern is tried first, so "price:10 to 50" sets both bounds. find()
            // matches anywhere inside the string rather than the whole string. Because \d+ takes
            // no sign, "price > -5" matches no pattern and leaves both bounds null.
            String regexsFilterPriceStrings[] = {
                    "price:\\s*(\\d+)\\s*to\\s*(\\d+)",
                    "price\\s*>\\s*(\\d+)",
                    "price\\s*<\\s*(\\d+)"
            };
            Pattern p1 = Pattern.compile( regexsFilterPriceStrings[0] );
            Pattern p2 = Pattern.compile( regexsFilterPriceStrings[1] );
            Pattern p3 = Pattern.compile( regexsFilterPriceStrings[2] );
            Matcher m1 = p1.matcher(filterPrice);
            Matcher m2 = p2.matcher(filterPrice);
            Matcher m3 = p3.matcher(filterPrice);
           // A digit run beyond int range makes Integer.parseInt throw NumberFormatException out
           // of the constructor.
           if( m1.find() ) {
                String fromPrice =m1.group(1);
                String toPrice =m1.group(2);
                setFromPrice(Integer.parseInt(fromPrice));
                setToPrice(Integer.parseInt(toPrice));
           } else if( m2.find() ) {
               // Lower bound only: "price > 20" gives from 20 and leaves to null.
               String fromPrice = m2.group(1);
               setFromPrice(Integer.parseInt(fromPrice));
           } else if( m3.find() ) {
               String toPrice =m3.group(1);
               setToPrice(Integer.parseInt(toPrice));
            }
        }
    }

    /**
     * Stores both bounds as given, nulls included, with no check that from is at most to.
     */
    public PriceHelper(Integer fromPrice, Integer toPrice) {
        this.fromPrice = fromPrice;
        this.toPrice = toPrice;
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


}
