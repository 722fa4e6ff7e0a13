/*
 * Contract for sending one AppsFlyerEvent to the tracking service.
 */
package com.bririno.io.appsflyer;

public interface AppsFlyerTracker {	
	void trackEvent(AppsFlyerEvent e);
}
