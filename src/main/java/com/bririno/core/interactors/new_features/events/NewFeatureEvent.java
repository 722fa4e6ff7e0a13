package com.bririno.core.interactors.new_features.events;

import com.bririno.core.data.NewFeature;
import com.bririno.core.io.NetworkError;

import java.util.List;

/**
 * The new features to show, or the error that stopped them being read.
 */
public class NewFeatureEvent {
    /**
     * Both fields stay null until set; a set error means the features are not usable.
     */
    private List<NewFeature> features;
    private NetworkError error;

    public List<NewFeature> getFeatures() {
        return features;
    }

    public void setFeatures(List<NewFeature> features) {
        this.features = features;
    }

    public NetworkError getError() {
        return error;
    }

    public void setError(NetworkError error) {
        this.error = error;
    }
}
