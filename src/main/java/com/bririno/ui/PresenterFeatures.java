/*
 * Shows new features on a view. On resume it subscribes to the event bus through a
 * FeatureEventSubscriber and runs GetNewFeaturesInteractor, whose NewFeatureEvent reaches
 * onNewFeatureReceived through that subscriber. onPause must follow onResume, since it unregisters
 * the listener that onResume created.
 */
package com.bririno.ui;

import com.bririno.commons.Session;
import com.bririno.core.data.NewFeature;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.new_features.events.NewFeatureEvent;
import com.bririno.ui.base.BaseView;

import java.util.List;

/**
 * @brief  Base class for showing New Features
 */
public abstract class PresenterFeatures extends Presenter {
  private final InteractorExecutor interactorExecutor;
  private final GetNewFeaturesInteractor getNewFeaturesInteractor;
  private final BaseView view;
  private final Session session;
  private final EventBus bus;
  /**
   * Holds the subscriber created by the latest onResume, so that onPause can unregister that same
   * object.
   */
  private Object busEventListener;

  public PresenterFeatures(final BaseView view,
                           InteractorExecutor interactorExecutor,
                           final GetNewFeaturesInteractor getNewFeaturesInteractor,
                           Session session,
                           EventBus bus) {
    this.interactorExecutor = interactorExecutor;
    this.getNewFeaturesInteractor = getNewFeaturesInteractor;
    this.view = view;
    this.session = session;
    this.bus = bus;
  }
  final void onNewFeatureReceived(final NewFeatureEvent event) {
    // Events carrying an error are dropped without notice. Otherwise each feature is shown in list
    // order, and a null or empty list shows nothing.
    if (event.getError() == null) {
      List<NewFeature> features = event.getFeatures();
      if (features != null && features.size() > 0) {
        for(int i=0;i<features.size();i++){
          view.showFeature(features.get(i));          
        }
      }
    }
  }

  @Override
  public void onResume() {
    busEventListener  = new FeatureEventSubscriber(this);
    // The listener is registered before the interactor runs, so an event it posts has a subscriber
    // to reach.
    bus.register(busEventListener);
    // Pass the current login state to the interactor before running it.
    getNewFeaturesInteractor.setData(session.isLogged());
    interactorExecutor.execute(getNewFeaturesInteractor);
  }

  @Override
  public void onPause() {
    bus.unregister(busEventListener);
  }
}
