/*
 * Holds, in one shared instance, the engine, activity, camera and vertex buffer manager, plus
 * every texture region and font the scenes draw from. prepareManager must run first, because each
 * load method reads activity or engine. Each texture load method follows the same path: create a
 * 1024x1024 buildable atlas, register image assets on it as regions, pack it with the BlackPawn
 * builder, then upload it. The unload methods release an atlas and clear its field. The factory's
 * asset base path is global, so the path set by the most recent call decides where later loads
 * look for files.
 */
package com.lornevik.run.managers;

import android.graphics.Color;

import com.lornevik.run.game.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourceManager {

	// Manager Code
	private static final ResourceManager resourceManager = new ResourceManager();
	/**
	 * Set only by prepareManager and null until then, so a load method called earlier fails when
	 * it reads activity or engine.
	 */
	public Engine engine;
	public GameActivity activity;
	public VertexBufferObjectManager vbom;
	public Camera camera;

	// Menu Resource
	public ITextureRegion splashimageregion;
	/**
	 * Atlases are kept as fields so the unload methods can release them; the regions below point
	 * into them.
	 */
	private BuildableBitmapTextureAtlas menutextureAtlas;
	private BuildableBitmapTextureAtlas splashtextureatlas;
	public ITextureRegion playbuttonregion;
	/**
	 * Cut into 1 column by 2 rows, which gives two frames.
	 */
	public ITiledTextureRegion pikasregion;

	// Over Resource
	private BuildableBitmapTextureAtlas overtextureAtlas;
	public ITextureRegion retryregion;
	public ITextureRegion rateusregion;
	public ITextureRegion removeadsregion;
	public ITextureRegion shareregion;
	public ITextureRegion usekeyregion;
	public ITextureRegion getmorekeysregion;

	// Game Resource
	private BuildableBitmapTextureAtlas gameTextureAtlas;
	/**
	 * loadGameResources2 and loadGameResources3 both assign gametextureatlas3, and each call
	 * replaces the reference held here.
	 */
	private BuildableBitmapTextureAtlas gametextureatlas2;
	private BuildableBitmapTextureAtlas gametextureatlas3;
	private BuildableBitmapTextureAtlas gametextureatlas4;
	/**
	 * pika.png is cut into 1 column by 10 rows, which gives ten animation frames.
	 */
	public ITiledTextureRegion playerTextureRegion;
	public ITiledTextureRegion ballsheetregion;
	public ITextureRegion box1_region;
	public ITextureRegion box3_region;
	public ITextureRegion box4_region;
	public ITiledTextureRegion box2region;
	/**
	 * The suffixes do not match the files: this region comes from backday2.png, region2 from
	 * backday.png, region3 from backday3.png and region4 from backday4.png.
	 */
	public ITextureRegion game_background_region;
	public ITextureRegion game_background_region2;
	public ITextureRegion game_background_region3;
	public ITextureRegion game_background_region4;
	public ITextureRegion click_to_start_region;
	private BuildableBitmapTextureAtlas tiletextureatlas;
	public ITextureRegion grass_region;

	// Font
	public IFont font;
	public IFont font2;
	public IFont font3;

	/**
	 * Stores the shared engine objects on the singleton; call it before any load method or
	 * SceneManager use.
	 */
	public static void prepareManager(Engine engine1, GameActivity activity1,
			Camera camera1, VertexBufferObjectManager vbo) {
		getInstance().engine = engine1;
		getInstance().activity = activity1;
		getInstance().camera = camera1;
		getInstance().vbom = vbo;

	}

	/**
	 * The instance is created eagerly when the class loads, so every caller gets the same object.
	 */
	public static ResourceManager getInstance() {

		return resourceManager;
	}

	public void loadMenuResources() {

		// Reset to gfx/ here because loadTileResources leaves the global base path at gfx/tiles/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		menutextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		playbuttonregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menutextureAtlas, activity, "play.png");

		pikasregion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menutextureAtlas, activity, "pikas.png",
						1, 2);

		try {
			// Packs the regions with 0 border spacing, 1 pixel between regions and 0 padding. If
			// packing throws, for example because the images do not fit in 1024x1024, the
			// exception is logged and load() is not reached.
			this.menutextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.menutextureAtlas.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

	}

	/**
	 * Sets no base path, so these assets resolve under whatever path the factory last received;
	 * from setGameScene this is the path left by the previous scene's loader.
	 */
	public void loadGameResources() {

		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		playerTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gameTextureAtlas, activity, "pika.png",
						1, 10);

		ballsheetregion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gameTextureAtlas, activity,
						"ballsheet.png", 1, 2);

		box1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "box1.png");

		box3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "box3.png");

		box4_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "box4.png");

		try {
			this.gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gameTextureAtlas.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

	}

	/**
	 * Builds and uploads two separate atlases, each holding one background. Each atlas has its own
	 * try block, so a failure in the first still lets the second load.
	 */
	public void loadGameResources2() {

		gametextureatlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		game_background_region2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gametextureatlas2, activity, "backday.png");

		try {
			this.gametextureatlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gametextureatlas2.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

		gametextureatlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		game_background_region4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gametextureatlas3, activity, "backday4.png");
		try {
			this.gametextureatlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gametextureatlas3.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

	}

	/**
	 * Loads backday2.png into a new atlas stored in gametextureatlas3, replacing any atlas that
	 * loadGameResources2 left in that field.
	 */
	public void loadGameResources3() {

		gametextureatlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		game_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gametextureatlas3, activity, "backday2.png");
		try {
			this.gametextureatlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gametextureatlas3.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

	}

	public void loadGameResources4() {

		gametextureatlas4 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		game_background_region3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gametextureatlas4, activity, "backday3.png");
		try {
			this.gametextureatlas4
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gametextureatlas4.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

	}

	public void loadTileResources() {

		// Leaves the global base path at gfx/tiles/ for every later factory call until another
		// loader resets it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/tiles/");
		tiletextureatlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		grass_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tiletextureatlas, activity, "platform1.png");

		try {
			this.tiletextureatlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.tiletextureatlas.load();
		} catch (final Exception e) {
			Debug.e(e);
		}
	}

	public void loadSoundResources() {

	}

	/**
	 * Each font gets its own 256x256 texture, antialiasing and white glyphs; only the size differs
	 * (52, 60, 80). load() uploads each one right after it is created.
	 */
	public void loadFontResources() {
		FontFactory.setAssetBasePath("font/");
		font = FontFactory.createFromAsset(engine.getFontManager(),
				engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR,
				activity.getAssets(), "font.ttf", 52, true, Color.WHITE);
		font.load();

		font2 = FontFactory.createFromAsset(engine.getFontManager(),
				engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR,
				activity.getAssets(), "font2.ttf", 60, true, Color.WHITE);
		font2.load();

		font3 = FontFactory.createFromAsset(engine.getFontManager(),
				engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR,
				activity.getAssets(), "font3.ttf", 80, true, Color.WHITE);
		font3.load();

	}

	/**
	 * Must follow loadMenuResources, because the field is null before that call and after this
	 * one.
	 */
	public void unloadMenuResources() {
		menutextureAtlas.unload();
		menutextureAtlas = null;

	}

	/**
	 * Releases only the first game atlas; the background and tile atlases keep their fields.
	 */
	public void unloadGameResources() {
		gameTextureAtlas.unload();
		gameTextureAtlas = null;

	}

	public void restartGameActivity() {

	}

	/**
	 * Resets the base path to gfx/, then packs six button images into one atlas.
	 */
	public void loadOverResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		overtextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		retryregion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				overtextureAtlas, activity, "retry1.png");
		rateusregion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				overtextureAtlas, activity, "rateus.png");

		removeadsregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(overtextureAtlas, activity, "removeads.png");

		shareregion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				overtextureAtlas, activity, "share.png");

		usekeyregion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				overtextureAtlas, activity, "usekey.png");

		getmorekeysregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(overtextureAtlas, activity, "getmorekeys.png");

		try {
			this.overtextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.overtextureAtlas.load();
		} catch (final Exception e) {
			Debug.e(e);
		}

	}

	public void loadSplashResources() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashtextureatlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		splashimageregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashtextureatlas, activity,
						"pikaimage2hd.png");

		try {
			this.splashtextureatlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.splashtextureatlas.load();
		} catch (final Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * Also unloads font2 and font3, which loadFontResources created, so those fonts need loading
	 * again before further use.
	 */
	public void unloadSplashResources() {

		splashtextureatlas.unload();
		splashtextureatlas = null;
		font2.unload();
		font3.unload();
	}

}
