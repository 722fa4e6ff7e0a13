/*
 * Carries no data; its type alone is the message subscribers receive.
 */
package com.bririno.core.interactors.products.events;

public class SavedProductsEvent {
    public SavedProductsEvent() {
    }
}
