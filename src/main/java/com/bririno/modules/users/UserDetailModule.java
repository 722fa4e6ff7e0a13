/*
 * Dagger module that extends the ActivityModule graph and builds a UserDetailPresenter for
 * UserDetailActivity. The caller constructs it with the view and the user to display.
 * provideUserDetailPresenter combines those two captured values with seven dependencies resolved
 * from the parent graph. library = true keeps bindings the activity does not use from being
 * reported.
 */
package com.bririno.modules.users;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.interactors.users.GetUserRelationsInteractor;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-scoped module layered on ActivityModule: it builds the presenter for the shown user and
 * the view.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = UserDetailActivity.class,
        library = true
)
public class UserDetailModule {

    /**
     * Both values are fixed at construction, so every presenter this module instance builds gets
     * the same view and user.
     */
    private final UserDetailView userDetailView;
    private final User user;

    public UserDetailModule(UserDetailView userDetailView, User user) {
        this.userDetailView = userDetailView;
        this.user = user;
    }

    @Provides
    UserDetailPresenter provideUserDetailPresenter(EventBus bus, Session session, AnalyticsWrapper analyticsWrapper, InteractorExecutor interactorExecutor, GetProductsInteractor getProductsInteractor, GetUserRelationsInteractor getUserRelationsInteractor, EndorseUserInteractor endorseUserInteractor) {
        return new UserDetailPresenter(bus, session, analyticsWrapper, interactorExecutor, getProductsInteractor, getUserRelationsInteractor, endorseUserInteractor, user, userDetailView);
    }
}
