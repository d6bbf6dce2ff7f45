// Stand-in for Google Mobile Ads' full-screen interstitial (Google Play services are not served here):
// loadAd makes it loaded, show() counts a showing, shows nothing and uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public int showings = 0;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			showings++;
			loaded = false;
		}
	}
}
