/*
 * Checks that Product.Status uses the same lowercase name in query parameters as in Gson's JSON,
 * when both writing and reading.
 */
package com.bririno.core.io.bririno_api.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ProductTest {

    @Test
    public void statusTakesTheSameLowerCaseFormInQueriesAndInJson() {
        Gson gson = new Gson();
        assertEquals("available", Product.Status.AVAILABLE.toServerParam());
        // Every status is checked, so any added value must keep its two forms equal.
        for (Product.Status status : Product.Status.values()) {
            assertEquals("\"" + status.toServerParam() + "\"", gson.toJson(status));
        }
        assertEquals(Product.Status.SOLD, gson.fromJson("\"sold\"", Product.Status.class));
    }
}
