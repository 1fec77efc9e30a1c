/* Stand-in for the Chartboost ad SDK, which no registry serves: no network, no ad. */
package com.chartboost.sdk;

/** Told when an interstitial that was shown has been closed. */
public interface ChartboostDelegate {
	public void didCloseInterstitial(final String location);
}
