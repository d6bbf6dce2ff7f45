// Stand-in for Google Mobile Ads' banner sizes (Google Play services are not served here).
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
