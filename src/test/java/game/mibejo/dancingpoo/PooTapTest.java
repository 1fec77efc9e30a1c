/*
 * Checks that a tap on the poo plays one note and runs its animation once, and a tap elsewhere
 * does nothing.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class PooTapTest extends GameTestCase {
	private static final List<String> NOTES = Arrays.asList("C", "D", "E", "F", "G", "A", "H", "C2");

	@Test
	public void tappingThePooPlaysANoteAndItsAnimationOnce() {
		start();
		AnimatedSprite poo = children(activity.getEngine().getScene(), AnimatedSprite.class).get(0);

		tap(400, 600); // outside every control
		run(0.1);
		assertTrue(logs("Sound").isEmpty());
		assertFalse(poo.isAnimationRunning());

		tap(240, 285);
		List<String> played = logs("Sound");
		assertEquals(1, played.size());
		// The regex takes the note from the asset path, e.g. "play sound/CSound.ogg" gives "C",
		// which must be in NOTES.
		assertTrue(played.get(0), NOTES.contains(played.get(0).replaceAll("play sound/(.*)Sound.ogg", "$1")));
		run(0.2);
		assertTrue(poo.isAnimationRunning());
		assertEquals(1, poo.getCurrentTileIndex());
		run(0.4);
		// By 0.6 s after the tap the animation has ended on tile 0.
		assertFalse(poo.isAnimationRunning());
		assertEquals(0, poo.getCurrentTileIndex());
	}
}
