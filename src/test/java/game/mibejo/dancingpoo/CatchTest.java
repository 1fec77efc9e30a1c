/*
 * Checks that a caught paper and a caught gold paper each add to the score exactly once, without
 * ending the game.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.mibejo.dancingpoo.object.ToiletPaper;
import game.mibejo.dancingpoo.object.ToiletPaperGold;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class CatchTest extends GameTestCase {
	@Test
	public void caughtItemsScoreOnceEach() {
		start();
		tap(420, 55);
		Text score = children(activity.getEngine().getCamera().getHUD(), Text.class).get(0);

		ToiletPaper paper = nextInPlay(ToiletPaper.class);
		// catchItem holds the paper at x = 240 until its y passes 0, so one score and one sound
		// show it is counted once.
		catchItem(paper); // it overlaps the player for many frames
		assertTrue(paper.scoreAdded);
		assertEquals("50", score.getText().toString());
		assertEquals(1, logs("Sound").size());
		assertEquals("play sound/itemSound.ogg", logs("Sound").get(0));

		catchItem(nextInPlay(ToiletPaperGold.class));
		// 50 + 200 = 250, so the gold paper is expected to be worth 200.
		assertEquals("250", score.getText().toString());
		assertEquals(2, logs("Sound").size());
		assertFalse(activity.getEngine().getScene().isIgnoreUpdate());
	}
}
