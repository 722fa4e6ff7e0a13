/*
 * Decides which new-feature notices to show, keeping its counters in three integer preferences.
 * Each call advances a step counter. The notices are returned at most once, because the viewed
 * preference is set to 1 after it is read.
 */
package com.bririno.data.repository;

import com.bririno.core.data.NewFeature;
import com.bririno.core.repository.NewFeaturesRespository;
import com.bririno.data.prefs.IntPreference;

import java.util.ArrayList;
import java.util.List;

public class NewFeaturesRespositoryImp implements NewFeaturesRespository {
	private final IntPreference groupViwed;
	private final IntPreference stepNavigation;
	private final IntPreference appVersionPref;

	public NewFeaturesRespositoryImp(IntPreference groupViwed, IntPreference stepNavigation, IntPreference appVersionPref) {
		this.groupViwed = groupViwed;
		this.stepNavigation = stepNavigation;
		this.appVersionPref = appVersionPref;
	}

	@Override
	public List<NewFeature> sumCountAndGetFeatures(boolean isFirstTime) {
		List<NewFeature> featuresLasts = new ArrayList<NewFeature>();
		// upStep is the first operand, so it runs on every call. Starting from a negative counter,
		// calls return 1, 2, 3, and only the third gets past this check, unless this is the first
		// time or the version preference holds a value other than Integer.MIN_VALUE.
		if (upStep() < 3 && !isFirstTime && appVersionPref.get() == Integer.MIN_VALUE) {
			return featuresLasts;
		}
		featuresLasts = getLastFeatures(groupViwed);
		return featuresLasts;
	}

	private int upStep() {
		int pref = stepNavigation.get();
		int result = 1;
		// Any negative stored value restarts the counter at 1.
		if (pref < 0) {
			this.stepNavigation.set(result);
		} else {
			this.stepNavigation.set(pref + 1);
			result = pref + 1;
		}
		return result;
	}

	private List<NewFeature> getLastFeatures(IntPreference groupPref) {
		List<NewFeature> result = new ArrayList<>();
		int pref = groupPref.get();
		// The two notices are added only while the preference is below 1. Setting it afterwards
		// makes later calls return an empty list.
		if (pref < 1) {
			result.add(NewFeature.getNewFeatureAlerts());
			result.add(NewFeature.getNewFeaturePayAndSend());
		}
		groupPref.set(1);
		return result;
	}

}
