/*
 * Checks that start shows the main scene as the current scene, with its sprites, region sizes,
 * loaded atlases, sounds and music.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.mibejo.dancingpoo.manager.ResourcesManager;
import game.mibejo.dancingpoo.manager.SceneManager;
import game.mibejo.dancingpoo.scene.MainGameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class StartTest extends GameTestCase {
	@Test
	public void startShowsTheMainSceneWithItsResources() {
		start();
		ResourcesManager resources = ResourcesManager.getInstance();

		assertTrue(activity.getEngine().getScene() instanceof MainGameScene);
		assertSame(activity.getEngine().getScene(), SceneManager.getInstance().getCurrentScene());
		MainGameScene scene = (MainGameScene) activity.getEngine().getScene();
		// background, poo, plunger (hidden), dance, paper and plunger buttons, more games
		assertEquals(2, children(scene, AnimatedSprite.class).size());
		assertEquals(3, children(scene, TiledSprite.class).size());
		assertEquals(7, children(scene, Sprite.class).size());
		// The second animated sprite, hidden at start, is the plunger.
		assertFalse(children(scene, AnimatedSprite.class).get(1).isVisible());

		// The background region fills the 480 x 800 camera.
		assertEquals(480, resources.game_background_region.getWidth(), 0);
		assertEquals(800, resources.game_background_region.getHeight(), 0);
		assertEquals(200, resources.poo_region.getWidth(), 0);
		assertEquals(100, resources.plunger_region.getWidth(), 0);
		assertEquals(160, resources.dancebutton_region.getWidth(), 0);
		assertEquals(140, resources.moregames_region.getWidth(), 0);
		assertTrue(resources.gameTextureAtlas.isLoadedToHardware());
		assertTrue(resources.pooTextureAtlas.isLoadedToHardware());
		assertTrue(resources.buttonTextureAtlas.isLoadedToHardware());
		// The eight fart notes, the music and the item, plunger and flush sounds must all be set.
		for (Object sound : new Object[] { resources.fart0, resources.fart1, resources.fart2, resources.fart3,
				resources.fart4, resources.fart5, resources.fart6, resources.fart7, resources.gameMusic,
				resources.soundItem, resources.plungerSound, resources.flushSound }) {
			assertNotNull(sound);
		}
	}
}
