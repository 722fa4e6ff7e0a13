package com.bririno.io.appsflyer;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyerTrackerImp implements AppsFlyerTracker{
	private Application app;
	
	public AppsFlyerTrackerImp(Application app) {
		this.app = app;
	}	

	@Override
	public void trackEvent(AppsFlyerEvent e) {
		// The empty string is passed as the event value.
		AppsFlyerLib.a(app, e.name(),"");
	}

}
