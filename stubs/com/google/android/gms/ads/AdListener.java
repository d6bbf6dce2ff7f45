// Stand-in for Google Mobile Ads' ad listener (Google Play services are not served here):
// the stand-in interstitial calls onAdClosed as soon as it has been shown.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
