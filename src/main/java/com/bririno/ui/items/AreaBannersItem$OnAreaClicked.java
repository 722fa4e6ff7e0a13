package com.bririno.ui.items;

/**
 * Callback for taps on either banner in the two-banner row.
 */
public interface AreaBannersItem$OnAreaClicked {
    /**
     * Notifies a subscriber when banner was clicked by user
     *
     * @param areaId :         area id on which user tapped
     */
    void onAreaClicked(long areaId);
}
