package com.bririno.io.appsflyer;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;

public class AppsFlyerTrackerImp implements AppsFlyerTracker{
	private Application app;
	
	public AppsFlyerTrackerImp(Application app) {
		this.app = app;
	}	

	@Override
	public void trackEvent(AppsFlyerEvent e) {
		// The event is sent with no values (an empty map).
		AppsFlyerLib.getInstance().trackEvent(app, e.name(), new HashMap<String, Object>());
	}

}
