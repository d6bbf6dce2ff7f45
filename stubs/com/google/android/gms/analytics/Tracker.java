// Stand-in for Google Analytics' tracker (Google Play services are not served here): sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

	public void enableExceptionReporting(boolean enable) {
	}

	public void enableAdvertisingIdCollection(boolean enable) {
	}

	public void enableAutoActivityTracking(boolean enable) {
	}

	public void setScreenName(String screenName) {
	}

	/**
	 * Drops the hit, unlike Analytics.
	 */
	public void send(Map<String, String> hit) {
	}
}
