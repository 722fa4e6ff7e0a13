/*
 * Builds the group detail screen's presenter from two sources. Most collaborators (interactors,
 * event bus, session, executor, Intercom wrapper and static-map updater) come from the graph it
 * extends. The view and the group being shown are handed in when the module is constructed. One
 * module instance therefore serves exactly one screen and one group.
 */
package com.bririno.modules.groups.detail;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.groups.GetGroupByIdInteractor;
import com.bririno.core.interactors.groups.GetProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-scoped module layered on ActivityModule, which supplies the interactors, bus, session
 * and trackers; the view and the shown group come from the activity.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = GroupDetailActivity.class,
        library = true
)
public class GroupDetailModule {

    /**
     * Both fields are set once by the constructor and go unchanged into every presenter this
     * module provides.
     */
    private GroupDetailView groupDetailView;
    private Group group;

    /**
     * Neither argument is checked for null; whatever is passed here reaches GroupDetailPresenter
     * as is.
     */
    public GroupDetailModule(GroupDetailView groupDetailView, Group group) {
        this.groupDetailView = groupDetailView;
        this.group = group;
    }

    /**
     * There is no scope annotation, so every request for a GroupDetailPresenter builds a new one
     * around the same view and group.
     */
    @Provides
    GroupDetailPresenter provideGroupDetailPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus,
                                                     Session session, InteractorExecutor interactorExecutor,
                                                     IntercomWrapper intercomWrapper,
                                                     ToggleGroupFavInteractor toggleGroupFavInteractor,
                                                     SearchProductsOfGroupInteractor searchProductsOfGroupInteractor,
                                                     GetProductsOfGroupInteractor getProductsOfGroupInteractor,
                                                     GetGroupByIdInteractor getGroupByIdInteractor,
                                                     GoogleMapStaticUpdater mapUpdater) {
        // The presenter's constructor takes group before mapUpdater and the view last, which
        // differs from the order of this method's parameters. Keep that in mind when either
        // signature changes.
        return new GroupDetailPresenter(getNewFeaturesInteractor, bus, session, interactorExecutor, intercomWrapper,
                toggleGroupFavInteractor, searchProductsOfGroupInteractor, getProductsOfGroupInteractor,
                getGroupByIdInteractor, group, mapUpdater, groupDetailView);
    }
}
