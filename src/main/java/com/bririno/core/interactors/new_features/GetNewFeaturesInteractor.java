/*
 * Fetches the list of new features from NewFeaturesRespository, passing the logged-in flag, and
 * posts a NewFeatureEvent. The same event type carries either the feature list or the
 * NetworkError, so subscribers check which one is set.
 */
package com.bririno.core.interactors.new_features;

import com.bririno.core.data.NewFeature;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.new_features.events.NewFeatureEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.repository.NewFeaturesRespository;

import java.util.List;

public class GetNewFeaturesInteractor extends Interactor {
    private final EventBus bus;
    private final NewFeaturesRespository newFeaturesRespository;
    /**
     * A boxed Boolean: it stays null until setData is called.
     */
    private Boolean isLogged;

    public GetNewFeaturesInteractor(EventBus bus, NewFeaturesRespository newFeaturesRespository) {
        this.bus = bus;
        this.newFeaturesRespository = newFeaturesRespository;
    }

    public void setData(boolean isLogged) {
        this.isLogged = isLogged;
    }


    @Override
    public void execute() {
        try {
            List<NewFeature> result = newFeaturesRespository.sumCountAndGetFeatures(isLogged);

            NewFeatureEvent newFeatureEvent = new NewFeatureEvent();
            newFeatureEvent.setFeatures(result);
            bus.post(newFeatureEvent);
        } catch (NetworkError networkError) {
            // On failure the event gets only the error, and its feature list is left unset.
            NewFeatureEvent newFeatureEvent = new NewFeatureEvent();
            newFeatureEvent.setError(networkError);
            bus.post(newFeatureEvent);
        }
    }
}
