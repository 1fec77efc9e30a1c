/*
 * Checks that the plunger button swaps the poo's touch area for the plunger's and back, and is
 * ignored while dancing.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class PlungerModeTest extends GameTestCase {
	@Test
	public void plungerButtonSwapsThePooForThePlunger() {
		start();
		Scene scene = activity.getEngine().getScene();
		AnimatedSprite poo = children(scene, AnimatedSprite.class).get(0);
		AnimatedSprite plunger = children(scene, AnimatedSprite.class).get(1);

		tap(60, 55);
		assertTrue(plunger.isVisible());
		assertTrue(scene.getTouchAreas().contains(plunger));
		assertFalse(scene.getTouchAreas().contains(poo));
		// (180, 250) hits the poo but not the plunger, so silence shows the poo no longer takes
		// touches.
		tap(180, 250); // on the poo, off the plunger
		assertTrue(logs("Sound").isEmpty());

		tap(60, 55);
		assertFalse(plunger.isVisible());
		assertFalse(scene.getTouchAreas().contains(plunger));
		tap(180, 250);
		assertEquals(1, logs("Sound").size());

		// The dance button starts the dance first; the plunger button then leaves the poo in
		// place.
		tap(240, 50); // dancing: the plunger stays away
		tap(60, 55);
		assertFalse(plunger.isVisible());
		assertFalse(scene.getTouchAreas().contains(plunger));
		assertTrue(scene.getTouchAreas().contains(poo));
	}
}
