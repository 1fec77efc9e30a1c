/*
 * Checks that start caches the "exit" interstitial and the more-apps page and shows the default
 * interstitial between 0.45 s and 5.45 s.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StartAdsTest extends GameTestCase {
	@Test
	public void anInterstitialShowsHalfASecondAfterStart() {
		start();
		assertTrue(activity.getCb().hasCachedInterstitial("exit"));
		assertTrue(activity.getCb().hasCachedMoreApps());
		run(0.45);
		assertEquals(Collections.emptyList(), logs("Chartboost"));
		run(5);
		assertEquals(Arrays.asList("showInterstitial Default"), logs("Chartboost"));
		// Showing the default location leaves the "exit" cache in place.
		assertTrue(activity.getCb().hasCachedInterstitial("exit"));
	}
}
