/*
 * Pins ToolsCurrency's formatted prices and symbols under a US English locale, where the number of
 * decimals comes from the currency.
 */
package com.bririno.commons.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class ToolsCurrencyTest {

    @Test
    public void pricesKeepTheCurrencyDigitsOrNone() {
        assertEquals("€1,234.50", ToolsCurrency.formatWithCurrency(1234.5, "EUR"));
        // JPY has no minor unit, so 1234 shows no decimals even with the full format.
        assertEquals("¥1,234", ToolsCurrency.formatWithCurrency(1234, "JPY"));
        // Without decimals, 1234.6 rounds up to 1,235.
        assertEquals("€1,235", ToolsCurrency.formatWithCurrencyNoDecimals(1234.6, "EUR"));
        // The shared formatter is reconfigured on each call: decimals come back after a no-decimals call.
        assertEquals("$9.99", ToolsCurrency.formatWithCurrency(9.99, "USD"));
    }

    @Test
    public void unknownOrMissingCurrencyGivesNull() {
        // An unknown four-letter code and an empty code both give null rather than throwing, while
        // a known code gives its symbol.
        assertNull(ToolsCurrency.formatWithCurrencyNoDecimals(10, "XYZW"));
        assertNull(ToolsCurrency.currencySymbolForCode(""));
        assertEquals("€", ToolsCurrency.currencySymbolForCode("EUR"));
    }
}
