/*
 * Checks that touching the game-over screen replaces the scene and HUD with new ones for a fresh
 * paper game.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import game.mibejo.dancingpoo.manager.SceneManager;
import game.mibejo.dancingpoo.scene.PaperGameScene;

import java.util.List;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class RestartTest extends GameTestCase {
	@Test
	public void touchingTheGameOverScreenStartsANewGame() {
		start();
		tap(420, 55);
		Scene oldScene = activity.getEngine().getScene();
		HUD oldHud = activity.getEngine().getCamera().getHUD();
		scoreThenMeetAMonster();
		frames(0.2, null);

		// After the 13 frames above the screen rests at y = 400, so this tap lands on it.
		tap(240, 400);
		Scene scene = activity.getEngine().getScene();
		assertTrue(scene instanceof PaperGameScene);
		assertNotSame(oldScene, scene);
		assertEquals(scene, SceneManager.getInstance().getCurrentScene());
		HUD hud = activity.getEngine().getCamera().getHUD();
		assertNotSame(oldHud, hud);
		List<Text> texts = children(hud, Text.class);
		assertEquals("0", texts.get(0).getText().toString());
		// The new HUD shows a score of 0 and keeps the high score of 50 set by the caught paper.
		assertEquals("50", texts.get(1).getText().toString());
		frames(0.1, null);
		// Six frames later the new scene is updating again.
		assertFalse(scene.isIgnoreUpdate());
	}
}
