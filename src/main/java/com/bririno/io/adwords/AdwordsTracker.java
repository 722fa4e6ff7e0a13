/*
 * Contract for reporting two conversion events: a new user and a new ad.
 */
package com.bririno.io.adwords;

public interface AdwordsTracker {
	void trackNewUser ();
	void trackNewAd ();		
}
