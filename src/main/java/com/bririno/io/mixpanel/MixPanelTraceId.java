/*
 * Maps each tracked event to the name that MixPanelWrapper.trace(MixPanelTraceId, ...) sends
 * through getId; labels sharing a prefix such as "Connect:" or "Create Ad:" mark steps of one
 * flow.
 */
package com.bririno.io.mixpanel;

public enum MixPanelTraceId {
    FIRST_LAUNCH                    ("First Launch"),
    CONNECT_OPEN_MODAL              ("Connect: Open Modal"),
    CONNECT_LOGIN                   ("Connect: Login"),
    CONNECT_VERIFICATE_PHONE        ("Connect: Verificate phone"),
    CONNECT_VERIFICATE_PIN          ("Connect: pin"),
    COMPLETE                        ("Connect: Complete"),
    CREATE_AD_INIT                  ("Create Ad: Init"),
    CREATE_AD_PHOTOS                ("Create Ad: Photos"),
    CREATE_AD_PUBLISHED             ("Create Ad: Published"),
    CREATE_AD_SHARE                 ("Create Ad: Share"),
    LAUNCH                          ("Launch"),
    DISCOVER                        ("Discover: View"),
    COLLECTION_VIEW                 ("Collection: View"),
    SEE_LISTING                     ("Ad: View"),
    OPEN_NOTIFICATION               ("Notification: Open chat"),
    RATE_APP                        ("Rate app");

    /**
     * Event names are matched as exact strings, so a changed label, COMPLETE's "Connect: Complete"
     * included, is sent as a different event name.
     */
    private String id;

    MixPanelTraceId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
