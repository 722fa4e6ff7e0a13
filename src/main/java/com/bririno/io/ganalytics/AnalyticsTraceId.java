/*
 * Gives each tracked screen a fixed readable label; AnalyticsWrapper.trace sends that label, read
 * through getId, as the screen name of a Google Analytics hit, so ChatFilterPresenter, for one,
 * reports CHAT_FILTER as "Chat filter by product".
 */
package com.bririno.io.ganalytics;

public enum AnalyticsTraceId {
    EXPLORE             ("Explore"),
    CHAT_LIST           ("Chat list"),
    MY_PRODUCTS         ("My products"),
    COLLECTION_DETAIL   ("Collection detail"),
    PRODUCT_DETAIL      ("Product detail"),
    PRODUCT_PHOTOS      ("Product photos full screen"),
    CHAT                ("Chat screen"),
    CHAT_FILTER         ("Chat filter by product"),
    CREATE_PRODUCT      ("Create product"),
    EDIT_PRODUCT        ("Edit product"),
    CAMERA              ("Camera"),
    CREATE_EDIT_INFO    ("Create product set info"),
    EDIT_EDIT_INFO      ("Edit product set info"),
    SHARE               ("Create product Share"),
    COMPLETE_INFO       ("Complete info"),
    TWITTER_AUTH        ("Twitter Auth act"),
    EDIT_PROFILE        ("Edit profile"),
    EDIT_PAYPAL         ("Paypal account edit"),
    SETTINGS            ("Settings"),
    SOCIAL_NETWORKS     ("Social networks connection"),
    AVATAR              ("Full screen avantar"),
    USER_DETAIL         ("User detail");

    /**
     * The label, not the constant's name, is what reaches the report, so editing a label renames
     * the screen there.
     */
    private String id;

    AnalyticsTraceId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
