/*
 * Runs a catch-and-dodge game. Three repeating timers take toilet paper, gold toilet paper and
 * pink monsters from pools and place them just above the top edge. Each one slides down to y = 0
 * while its own update handler checks each frame whether it overlaps the player. Paper scores 50
 * and gold scores 200, while touching a monster sets gameOver. A scene-wide handler notices
 * gameOver once, saves a better high score to the activity's preferences, freezes the scene and
 * slides in a game-over panel. Touches left or right of x = 240 steer the player.
 */
package game.mibejo.dancingpoo.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import game.mibejo.dancingpoo.manager.ResourcesManager;
import game.mibejo.dancingpoo.manager.SceneManager;
import game.mibejo.dancingpoo.manager.SceneManager.SceneType;
import game.mibejo.dancingpoo.object.PlayerPoo;
import game.mibejo.dancingpoo.object.PooMonsterPink;
import game.mibejo.dancingpoo.object.PooMonsterPinkPool;
import game.mibejo.dancingpoo.object.ToiletPaper;
import game.mibejo.dancingpoo.object.ToiletPaperGold;
import game.mibejo.dancingpoo.object.ToiletPaperGoldPool;
import game.mibejo.dancingpoo.object.ToiletPaperPool;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.align.HorizontalAlign;

public class PaperGameScene extends BaseScene implements IOnSceneTouchListener {

	private Sprite background;

	// Borders

	private Rectangle leftBorder;
	private Rectangle rightBorder;

	// Score & HUD

	private HUD gameHUD;
	private Text scoreTextPoints;
	private Text highScoreTextPoints;
	private Sprite scoreImage;
	private Sprite highscoreImage;
	/**
	 * Current run's points, built up only through addToScore; highScore holds the value stored
	 * under "highscore" in the activity's private preferences.
	 */
	private int score;
	private int highScore;

	// Game over state

	private boolean gameOver = false;
	/**
	 * gameOver is set by any monster collision, possibly on many frames; gameOverDisplayed makes
	 * the save-and-show step in createGameOverUpdateHandler run only once.
	 */
	private boolean gameOverDisplayed = false;

	/**
	 * Pools let sprites be reused; each falling item goes back to its pool once its y reaches 0.
	 */
	private ToiletPaperPool toiletPaperPool;
	private ToiletPaperGoldPool toiletPaperGoldPool;
	private PooMonsterPinkPool pooMonsterPinkPool;

	private PlayerPoo playerPoo;

	@Override
	public void createScene() {
		// Order matters: physics must exist before createPlayer and createBorders hand
		// physicsWorld on, and pools must exist before the spawn timers first fire.
		createBackground();
		createPhysics();
		createPlayer();
		createBorders();
		createScore();
		createObjectPools();
		createSpawnHandlerCoordinator();

		createGameOverUpdateHandler();

		setOnSceneTouchListener(this);
	}

	private void createBackground() {
		background = new Sprite(240, 400,
				ResourcesManager.getInstance().paperGameBackground_region,
				vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is turned on only while the background is drawn, which softens banding
				// in its colour gradients.
				pGLState.enableDither();
			}
		};
		attachChild(background);
	}

	// Physics

	private PhysicsWorld physicsWorld;

	private void createPhysics() {
		// Box2D world without gravity, stepped by the scene's update loop
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, 0), false);
		registerUpdateHandler(physicsWorld);
	}

	private void createPlayer() {
		playerPoo = new PlayerPoo(240, 55, vbom, camera, physicsWorld) {
		};
		attachChild(playerPoo);
	}

	private void createBorders() {
		// Centred at x = -5 with width 10, the left box spans x -10 to 0, and the right one at 485
		// spans 480 to 490. Both span y 0 to 480, just outside the side edges. Their fixtures have
		// zero density, elasticity and friction.
		leftBorder = new Rectangle(-5, 240, 10, 480, vbom);
		PhysicsFactory.createBoxBody(physicsWorld, leftBorder,
				BodyType.StaticBody, PhysicsFactory.createFixtureDef(0, 0, 0));
		leftBorder.setVisible(false);

		rightBorder = new Rectangle(485, 240, 10, 480, vbom);
		PhysicsFactory.createBoxBody(physicsWorld, rightBorder,
				BodyType.StaticBody, PhysicsFactory.createFixtureDef(0, 0, 0));
		rightBorder.setVisible(false);

		attachChild(leftBorder);
		attachChild(rightBorder);
	}

	private void createScore() {
		gameHUD = new HUD();
		scoreImage = new Sprite(95, 760,
				resourcesManager.scoreImage_region, vbom);
		highscoreImage = new Sprite(76, 715,
				resourcesManager.highScoreImage_region, vbom);
		// AndEngine sizes a Text's buffer from its initial string, so "0123456789" reserves room
		// for ten characters before the real value is set.
		scoreTextPoints = new Text(182, 726, resourcesManager.font,
				"0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		// An anchor at (0, 0) pins the text's bottom-left corner, so extra digits extend to the
		// right.
		scoreTextPoints.setAnchorCenter(0, 0);
		scoreTextPoints.setText("0");

		highScoreTextPoints = new Text(142, 700, resourcesManager.highscoreFont,
				"0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		highScoreTextPoints.setAnchorCenter(0, 0);
		highScore = activity.getPreferences(Context.MODE_PRIVATE).getInt("highscore", 0);
		highScoreTextPoints.setText(Integer.toString(highScore));

		gameHUD.attachChild(scoreTextPoints);
		gameHUD.attachChild(scoreImage);
		gameHUD.attachChild(highscoreImage);
		gameHUD.attachChild(highScoreTextPoints);

		attachChild(gameHUD);
		// The HUD is drawn over the scene by the camera; disposeScene removes it again.
		camera.setHUD(gameHUD);

	}

	private void addToScore(int i) {
		score += i;
		scoreTextPoints.setText(Integer.toString(score));
	}

	private void addToiletPaperObject() {
		// Spawn x is drawn from [regionWidth, cameraWidth - regionWidth). For a 60-pixel-wide
		// region on a 480-wide camera, x falls in 60..419. nextInt needs rangeX > 0, so the camera
		// must be more than twice the region width. y starts one region height above the top edge.
		Random rand = new Random();

		int regionHeight = (int) ResourcesManager.getInstance().toiletPaper_region
				.getHeight();
		int regionWidth = (int) ResourcesManager.getInstance().toiletPaper_region
				.getWidth();
		int y = (int) camera.getHeight() + regionHeight;
		int minX = regionWidth;
		int maxX = (int) camera.getWidth() - regionWidth;
		int rangeX = maxX - minX;
		int x = rand.nextInt(rangeX) + minX;

		final ToiletPaper toiletPaperObject = toiletPaperPool.obtainPoolItem();
		// A pooled item may come back already collected, so its flag and position are reset here.
		toiletPaperObject.scoreAdded = false;
		toiletPaperObject.setPosition(x, y);
		// Pulses the scale from 1.0 to 1.2 once per second, repeating. It is kept in a variable so
		// the pickup code can remove it.
		final IEntityModifier scaleModifier = new LoopEntityModifier(
				new ScaleModifier(1.0f, 1.0f, 1.2f));
		toiletPaperObject.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (playerPoo.collidesWith(toiletPaperObject)) {
					// The collision stays true on every frame while the sprites overlap, so this
					// flag limits scoring and the shrink to once per item.
					if (!toiletPaperObject.scoreAdded) {
						addToScore(50);
						ResourcesManager.getInstance().soundItem.play();
						toiletPaperObject.scoreAdded = true;
						toiletPaperObject.unregisterEntityModifier(scaleModifier);

						toiletPaperObject.registerEntityModifier(new ScaleModifier(
								0.5f, 1.0f, 0));
						// Fires after the 0.5 s shrink to zero finishes. It unregisters itself so
						// it runs once, then hides the item.
						toiletPaperObject.registerUpdateHandler(new TimerHandler(
								0.5f, true, new ITimerCallback() {
									public void onTimePassed(
											final TimerHandler pTimerHandler) {
										toiletPaperObject
												.unregisterUpdateHandler(pTimerHandler);
										toiletPaperObject.setVisible(false);
									}
								}));
					}
				}
				// The fall ends exactly at y = 0, so this runs when the fall completes. It removes
				// this handler before recycling so a reused item doesn't carry an old checker.
				if (toiletPaperObject.getY() <= 0) {
					toiletPaperObject.unregisterUpdateHandler(this);
					toiletPaperPool.recyclePoolItem(toiletPaperObject);

				}
			}

			@Override
			public void reset() {
			}

		});

		final int minDuration = 2;
		final int maxDuration = 5;
		int rangeDuration = maxDuration - minDuration;
		// nextInt(3) + 2 gives a fall time of 2, 3 or 4 seconds; maxDuration itself is never
		// reached.
		int duration = rand.nextInt(rangeDuration) + minDuration;

		final MoveYModifier moveYModifier = new MoveYModifier(duration, toiletPaperObject.getY(), 0);
		toiletPaperObject.registerEntityModifier(moveYModifier);
		toiletPaperObject.registerEntityModifier(scaleModifier);
		// A recycled item may still be attached, and AndEngine throws when attaching an entity
		// that already has a parent.
		if (!toiletPaperObject.hasParent()) {
			attachChild(toiletPaperObject);
		}

	}

	private void createGameOverUpdateHandler() {
		// Checked every frame. It acts on the first frame after a monster collision and never
		// again.
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (gameOver && !gameOverDisplayed) {
					gameOverDisplayed = true;
					// Writes only when the run beats the stored value, then reads the committed
					// value back for the HUD text.
					if (score > highScore) {
						SharedPreferences settings = activity.getPreferences(Context.MODE_PRIVATE);
						Editor editor = settings.edit();
						editor.putInt("highscore",score);
						editor.commit();
						highScore = settings.getInt("highscore",0);
						highScoreTextPoints.setText(Integer.toString(highScore));

					}
					// Stops the scene's own update handlers and modifiers, so spawning, falling
					// and collision checks all end.
					setIgnoreUpdate(true);
					createGameOverScreen();
				}
			}

		});
	}

	private void createGameOverScreen() {
		// Starts below the top at y 900, and the modifier slides it to 400 in 0.1 s; any touch on
		// it asks SceneManager to restart this scene.
		Sprite gameOverScreen = new Sprite(240, 900,
				ResourcesManager.getInstance().gameOverScreen_region, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				SceneManager.getInstance().restartPaperGameScene();
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

			}
		};
		final Random adRandom = new Random();
		MoveYModifier moveYModifier = new MoveYModifier(0.1f, 900, 400) {
			@Override
			protected void onModifierFinished(IEntity pItem) {

				// nextInt(12) yields 0..11, and values 6..11 pass, so an ad is attempted on half
				// of game overs. The interstitial from activity.getCb() is preferred when cached,
				// otherwise AdBuddiz shows one.
				if (adRandom.nextInt(12) > 5) {
					if (activity.getCb().hasCachedInterstitial()) {
						activity.getCb().showInterstitial();
		        	} else {
		        		AdBuddiz.showAd(activity);
		        	}
				}
			}
		};

		registerTouchArea(gameOverScreen);
		gameOverScreen.registerEntityModifier(moveYModifier);
		gameHUD.attachChild(gameOverScreen);

	}

	/**
	 * Same flow as addToiletPaperObject but worth 200 points, with its own region size and a
	 * shorter fall.
	 */
	private void addToiletPaperGoldObject() {
		Random rand = new Random();

		int regionHeight = (int) ResourcesManager.getInstance().toiletPaperGold_region
				.getHeight();
		int regionWidth = (int) ResourcesManager.getInstance().toiletPaperGold_region
				.getWidth();
		int y = (int) camera.getHeight() + regionHeight;
		int minX = regionWidth;
		int maxX = (int) camera.getWidth() - regionWidth;
		int rangeX = maxX - minX;
		int x = rand.nextInt(rangeX) + minX;

		final ToiletPaperGold toiletPaperGoldObject = toiletPaperGoldPool
				.obtainPoolItem();
		toiletPaperGoldObject.scoreAdded = false;
		toiletPaperGoldObject.setPosition(x, y);

		final IEntityModifier scaleModifier = new LoopEntityModifier(
				new ScaleModifier(1.0f, 1.0f, 1.2f));

		toiletPaperGoldObject.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (playerPoo.collidesWith(toiletPaperGoldObject)) {
					if (!toiletPaperGoldObject.scoreAdded) {
						addToScore(200);
						toiletPaperGoldObject.scoreAdded = true;
						ResourcesManager.getInstance().soundItem.play();

						toiletPaperGoldObject
								.unregisterEntityModifier(scaleModifier);

						toiletPaperGoldObject
								.registerEntityModifier(new ScaleModifier(0.5f,
										1.0f, 0));
						toiletPaperGoldObject.registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() {
									public void onTimePassed(
											final TimerHandler pTimerHandler) {
										toiletPaperGoldObject
												.unregisterUpdateHandler(pTimerHandler);
										toiletPaperGoldObject.setVisible(false);
									}
								}));
					}
				}
				if (toiletPaperGoldObject.getY() <= 0) {
					toiletPaperGoldObject.unregisterUpdateHandler(this);
					toiletPaperGoldPool.recyclePoolItem(toiletPaperGoldObject);

				}

			}

		});

		int minDuration = 2;
		int maxDuration = 4;
		int rangeDuration = maxDuration - minDuration;
		// nextInt(2) + 2 makes a gold item fall in 2 or 3 seconds.
		int duration = rand.nextInt(rangeDuration) + minDuration;

		final MoveYModifier moveYModifier = new MoveYModifier(duration,
				toiletPaperGoldObject.getY(), 0);

		toiletPaperGoldObject.registerEntityModifier(moveYModifier);
		toiletPaperGoldObject.registerEntityModifier(scaleModifier);
		if (!toiletPaperGoldObject.hasParent()) {
			attachChild(toiletPaperGoldObject);
		}

	}

	private void addPooMonsterPinkObject() {
		Random rand = new Random();

		int regionHeight = (int) ResourcesManager.getInstance().pooMonsterPink_region
				.getHeight();
		int regionWidth = (int) ResourcesManager.getInstance().pooMonsterPink_region
				.getWidth();
		int y = (int) camera.getHeight() + regionHeight;
		int minX = regionWidth;
		int maxX = (int) camera.getWidth() - regionWidth;
		int rangeX = maxX - minX;
		int x = rand.nextInt(rangeX) + minX;

		final PooMonsterPink pooMonsterPinkObject = pooMonsterPinkPool
				.obtainPoolItem();
		// Visibility is forced on each time, whatever state the pooled sprite was left in.
		pooMonsterPinkObject.setVisible(true);
		pooMonsterPinkObject.setPosition(x, y);

		pooMonsterPinkObject.setAnimate();

		pooMonsterPinkObject.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// There is no once-only flag here: every overlapping frame re-hides the player and
				// sets gameOver, which the game-over handler tolerates.
				if (playerPoo.collidesWith(pooMonsterPinkObject)) {
					playerPoo.setVisible(false);
					gameOver = true;
				}
				if (pooMonsterPinkObject.getY() <= 0) {
					pooMonsterPinkObject.unregisterUpdateHandler(this);
					pooMonsterPinkPool.recyclePoolItem(pooMonsterPinkObject);
				}

			}

		});

		int minDuration = 2;
		int maxDuration = 6;
		int rangeDuration = maxDuration - minDuration;
		// nextInt(4) + 2 gives monster fall times of 2 to 5 seconds.
		int duration = rand.nextInt(rangeDuration) + minDuration;

		final MoveYModifier moveYModifier = new MoveYModifier(duration,
				pooMonsterPinkObject.getY(), 0);

		pooMonsterPinkObject.registerEntityModifier(moveYModifier);
		if (!pooMonsterPinkObject.hasParent()) {
			attachChild(pooMonsterPinkObject);
		}

	}

	private void createObjectPools() {
		toiletPaperPool = new ToiletPaperPool(vbom);
		toiletPaperGoldPool = new ToiletPaperGoldPool(vbom);
		pooMonsterPinkPool = new PooMonsterPinkPool(vbom);
	}

	/**
	 * Paper spawns every 1 s, monsters every 2 s and gold every 3 s. Each timer repeats until the
	 * scene stops updating.
	 */
	private void createSpawnHandlerCoordinator() {
		createToiletPaperSpawnHandler();
		createToiletPaperGoldSpawnHandler();
		createPooMonsterPinkSpawnHandler();
	}

	private void createToiletPaperSpawnHandler() {
		registerUpdateHandler(new TimerHandler(1.0f, true,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						addToiletPaperObject();
					}
				}));
	}

	private void createToiletPaperGoldSpawnHandler() {
		registerUpdateHandler(new TimerHandler(3.0f, true,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						addToiletPaperGoldObject();
					}
				}));
	}

	private void createPooMonsterPinkSpawnHandler() {
		registerUpdateHandler(new TimerHandler(2.0f, true,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						addPooMonsterPinkObject();
					}
				}));
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_PAPERGAME;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only a press starts the player animation; a drag only steers. A touch at exactly x = 240
		// moves neither way.
		if (pSceneTouchEvent.isActionDown()) {
			playerPoo.setAnimate();
			if (pSceneTouchEvent.getX() < 240) {
				playerPoo.moveLeft();
			} else if (pSceneTouchEvent.getX() > 240) {
				playerPoo.moveRight();
			}

		} else if (pSceneTouchEvent.isActionMove()) {
			if (pSceneTouchEvent.getX() < 240) {
				playerPoo.moveLeft();
			} else if (pSceneTouchEvent.getX() > 240) {
				playerPoo.moveRight();
			}

		} else if (pSceneTouchEvent.isActionUp()) {
			// Lifting the finger stops movement no matter which side was held.
			playerPoo.stopMoving();
		}
		// Returning true marks every touch as handled by the scene.
		return true;

	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMainGameScene();

	}

	@Override
	public void disposeScene() {
		// Clearing the HUD keeps the score display and any game-over panel off whatever scene the
		// camera shows next.
		camera.setHUD(null);

	}
}
