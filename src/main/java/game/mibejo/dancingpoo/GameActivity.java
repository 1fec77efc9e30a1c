package game.mibejo.dancingpoo;

import android.view.KeyEvent;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import game.mibejo.dancingpoo.manager.ResourcesManager;
import game.mibejo.dancingpoo.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity: a 480x800 portrait camera, the resources manager prepared before the
 * main scene is built, and the back key handed to the current scene.
 */
public class GameActivity extends BaseGameActivity {
	/**
	 * The camera is 480 by 800 portrait; GameTestCase converts touches using these same sizes.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private Camera camera;
	private Chartboost cb;

	/**
	 * Set once the "exit" interstitial has been shown and closed; the main scene then exits.
	 */
	public boolean exitAddShowed;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// True asks for fullscreen, and the ratio policy keeps the 3:5 shape of 480 by 800 on any
		// screen.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// Without these the engine has no music or sound manager to load the game's audio with.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// The main scene caches and shows ads while it is built, so the ad object comes first.
		cb = Chartboost.sharedChartboost();
		cb.onCreate(this, new ChartboostDelegate() {
			@Override
			public void didCloseInterstitial(String location) {
				// Only the exit location matters here; closing the start, periodic or more-games
				// interstitials sets nothing.
				if ("exit".equals(location)) {
					exitAddShowed = true;
				}
			}
		});
		// This must run before the callback, because onCreateScene builds scenes from the prepared
		// manager.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createMainGameScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// Nothing to add here, because the main scene is complete when onCreateScene returns.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed, so the activity never finishes on its own and the current scene
		// decides what back does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public Chartboost getCb() {
		return cb;
	}
}
