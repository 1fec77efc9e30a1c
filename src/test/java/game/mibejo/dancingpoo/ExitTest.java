/*
 * Checks that back on the main scene shows the "exit" interstitial and that its close callback
 * sets exitAddShowed.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;

public class ExitTest extends GameTestCase {
	@Test
	public void backOnTheMainSceneShowsTheExitInterstitial() {
		start();
		assertFalse(activity.exitAddShowed);

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		List<String> shown = logs("Chartboost");
		assertEquals("showInterstitial exit", shown.get(shown.size() - 1));
		assertTrue(activity.exitAddShowed);
		// Showing a location removes it from Chartboost's cache, so the "exit" entry cached at
		// start is gone.
		assertFalse(activity.getCb().hasCachedInterstitial("exit"));
		// no more game time: the next update exits the app
	}
}
