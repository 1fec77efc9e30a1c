/*
 * Checks when papers, a pink monster and a gold paper start falling, and that a fallen paper is
 * parked and reused.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import game.mibejo.dancingpoo.object.PooMonsterPink;
import game.mibejo.dancingpoo.object.ToiletPaper;
import game.mibejo.dancingpoo.object.ToiletPaperGold;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

public class FallingItemsTest extends GameTestCase {
	@Test
	public void itemsFallOnTheirTimersAndGoBackToTheirPools() {
		start();
		tap(420, 55);
		Scene scene = activity.getEngine().getScene();

		// frames rounds seconds / 0.016: 0.95 s is 59 frames (0.944 s) and 0.1 s adds 6 (1.04 s),
		// the first paper's window.
		frames(0.95, null);
		assertTrue(children(scene, ToiletPaper.class).isEmpty());
		frames(0.1, null);
		ToiletPaper paper = children(scene, ToiletPaper.class).get(0);
		assertTrue(paper.getY() > 800);
		frames(1, null);
		assertEquals(2, children(scene, ToiletPaper.class).size());
		assertEquals(1, children(scene, PooMonsterPink.class).size());
		assertTrue(children(scene, ToiletPaperGold.class).isEmpty());
		frames(1, null);
		assertEquals(1, children(scene, ToiletPaperGold.class).size());

		// frame keeps the paper at x = 460, so it falls past the player uncaught.
		while (paper.getY() > 0) {
			frame(null);
		}
		assertFalse(paper.isVisible());
		assertTrue(paper.isIgnoreUpdate());

		// the next paper comes from the pool: visible, updating, unscored, above the screen
		int papers = children(scene, ToiletPaper.class).size();
		ToiletPaper reused = null;
		// Up to 180 frames (about 2.9 s); a paper counts as reused when a frame turns its updates
		// back on.
		for (int i = 0; i < 180 && reused == null; i++) {
			List<ToiletPaper> pooled = new ArrayList<>();
			for (ToiletPaper item : children(scene, ToiletPaper.class)) {
				if (item.isIgnoreUpdate()) {
					pooled.add(item);
				}
			}
			frame(null);
			for (ToiletPaper item : pooled) {
				if (!item.isIgnoreUpdate()) {
					reused = item;
				}
			}
		}
		assertNotNull(reused);
		// An unchanged count shows the pool returned an old paper rather than adding one.
		assertEquals(papers, children(scene, ToiletPaper.class).size());
		assertTrue(reused.isVisible());
		assertFalse(reused.scoreAdded);
		assertTrue(reused.getY() > 800);
	}
}
