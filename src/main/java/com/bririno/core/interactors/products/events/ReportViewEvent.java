package com.bririno.core.interactors.products.events;

/**
 * Whether a product view was recorded.
 */
public class ReportViewEvent {
    /**
     * Fixed at construction; false means the view was not recorded.
     */
    private boolean success;

    public ReportViewEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
