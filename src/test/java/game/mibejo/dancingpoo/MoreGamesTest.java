/*
 * Checks that each tap on the more-games button shows exactly one of the more-apps page or the
 * default interstitial.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MoreGamesTest extends GameTestCase {
	@Test
	public void moreGamesShowsTheMoreAppsPageOrAnInterstitial() {
		start();
		// One second lets the start interstitial log before any count is taken.
		run(1);
		for (int i = 0; i < 10; i++) {
			int before = logs("Chartboost").size();
			tap(80, 770);
			List<String> shown = logs("Chartboost").subList(before, logs("Chartboost").size());
			assertEquals(1, shown.size());
			assertTrue(shown.get(0), Arrays.asList("showMoreApps", "showInterstitial Default").contains(shown.get(0)));
		}
	}
}
