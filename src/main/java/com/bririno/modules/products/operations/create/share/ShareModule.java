/*
 * Ties one share screen's view to the presenter that drives it. The module is declared incomplete
 * and as a library, and it adds to the ActivityModule graph, so the twelve parameter types are
 * resolved from that parent graph rather than here. Each call to provideSharePresenter returns a
 * new presenter bound to the same view.
 */
package com.bririno.modules.products.operations.create.share;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.errors.SendShareErrorInteractor;
import com.bririno.core.interactors.products.AutoPromotionInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.create.CreateProductModel;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = ShareProductFragment.class,
    addsTo = ActivityModule.class,
    complete = false,
    library = true)
public class ShareModule {

  /**
   * The view is fixed when the module is built, so each view instance needs its own module for its
   * presenter to report to the right view.
   */
  private ShareProductView shareProductView;

  public ShareModule(ShareProductView shareProductView) {
    this.shareProductView = shareProductView;
  }

  @Provides
  public SharePresenter provideSharePresenter(EventBus bus, Session session, DaoSession daoSession,
      Application application, AnalyticsWrapper analyticsWrapper, AccountManager accountManager, InteractorExecutor interactorExecutor,
      FacebookAuthInteractor facebookAuthInteractor,
      TwitterAuthInteractor twitterAuthInteractor, AutoPromotionInteractor autoPromotionInteractor,
      SendShareErrorInteractor sendShareErrorInteractor,
      CommonProductModel model) {
    // SharePresenter takes a CreateProductModel, so this cast throws ClassCastException if the
    // graph supplies a different CommonProductModel subtype.
    return new SharePresenter(bus, session, daoSession, application, analyticsWrapper, accountManager, interactorExecutor,
                              facebookAuthInteractor, twitterAuthInteractor, autoPromotionInteractor,
                              sendShareErrorInteractor, (CreateProductModel) model,
                              shareProductView);
  }
}
