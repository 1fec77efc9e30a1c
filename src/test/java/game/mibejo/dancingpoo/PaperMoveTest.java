/*
 * Checks that a held touch moves the player sideways at a steady speed, stops it at the walls and
 * halts it on release.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import game.mibejo.dancingpoo.object.PlayerPoo;

import org.junit.Test;

public class PaperMoveTest extends GameTestCase {
	@Test
	public void touchesMoveThePlayerBetweenTheWalls() {
		start();
		tap(420, 55);
		PlayerPoo player = children(activity.getEngine().getScene(), PlayerPoo.class).get(0);

		touch(MotionEvent.ACTION_DOWN, 100, 300);
		frames(0.25, null);
		// 0.25 s is 16 frames; at 12 * 32 = 384 px/s the player goes 96 px, from 240 to 144, give
		// or take 10.
		assertEquals(240 - 12 * 32 * 0.25, player.getX(), 10);
		assertTrue(player.isAnimationRunning());
		frames(0.5, null);
		assertEquals(40, player.getX(), 1); // at the left wall

		touch(MotionEvent.ACTION_MOVE, 300, 300);
		frames(1.25, null);
		// From 40 to 440 is 400 px, about 1.04 s at 384 px/s, so 78 frames (1.248 s) reach the
		// wall.
		assertEquals(440, player.getX(), 1); // at the right wall

		touch(MotionEvent.ACTION_UP, 300, 300);
		frames(0.05, null);
		float stopped = player.getX();
		frames(0.25, null);
		assertEquals(stopped, player.getX(), 0.01);
		assertFalse(player.isAnimationRunning());
		assertEquals(0, player.getCurrentTileIndex());
		assertEquals(55, player.getY(), 0.01);
	}
}
