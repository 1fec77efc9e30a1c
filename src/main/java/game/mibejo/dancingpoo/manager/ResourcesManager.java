/*
 * Central singleton that loads, reloads and releases the game's textures, fonts and sounds, and
 * exposes them through public fields that scenes read directly. prepareManager must run first,
 * because every loader reads engine and activity from the shared instance. The main game's atlases
 * are built once by loadMainGameResources and afterwards only unloaded and reloaded. The paper
 * game's atlases and fonts are rebuilt from scratch on each loadPaperGameResources call and
 * released by unloadPaperGameTextures. Graphics loaders keep a fixed order: create the atlases,
 * register every asset region, build each atlas to place the regions, then load it to the GPU.
 */
package game.mibejo.dancingpoo.manager;

import android.graphics.Color;

import game.mibejo.dancingpoo.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	// // TextureRegions
	// Main game
	public ITextureRegion game_background_region;
	public ITextureRegion toiletpaperButton_region;
	public ITextureRegion plungerButton_region;
	public ITextureRegion moregames_region;

	public ITiledTextureRegion poo_region;
	public ITiledTextureRegion plunger_region;
	public ITiledTextureRegion dancebutton_region;

	// Paper Game
	public ITextureRegion paperGameBackground_region;
	public ITextureRegion toiletPaper_region;
	public ITextureRegion toiletPaperGold_region;
	public ITextureRegion scoreImage_region;
	public ITextureRegion highScoreImage_region;
	public ITextureRegion gameOverScreen_region;
	public ITiledTextureRegion pooPaper_region;
	public ITiledTextureRegion pooMonsterPink_region;

	// // Texture Atlases
	// Main game
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	public BuildableBitmapTextureAtlas pooTextureAtlas;
	public BuildableBitmapTextureAtlas buttonTextureAtlas;

	// Paper game
	public BuildableBitmapTextureAtlas paperGameTextureAtlas;
	public BuildableBitmapTextureAtlas paperGameElementTextureAtlas;

	// // Fonts
	public Font font;
	public Font highscoreFont;

	// // Sounds & Music
	// MAIN GAME
	public Music gameMusic;
	public Sound fart0;
	public Sound fart1;
	public Sound fart2;
	public Sound fart3;
	public Sound fart4;
	public Sound fart5;
	public Sound fart6;
	public Sound fart7;
	public Sound soundItem;
	public Sound plungerSound;
	public Sound flushSound;

	// // OpenGL Things
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Created eagerly when the class is first used; its fields stay null until prepareManager and
	 * the loaders fill them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	private ResourcesManager() {

	}

	/**
	 * Loads the music track and the sounds one after another. An IOException on any asset is only
	 * printed, and every field after the failing one keeps its previous value, which is null on
	 * the first call.
	 */
	private void loadMainAudio() {
		try {
			gameMusic = MusicFactory.createMusicFromAsset(this.engine
					.getMusicManager(), activity, "sound/gamemusic.ogg");
			fart0 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/CSound.ogg");
			fart1 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/DSound.ogg");
			fart2 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/ESound.ogg");
			fart3 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/FSound.ogg");
			fart4 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/GSound.ogg");
			fart5 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/ASound.ogg");
			fart6 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/HSound.ogg");
			fart7 = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "sound/C2Sound.ogg");
			soundItem = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), activity, "sound/itemSound.ogg");
			plungerSound = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), activity, "sound/bubbleSound22.ogg");
			flushSound = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), activity, "sound/flush1.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * MAIN
	 */
	public void loadMainGameResources() {
		// Graphics are loaded before audio; both need prepareManager to have set engine and
		// activity.
		loadMainGameGraphics();
		loadMainAudio();
	}

	private void loadMainGameGraphics() {
		// The asset base path is global to the factory, so it also governs the paper game's
		// assets, which loadPaperGameGraphics loads without setting a path of its own.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity
				.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
		pooTextureAtlas = new BuildableBitmapTextureAtlas(activity
				.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		buttonTextureAtlas = new BuildableBitmapTextureAtlas(activity
				.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Gfx for main game scene
		game_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity,
						"dancingpoo_background.png");

		// Tiled regions split their image into equal frames by the column and row counts given;
		// poo.png is cut into 3 columns by 1 row, so each frame is a third of the image width.
		poo_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(pooTextureAtlas, activity, "poo.png", 3,
						1);
		plunger_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(pooTextureAtlas, activity, "plunger.png",
						4, 1);
		dancebutton_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(pooTextureAtlas, activity,
						"dancebutton.png", 2, 1);

		toiletpaperButton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonTextureAtlas, activity,
						"toiletButton2.png");
		plungerButton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonTextureAtlas, activity,
						"plungerButton.png");
		moregames_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonTextureAtlas, activity,
						"moregamesButton.png");
		// Building must come after all regions are registered, since the builder packs the
		// registered sources and fixes each region's position; load then uploads the atlas. The
		// three numbers are border spacing, spacing between sources and source padding, so only
		// the background atlas is packed with no border. If one build fails, the exception is
		// logged and the remaining builds and loads in this block are skipped.
		try {
			this.gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.gameTextureAtlas.load();
			this.pooTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.pooTextureAtlas.load();
			this.buttonTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.buttonTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Re-uploads the atlases built by loadMainGameGraphics without rebuilding them, so it must
	 * only follow that method; the regions created there are reused.
	 */
	public void loadMainGameTextures() {
		this.gameTextureAtlas.load();
		this.pooTextureAtlas.load();
		this.buttonTextureAtlas.load();
	}

	/**
	 * Frees the GPU copies of the main atlases while keeping the atlas objects, so
	 * loadMainGameTextures can bring them back.
	 */
	public void unloadMainGameTextures() {
		this.gameTextureAtlas.unload();
		this.pooTextureAtlas.unload();
		this.buttonTextureAtlas.unload();
	}

	/**
	 * PaperGame
	 */
	public void loadPaperGameResources() {
		// Fonts are created here alongside the graphics and released together with them.
		loadPaperGameGraphics();
		loadPaperGameFonts();
	}

	/**
	 * New atlases are created on every call, so each switch to the paper game builds fresh copies.
	 * unloadPaperGameTextures unloads them and the paper game's fonts.
	 */
	public void loadPaperGameGraphics() {
		this.paperGameTextureAtlas = new BuildableBitmapTextureAtlas(activity
				.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.paperGameElementTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Gfx for paper game scene
		paperGameBackground_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(paperGameTextureAtlas, activity,
						"paperGameBackground.png");

		pooPaper_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(paperGameElementTextureAtlas, activity,
						"pooPaperGame.png", 3, 1);
		toiletPaper_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(paperGameElementTextureAtlas, activity,
						"toiletPaper.png");
		toiletPaperGold_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(paperGameElementTextureAtlas, activity,
						"toiletPaperGold.png");
		pooMonsterPink_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(paperGameElementTextureAtlas, activity,
						"pooMonsterPink4.png", 2, 1);
		scoreImage_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(paperGameElementTextureAtlas, activity,
						"scoreImage.png");
		highScoreImage_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(paperGameElementTextureAtlas, activity,
						"highscoreImage.png");
		gameOverScreen_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(paperGameElementTextureAtlas, activity,
						"gameoverscreen2.png");
		// Same build-then-load order as the main game, with zero border spacing again only for the
		// background atlas; a failed build skips every build and load after it.
		try {
			this.paperGameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.paperGameTextureAtlas.load();
			this.paperGameElementTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.paperGameElementTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Must only follow loadPaperGameResources, since all four objects it unloads are created
	 * there; the fields keep pointing at the released objects until the next load replaces them.
	 */
	public void unloadPaperGameTextures() {
		this.paperGameTextureAtlas.unload();
		this.paperGameElementTextureAtlas.unload();
		font.unload();
		highscoreFont.unload();
	}

	/**
	 * Each font gets its own new 256 by 256 texture and is loaded straight away; both use the same
	 * typeface and fill colour (alpha 255, red 255, green 0, blue 204) with a black outline.
	 */
	private void loadPaperGameFonts() {
		FontFactory.setAssetBasePath("font/");
		final ITexture fontTexture = new BitmapTextureAtlas(activity
				.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture highScoreFontTexture = new BitmapTextureAtlas(activity
				.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 62 with an outline width of 4; the highscore font below uses size 28 with width 2.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				fontTexture, activity.getAssets(), "Bangers.ttf", 62,
				true, Color.argb(255, 255, 0, 204), 4, Color.BLACK);
		highscoreFont = FontFactory.createStrokeFromAsset(activity
				.getFontManager(), highScoreFontTexture, activity.getAssets(),
				"Bangers.ttf", 28, true, Color.argb(255, 255, 0, 204),
				2, Color.BLACK);
		font.load();
		highscoreFont.load();
	}

	/**
	 * End PaperGame
	 */
	public static void prepareManager(final Engine engine,
			final GameActivity activity, final Camera camera,
			final VertexBufferObjectManager vbom) {
		// Stores the shared engine objects on the single instance for every loader to use. It must
		// run before any load method and before SceneManager is first used, since that class
		// copies engine when it initialises.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

}
