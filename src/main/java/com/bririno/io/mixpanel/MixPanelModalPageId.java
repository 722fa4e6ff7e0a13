/*
 * Maps five pages to fixed lower snake-case ids, read through getId; each constant name is its id
 * in upper case.
 */
package com.bririno.io.mixpanel;

public enum MixPanelModalPageId {
    PRODUCT_DETAIL  ("product_detail"),
    USER_DETAIL     ("user_detail"),
    CHAT_LIST       ("chat_list"),
    SETTINGS        ("settings"),
    MY_PRODUCTS     ("my_products");

    private String id;

    MixPanelModalPageId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
