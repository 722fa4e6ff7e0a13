/*
 * Names of the events that are tracked; trackEvent sends each one as name().
 */
package com.bririno.io.appsflyer;

public enum AppsFlyerEvent {
	REGISTER, PUBLISHED_AN_AD, SEARCHED
}
