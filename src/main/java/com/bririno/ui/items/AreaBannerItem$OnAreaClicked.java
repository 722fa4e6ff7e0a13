package com.bririno.ui.items;

/**
 * Callback for taps on a single area banner.
 */
public interface AreaBannerItem$OnAreaClicked {
    /**
     * Notifies a subscriber when banner was clicked by user
     *
     * @param areaId :         area id on which user tapped
     */
    void onAreaClicked(long areaId);
}
