/*
 * Builds the main play screen: a background, a tappable poo that plays a random sound and a short
 * wobble, a hidden plunger, three buttons, an ad button and timers that show interstitial ads. The
 * danceClicked and plungerClicked flags hold the current mode and gate the buttons; since each
 * mode starts only while both flags are false, the two are never on together. The touch handlers
 * share the sprites, frame-duration arrays and listeners built in createScene. The back key shows
 * a cached exit ad and then ends the process, or ends it at once.
 */
package game.mibejo.dancingpoo.scene;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import game.mibejo.dancingpoo.manager.ResourcesManager;
import game.mibejo.dancingpoo.manager.SceneManager;

import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainGameScene extends BaseScene {

	private Sprite background;
	private TiledSprite danceButton;
	private Sprite toiletpaperButton;
	private Sprite plungerButton;
	private AnimatedSprite poo;
	private AnimatedSprite plunger;
	/**
	 * Frame durations in ms: ANIMATE_DATA is the one-shot tap wobble, ANIMATE_DANCE_DATA the
	 * looping dance and PLUNGER_ANIMATE_DATA the plunger push.
	 */
	long[] ANIMATE_DATA;
	long[] PLUNGER_ANIMATE_DATA;
	long[] ANIMATE_DANCE_DATA;
	private AnimatedSprite.IAnimationListener animationListener;
	private AnimatedSprite.IAnimationListener plungerAnimationListener;

	private Sprite moreGamesButton;

	private Sound fartSounds[];
	/**
	 * Mode flags read by the touch handlers and set to false in initButton.
	 */
	private boolean danceClicked;
	private boolean plungerClicked;
	private boolean exitClicked;

	private int soundCount;

	@Override
	public void createScene()
	{
		// Attach order sets draw order, so the background goes first and sits beneath everything
		// else.
		createBackground();
		initSounds();
		initButton();
		createPoo();
		createPlunger();
		createButtons();
		initAdds();
		createMoreGamesButton();
		
	}

	public void initAdds() {

		// brand new launch, will show after a first period of time
		activity.exitAddShowed = false;
		// Fires once, half a second after the scene is built.
		TimerHandler firstAddHandler = new TimerHandler(0.5f, false, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				activity.getCb().showInterstitial();
			}
		});

		// interstitial every 60 secs
		TimerHandler periodAddHandler = new TimerHandler(60f, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				// Falls back to AdBuddiz when no interstitial is cached.
				if(activity.getCb().hasCachedInterstitial()){
					activity.getCb().showInterstitial();
				} else {
					AdBuddiz.showAd(activity);
				}
			}
		});

		registerUpdateHandler(firstAddHandler);
		registerUpdateHandler(periodAddHandler);

		// Pre-caches the "exit" interstitial that onBackKeyPressed checks for.
		activity.getCb().cacheInterstitial("exit");

	}


	/*
	 * Create the background
	 */
	private void createBackground()
	{
		background =  new Sprite(240,400, ResourcesManager.getInstance().game_background_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				// Dithering is turned on for each draw of this sprite to reduce colour banding.
				pGLState.enableDither();
			}
		};

		attachChild(background);
	}

	/*
	 * create The poo (the player controlled sprite)
	 */
	private void createPoo() {

		ANIMATE_DATA = new long[] {150, 150, 150};
		ANIMATE_DANCE_DATA = new long[] {220, 220, 220};
		final Random random = new Random();

		animationListener = new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) 
			{

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) 
			{

			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) 
			{

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// Returns to frame 0 once a one-shot animation played with this listener ends.
				pAnimatedSprite.setCurrentTileIndex(0);
			}
		};

		poo = new AnimatedSprite(240, 285, ResourcesManager.getInstance().poo_region, vbom) {
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}

			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){

					// While dancing, the looping dance keeps running and only a sound plays.
					if(!danceClicked){

						// Frames 0 to 2 play once at 150 ms each, 450 ms in all.
						poo.animate(ANIMATE_DATA, 0, 2, false, animationListener);					

					} 

					// nextInt(8) gives 0 to 7, one index per loaded sound.
					int rand = random.nextInt(soundCount);
					fartSounds[rand].play();
				}

				// Returning true marks the touch as handled.
				return true;
			}
		};
		registerTouchArea(poo);
		attachChild(poo);

	}

	private void createPlunger(){

		final Random random = new Random();
		PLUNGER_ANIMATE_DATA = new long[] { 100, 100, 100, 100};

		plungerAnimationListener = new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) 
			{

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) 
			{

			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) 
			{

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				pAnimatedSprite.setCurrentTileIndex(0);
			}
		};

		plunger = new AnimatedSprite(315, 330, ResourcesManager.getInstance().plunger_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}


			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){

					plunger.animate(PLUNGER_ANIMATE_DATA, 0, 3, false, plungerAnimationListener);
					ResourcesManager.getInstance().plungerSound.play();

					// occasionally flush, making the poo jump
					if(random.nextInt(11) > 7){
						ResourcesManager.getInstance().flushSound.play();
						poo.animate(ANIMATE_DATA, 0, 2, false, animationListener);
					}

				}

				return true;
			}
		};
		// Starts hidden and is not yet a touch area; the plunger button shows it and registers it.
		plunger.setVisible(false);


		attachChild(plunger);
	}

	/*
	 * Initialize boolean value
	 */
	private void initButton(){
		danceClicked = false;
		plungerClicked = false;
		exitClicked = false;
	}

	/*
	 * create the dance, toilet paper and plunger buttons
	 */
	private void createButtons()
	{

		danceButton = new TiledSprite(240,50, ResourcesManager.getInstance().dancebutton_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}

			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){

					// Dancing starts only outside plunger mode. Trace: with plunger mode on and no
					// dance, both this test and the next are false, so the tap does nothing.
					if(!danceClicked && !plungerClicked){

						// Tile 1 marks the dancing state and tile 0 the idle one.
						danceButton.setCurrentTileIndex(1);
						ResourcesManager.getInstance().gameMusic.setLooping(true);
						ResourcesManager.getInstance().gameMusic.setVolume(0.8f);
						ResourcesManager.getInstance().gameMusic.play();

						poo.animate(ANIMATE_DANCE_DATA, 0, 2, true);

						danceClicked = true;	

					} else if (danceClicked || !plungerClicked){

						// stop dance
						danceButton.setCurrentTileIndex(0);
						// Pausing and then seeking to 0 makes the next dance start the song from
						// its beginning.
						ResourcesManager.getInstance().gameMusic.pause();
						ResourcesManager.getInstance().gameMusic.seekTo(0);

						// Stops on frame 0, the rest pose.
						poo.stopAnimation(0);

						danceClicked = false;
					}
				}

				return true;
			}
		};
		danceButton.setCurrentTileIndex(0);

		toiletpaperButton = new Sprite(420, 55, ResourcesManager.getInstance().toiletpaperButton_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}


			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){
					// Hands control to SceneManager, which switches to the paper game scene.
					SceneManager.getInstance().loadPaperGameScene();
				}

				return true;
			}
		};

		plungerButton = new Sprite(60, 55, ResourcesManager.getInstance().plungerButton_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}


			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){
					// The poo stops taking taps on every press; the else branch registers it
					// again.
					unregisterTouchArea(poo);
					
					// Plunger mode turns on only when neither mode is active. Otherwise the else
					// branch runs, even while dancing: it hides the plunger, restores the poo's
					// touch area and leaves plungerClicked false.
					if(!plungerClicked && !danceClicked){
						unregisterTouchArea(poo);
						registerTouchArea(plunger);
						plunger.setVisible(true);
						
						plungerClicked = true;
					} else {
						plunger.setVisible(false);
						unregisterTouchArea(plunger);
						registerTouchArea(poo);
						
						plungerClicked = false;
					}
				}

				return true;
			}
		};

		registerTouchArea(danceButton);
		registerTouchArea(toiletpaperButton);
		registerTouchArea(plungerButton);

		attachChild(danceButton);
		attachChild(toiletpaperButton);
		attachChild(plungerButton);

	}

	private void createMoreGamesButton(){
		// Caches the more-apps content before the first tap.
		activity.getCb().cacheMoreApps();
	    final Random adRandom = new Random();
		moreGamesButton = new Sprite(80, 770, ResourcesManager.getInstance().moregames_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}

			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
				
					// nextInt(12) gives 0 to 11 and 6 to 11 pass, so half the taps show more apps
					// and half show an interstitial.
					if(adRandom.nextInt(12) > 5){
						activity.getCb().showMoreApps();
					} else {
						activity.getCb().showInterstitial();
					}
				}
					
				return true;
			}
		};
		
		this.attachChild(moreGamesButton);
		this.moreGamesButton.setVisible(true);
		this.registerTouchArea(moreGamesButton);
	}

	@Override
	public void onBackKeyPressed()
	{
		// exit once the exit interstitial has been shown
		 registerUpdateHandler(new IUpdateHandler() {

             @Override
             public void reset() { }

             @Override
             public void onUpdate(final float pSecondsElapsed) {

                 // Checked every frame, this ends the process once the activity records that the
                 // exit ad was shown.
                 if(activity.exitAddShowed){
                     System.exit(0);
                 }
             }

         });
		
		// With no cached exit ad, the process ends at once and the polling handler has no effect.
		if(activity.getCb().hasCachedInterstitial("exit")){
            activity.getCb().showInterstitial("exit");
        } else {
            System.exit(0);
        }

	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_MAINGAME;
	}

	@Override
	public void disposeScene()
	{
	}


	private void initSounds(){	
		// Must equal the number of sounds assigned below, since it bounds the random index in the
		// poo's touch handler.
		soundCount = 8;

		fartSounds = new Sound[soundCount];
		fartSounds[0] = ResourcesManager.getInstance().fart0;
		fartSounds[1] = ResourcesManager.getInstance().fart1;
		fartSounds[2] = ResourcesManager.getInstance().fart2;
		fartSounds[3] = ResourcesManager.getInstance().fart3;
		fartSounds[4] = ResourcesManager.getInstance().fart4;
		fartSounds[5] = ResourcesManager.getInstance().fart5;
		fartSounds[6] = ResourcesManager.getInstance().fart6;
		fartSounds[7] = ResourcesManager.getInstance().fart7;

	}
}
