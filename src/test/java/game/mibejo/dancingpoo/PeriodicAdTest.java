/*
 * Checks that once a minute the cached default interstitial is shown, or else an AdBuddiz ad.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class PeriodicAdTest extends GameTestCase {
	@Test
	public void everyMinuteTheCachedInterstitialOrElseAdBuddiz() {
		start();
		run(59.9);
		assertEquals(0, logs("AdBuddiz").size());
		run(0.2); // nothing cached for the default location
		assertEquals(Arrays.asList("showAd"), logs("AdBuddiz"));
		// The one Chartboost line is the interstitial shown half a second after start.
		assertEquals(1, logs("Chartboost").size());

		activity.getCb().cacheInterstitial();
		run(60);
		assertEquals(Arrays.asList("showInterstitial Default", "showInterstitial Default"), logs("Chartboost"));
		assertEquals(1, logs("AdBuddiz").size());
		// Showing the cached default used it up.
		assertFalse(activity.getCb().hasCachedInterstitial());
	}
}
