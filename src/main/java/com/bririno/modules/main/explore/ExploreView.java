/*
 * Callbacks the Explore presenter uses to redraw, navigate, report paging state and show the empty
 * collection error, plus the tags that mark non-data rows in the list built by generateAdapter.
 */
package com.bririno.modules.main.explore;

import com.bririno.core.data.Location;
import com.bririno.core.io.bririno_api.model.AreaList;

public interface ExploreView {

    void refreshUi(boolean isLoadingLists);

    void navigateToAllGroups(Location location);

    void navigateToCollectionDetail(AreaList areaList);

    void nextPage();

    void finalPage();

    void showAreaEmptyCollectionError();

    public enum ListViewTags {
        TAG_SCROLL_HEADER, TAG_SECTION_HEADER,
        TAG_REFRESH, TAG_SECTION_HEADER_GROUPS,
        TAG_SECTION_HEADER_GROUPS_USER, TAG_SECTION_HEADER_GROUPS_USER_NO_BUTTON,
        TAG_DISCOVER_GROUPS
    }
}
