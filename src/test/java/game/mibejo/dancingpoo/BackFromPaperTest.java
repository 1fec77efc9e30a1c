/*
 * Checks that the back key in the paper game returns to the main scene and frees only the paper
 * game's textures and fonts.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import game.mibejo.dancingpoo.manager.ResourcesManager;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

public class BackFromPaperTest extends GameTestCase {
	@Test
	public void backInThePaperGameReturnsToTheMainScene() {
		start();
		Scene mainScene = activity.getEngine().getScene();
		// The tap at (420, 55) opens the paper game; touch() flips y, so 55 lies near the bottom
		// of the 800-high camera.
		tap(420, 55);

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The same main scene instance comes back, not a rebuilt one, and the paper game's HUD is
		// taken off the camera.
		assertSame(mainScene, activity.getEngine().getScene());
		assertNull(activity.getEngine().getCamera().getHUD());
		ResourcesManager resources = ResourcesManager.getInstance();
		assertTrue(resources.gameTextureAtlas.isLoadedToHardware());
		assertTrue(resources.pooTextureAtlas.isLoadedToHardware());
		assertTrue(resources.buttonTextureAtlas.isLoadedToHardware());
		assertFalse(resources.paperGameTextureAtlas.isLoadedToHardware());
		assertFalse(resources.paperGameElementTextureAtlas.isLoadedToHardware());
		assertFalse(resources.font.getTexture().isLoadedToHardware());
		assertFalse(resources.highscoreFont.getTexture().isLoadedToHardware());
	}
}
