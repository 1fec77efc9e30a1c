package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameOverAdTest extends GameTestCase {
	@Test
	public void nowAndThenAnAdFollowsTheGameOverScreen() {
		start();
		tap(420, 55);
		scoreThenMeetAMonster();
		// The baseline includes the interstitial shown at start.
		int interstitials = logs("Chartboost").size();

		assertEquals(0, logs("AdBuddiz").size()); // not before the screen has arrived
		// By 0.2 s the game-over screen has arrived.
		frames(0.2, null);
		// the default interstitial is not cached: AdBuddiz's ad, or none
		assertEquals(interstitials, logs("Chartboost").size());
		assertTrue(logs("AdBuddiz").size() <= 1);
	}
}
