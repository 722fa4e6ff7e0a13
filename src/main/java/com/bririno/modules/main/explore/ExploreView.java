package com.bririno.modules.main.explore;

import com.bririno.core.data.Location;
import com.bririno.core.io.bririno_api.model.AreaList;

public interface ExploreView {

    /**
     * The flag is true while lists, groups or the country are still loading.
     */
    void refreshUi(boolean isLoadingLists);

    void navigateToAllGroups(Location location);

    void navigateToCollectionDetail(AreaList areaList);

    void nextPage();

    void finalPage();

    void showAreaEmptyCollectionError();
}
