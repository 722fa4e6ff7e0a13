package com.bririno.modules.search.search_alert;

import com.bririno.modules.search.model.Filter;

/**
 * Contract between the create and edit alert screens and their presenters.
 */
public interface SearchAlertView {

    /**
     * Shows the alert's search; prices are written in the given currency code.
     */
    void refreshUi(Filter filter, String currencyCode);

    void showProgress();

    void hideProgress();

    /**
     * A failed request; the create screen shows a generic message and stays open.
     */
    void onError();

    /**
     * The alert was saved: the screen reports RESULT_OK and closes.
     */
    void finishOnCreateAlert();
}
