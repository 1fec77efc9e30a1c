/*
 * Checks that each tap on the plunger plays a bubble sound, sometimes a flush that animates the
 * poo, and a plunger animation ending on tile 0 after half a second.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class PlungerTapTest extends GameTestCase {
	@Test
	public void tappingThePlungerBubblesAndNowAndThenFlushes() {
		start();
		Scene scene = activity.getEngine().getScene();
		AnimatedSprite poo = children(scene, AnimatedSprite.class).get(0);
		AnimatedSprite plunger = children(scene, AnimatedSprite.class).get(1);
		tap(60, 55);

		for (int i = 0; i < 20; i++) {
			int before = logs("Sound").size();
			tap(315, 330);
			List<String> sounds = logs("Sound").subList(before, logs("Sound").size());
			assertEquals("play sound/bubbleSound22.ogg", sounds.get(0));
			boolean flushed = sounds.contains("play sound/flush1.ogg");
			// A flush adds exactly one sound after the bubble, and the poo animates only when one
			// was played.
			assertEquals(flushed ? 2 : 1, sounds.size());
			assertEquals(flushed, poo.isAnimationRunning());
			run(0.25);
			assertEquals(2, plunger.getCurrentTileIndex());
			run(0.25);
			assertFalse(plunger.isAnimationRunning());
			assertEquals(0, plunger.getCurrentTileIndex());
			assertEquals(0, poo.getCurrentTileIndex());
		}
		// Twenty taps leave the plunger shown.
		assertTrue(plunger.isVisible());
	}
}
