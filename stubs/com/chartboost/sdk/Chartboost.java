/* Stand-in for the Chartboost ad SDK, which no registry serves: no network, no ad. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * A location is cached only by cacheInterstitial; showing logs the interstitial, uses up that
 * location's cache and tells the delegate that the interstitial was closed. The more-apps page
 * works the same way. The forms without a location use the default one.
 */
public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final String DEFAULT_LOCATION = "Default";
	private static final Chartboost INSTANCE = new Chartboost();

	private final Set<String> cachedInterstitials = new HashSet<String>();
	private boolean moreAppsCached;
	private ChartboostDelegate delegate;

	private Chartboost() {
	}

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(final Activity activity, final ChartboostDelegate delegate) {
		this.delegate = delegate;
	}

	public void cacheInterstitial() {
		this.cacheInterstitial(DEFAULT_LOCATION);
	}

	public void cacheInterstitial(final String location) {
		this.cachedInterstitials.add(location);
	}

	public boolean hasCachedInterstitial() {
		return this.hasCachedInterstitial(DEFAULT_LOCATION);
	}

	public boolean hasCachedInterstitial(final String location) {
		return this.cachedInterstitials.contains(location);
	}

	public void showInterstitial() {
		this.showInterstitial(DEFAULT_LOCATION);
	}

	/**
	 * The SDK reports the close when the user dismisses the ad, but this reports it at once.
	 */
	public void showInterstitial(final String location) {
		this.cachedInterstitials.remove(location);
		Log.i(TAG, "showInterstitial " + location);
		if (this.delegate != null) {
			this.delegate.didCloseInterstitial(location);
		}
	}

	public void cacheMoreApps() {
		this.moreAppsCached = true;
	}

	public boolean hasCachedMoreApps() {
		return this.moreAppsCached;
	}

	public void showMoreApps() {
		this.moreAppsCached = false;
		Log.i(TAG, "showMoreApps");
	}
}
