/*
 * Checks that the dance button starts and stops the looping music and the poo's dance, and does
 * nothing while the plunger is out.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.mibejo.dancingpoo.manager.ResourcesManager;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class DanceTest extends GameTestCase {
	@Test
	public void danceButtonTogglesMusicAndDance() {
		start();
		Scene scene = activity.getEngine().getScene();
		AnimatedSprite poo = children(scene, AnimatedSprite.class).get(0);
		// In AndEngine an AnimatedSprite is a TiledSprite, so the TiledSprite children begin with
		// the poo and the plunger, and index 2 is the dance button.
		TiledSprite danceButton = children(scene, TiledSprite.class).get(2);
		Music music = ResourcesManager.getInstance().gameMusic;

		tap(240, 50);
		assertEquals(1, danceButton.getCurrentTileIndex());
		assertTrue(music.isPlaying());
		assertEquals(0.8f, music.getVolume(), 1e-6);
		assertTrue(logs("Music").contains("setLooping true sound/gamemusic.ogg"));
		run(1);
		assertTrue(poo.isAnimationRunning());

		tap(240, 285); // a note only: the dance goes on
		assertEquals(1, logs("Sound").size());
		run(1);
		assertTrue(poo.isAnimationRunning());

		tap(240, 50);
		assertEquals(0, danceButton.getCurrentTileIndex());
		assertFalse(music.isPlaying());
		List<String> musicLog = logs("Music");
		// Stopping must end with a rewind to 0 as the last music log line.
		assertEquals("seekTo 0 sound/gamemusic.ogg", musicLog.get(musicLog.size() - 1));
		assertFalse(poo.isAnimationRunning());
		// Once stopped, the poo is back on tile 0.
		assertEquals(0, poo.getCurrentTileIndex());

		tap(60, 55); // plunger out: no dance
		tap(240, 50);
		assertEquals(0, danceButton.getCurrentTileIndex());
		assertFalse(music.isPlaying());
	}
}
