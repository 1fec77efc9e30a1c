/*
 * Switches the engine between the main game scene and the paper game scene, loading each scene's
 * resources from ResourcesManager before building it and releasing the other scene's textures
 * after the switch. The main scene is created once and reused; the paper scene is rebuilt on each
 * entry or restart and discarded on leaving.
 */
package game.mibejo.dancingpoo.manager;

import game.mibejo.dancingpoo.scene.BaseScene;
import game.mibejo.dancingpoo.scene.MainGameScene;
import game.mibejo.dancingpoo.scene.PaperGameScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	// // Enums
	public enum SceneType {
		SCENE_MAINGAME, SCENE_PAPERGAME,
	}

	// // Manager
	private static final SceneManager INSTANCE = new SceneManager();

	// // Privates
	private SceneType currentSceneType = SceneType.SCENE_MAINGAME;
	private BaseScene currentScene;
	/**
	 * Read once when the singleton is created, so ResourcesManager.prepareManager must have run
	 * before this class is first used.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	// // TODO: privates -> need to be more sophisticated
	BaseScene mainGameScene;
	BaseScene paperGameScene;

	private SceneManager() {

	}

	public void setScene(final BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	public void createMainGameScene(
			final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadMainGameResources();
		mainGameScene = new MainGameScene();
		setScene(mainGameScene);
		pOnCreateSceneCallback.onCreateSceneFinished(mainGameScene);
	}

	/**
	 * Only valid after loadPaperGameScene, since it disposes paperGameScene; the main textures are
	 * reloaded before the scene is shown.
	 */
	public void loadMainGameScene() {
		ResourcesManager.getInstance().loadMainGameTextures();
		setScene(mainGameScene);
		paperGameScene.disposeScene();
		ResourcesManager.getInstance().unloadPaperGameTextures();
		paperGameScene = null;
	}

	public void loadPaperGameScene() {
		ResourcesManager.getInstance().loadPaperGameResources(); // Bad
		// practice?
		paperGameScene = new PaperGameScene();
		setScene(paperGameScene);
		ResourcesManager.getInstance().unloadMainGameTextures();
	}

	/**
	 * Reuses the paper game resources already loaded; only the scene object is replaced.
	 */
	public void restartPaperGameScene() {
		paperGameScene.disposeScene();
		paperGameScene = new PaperGameScene();
		setScene(paperGameScene);
	}

	/**
	 * Getters & Setters
	 */
	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
