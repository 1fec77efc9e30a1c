/*
 * Checks that a monster met after one caught paper ends the game, saves 50 as the high score and
 * slides the game-over screen in.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import game.mibejo.dancingpoo.object.PlayerPoo;

import java.util.List;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class GameOverTest extends GameTestCase {
	@Test
	public void aMonsterEndsTheGameAndTheBeatenHighScoreIsSaved() {
		start();
		tap(420, 55);
		Scene scene = activity.getEngine().getScene();
		HUD hud = activity.getEngine().getCamera().getHUD();

		scoreThenMeetAMonster();
		assertFalse(children(scene, PlayerPoo.class).get(0).isVisible());
		// The one caught paper scored 50; it is expected under "highscore" and in the HUD's second
		// Text.
		assertEquals(50, activity.getPreferences(Context.MODE_PRIVATE).getInt("highscore", 0));
		assertEquals("50", children(hud, Text.class).get(1).getText().toString());

		List<Sprite> hudSprites = children(hud, Sprite.class);
		Sprite gameOverScreen = hudSprites.get(hudSprites.size() - 1);
		assertTrue(gameOverScreen.getY() > 400); // sliding in from 900
		// 0.2 s is 13 frames (0.208 s), by which the screen must rest at exactly y = 400.
		frames(0.2, null);
		assertEquals(400, gameOverScreen.getY(), 0);
		assertTrue(scene.isIgnoreUpdate());
	}
}
