/*
 * Contract for fetching a list of NewFeature values, controlled by one boolean flag.
 */
package com.bririno.core.repository;

import com.bririno.core.data.NewFeature;

import java.util.List;

public interface NewFeaturesRespository {

  List<NewFeature> sumCountAndGetFeatures(boolean sumCount);
}
