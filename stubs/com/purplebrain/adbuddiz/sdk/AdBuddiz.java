/* Stand-in for the AdBuddiz ad SDK, which no registry serves: no network, no ad. */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
	/** Logs the ad that would be shown. */
	public static void showAd(final Activity activity) {
		Log.i("AdBuddiz", "showAd");
	}
}
