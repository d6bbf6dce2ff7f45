// Stand-in for Google Mobile Ads' full-screen interstitial (Google Play services are not served here):
// loadAd makes it loaded, show() counts a showing, shows nothing, uses the ad up and closes it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public int showings = 0;
	private boolean loaded = false;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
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
			if (listener != null) {
				listener.onAdClosed();
			}
		}
	}
}
