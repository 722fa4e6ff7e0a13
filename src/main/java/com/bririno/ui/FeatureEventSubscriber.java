package com.bririno.ui;

import com.bririno.core.interactors.new_features.events.NewFeatureEvent;
import com.squareup.otto.Subscribe;

/**
 * Internal listener that subscribes on the event bus and delegates the processing of
 * event requests to the presenter.
 */
class FeatureEventSubscriber {
  final PresenterFeatures presenter;
  FeatureEventSubscriber(PresenterFeatures presenter) {
    this.presenter = presenter;
  }

  @Subscribe
  public void onNewFeatureReceived(NewFeatureEvent event) {
    presenter.onNewFeatureReceived(event);
  }
}
