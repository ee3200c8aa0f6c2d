/*
 * Hosts the game as an AndEngine activity with a Google ad banner laid over the render surface and
 * in-app billing wired in. The engine first asks for options, which also open the shared
 * preferences. It then asks for resources, which prepare ResourceManager and load the audio, and
 * finally for the scene, which SceneManager supplies starting from a splash screen. Keys, scores
 * and the ad-removal flag are kept as integers in default shared preferences through small getter
 * and setter pairs. The billing callbacks update those preferences, and pause, resume and destroy
 * keep the music, banner and billing objects in step with the activity.
 */
package com.lornevik.run.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.Zenbenia.run.R;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.managers.SceneManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.exception.MusicReleasedException;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements BillingProcessor.IBillingHandler{

	 /**
	  * Banner built in onSetContentView and shared with the lifecycle methods, which check it for
	  * null before each use.
	  */
	 AdView adView;
	/**
	 * Created in onCreate after super.onCreate; it receives activity results and is released in
	 * onDestroy.
	 */
	public BillingProcessor bp;

	 /**
	  * Assigned in onCreateEngineOptions; every preference getter and setter dereferences it, so
	  * none of them works before the engine options have been created.
	  */
	 SharedPreferences prefs;
	Camera camera;
	EngineOptions engineOptions;
	public Music mMusic;
	/**
	 * Each stays null if its asset fails to load, because loadmusicandsounds only prints the
	 * exception.
	 */
	public Sound mSound,mSound2;

	
	
	  @SuppressLint("NewApi")
	@Override
	  protected void onSetContentView() {
	        final FrameLayout frameLayout = new FrameLayout(this);
	        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,Gravity.FILL);
	       
	       
	       
	        final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
	       
	         adView = new AdView(this);
	        
	         adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	         adView.setAdSize(AdSize.BANNER);
	         // The banner stays GONE and takes no space until onAdLoaded shows it.
	         adView.setVisibility(View.GONE);
	         adView.setBackgroundColor(Color.TRANSPARENT);
	         adView.setAdListener(new AdListener() {
	        	 
	             public void onAdLoaded() {
	                 super.onAdLoaded();
	                 // The banner is made visible and then set INVISIBLE straight away when
	                 // getadpref returns 1, so a paid-for removal also covers ads that finish
	                 // loading later.
	                 runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							 adView.setVisibility(View.VISIBLE);
							 // ads stay hidden once they have been removed by purchase
							 if(getadpref()==1)
								 adView.setVisibility(View.INVISIBLE);
						}
					});
	                
	             }
	         });
	       
	        
	         adView.refreshDrawableState();
	        
		        // The emulator is registered as a test device, so requests made from it get test
		        // ads.
		        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	        adView.loadAd(adRequest);
			  
	        // setLayerType exists only from API 11, hence the check for greater than 10 and the
	        // NewApi suppression; the banner is then drawn in software.
	        if (Build.VERSION.SDK_INT > 10) {
		        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		  }
	   
	       
	        // The render surface is built here because this method replaces BaseGameActivity's own
	        // content view; it must get mEngine as its renderer before it is added to the layout.
	        this.mRenderSurfaceView = new RenderSurfaceView(this);
	       
	        mRenderSurfaceView.setRenderer(mEngine,this);
	        

	        final FrameLayout.LayoutParams surfaceViewLayoutParams =new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	        surfaceViewLayoutParams.gravity = Gravity.CENTER;
	        frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
	        frameLayout.addView(adView, adViewLayoutParams);
	        
	        this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	  
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		 // This activity is the billing handler, so purchase results come back to
		 // onProductPurchased and onBillingError.
		 bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);
		  }
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    // Results that the billing processor handles stop here; any other request falls
		    // through to the default handling.
		    if (!bp.handleActivityResult(requestCode, resultCode, data))
		        super.onActivityResult(requestCode, resultCode, data);
		   
		}
	 
	//---------------------------------------------------------
		// DESTROY
		//---------------------------------------------------------

		@Override
		public void onDestroy() {
		    // Billing and the banner are released before the superclass teardown, and System.exit
		    // then ends the process, so no static state, such as the manager singletons, carries
		    // over to the next launch.
		    if (this.bp != null)
		        this.bp.release();

		    if(adView != null) {
		        adView.destroy();
		    } 
		    super.onDestroy();
		    System.exit(0);
		}
		
		
		  /**
		   * Loads one music track and two sound effects from the sfx asset folder. Each load has
		   * its own try block, so a missing file leaves only that field null and the others still
		   * load.
		   */
		  void loadmusicandsounds()
		{
			  SoundFactory.setAssetBasePath("sfx/");
			  MusicFactory.setAssetBasePath("sfx/");
			  try {
					this.mSound = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "pika.ogg");
				} catch (final IOException e) {
					e.printStackTrace();
				}
			  try {
					this.mMusic = MusicFactory.createMusicFromAsset(getMusicManager(), getApplicationContext(), "backgroundmusic.ogg");
				} catch (final IOException e) {
					e.printStackTrace();
				}
			  try {
					this.mSound2 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "boxcollide.ogg");
				} catch (final IOException e) {
					e.printStackTrace();
				}
			
		}
			
		   
		   @Override
			public synchronized void onPauseGame() {

				 
				
					try {
						
						// Only music that exists and is playing is paused; a released track throws
						// MusicReleasedException, which is caught so the banner pause and the
						// superclass call still run.
						if(mMusic!= null && mMusic.isPlaying())
						mMusic.pause();
					} catch (MusicReleasedException e) {
						e.printStackTrace();
					}
				
				
					 if(adView != null) {
					        adView.pause();
					    }
				super.onPauseGame();
			}
		   
		   @Override
			protected synchronized void onResume() {
				// Music resumes before super.onResume and the banner after it; for the music only
				// a null check is made.
				if(mMusic != null)
				mMusic.resume();
				
				super.onResume();
				 if(adView != null) {
				        adView.resume();
				    }
			}
		   
		   /**
		    * Ad-removal flag under key "ad"; it is 0 by default and set to 1 by the remove-ads
		    * purchase.
		    */
		   public  int getadpref()
			{
				return prefs.getInt("ad", 0);
			}
		   /**
		    * Each setter uses commit, which writes synchronously, so the value is stored before
		    * the method returns.
		    */
		   public void setadpref(int yo)
			{
				Editor settingsEditor = prefs.edit();
				settingsEditor.putInt("ad", yo);
				   settingsEditor.commit();
			}
		   /**
		    * Key count under "keys"; a fresh install starts with 5, and a key pack adds 100, so 5
		    * becomes 105.
		    */
		   public  int getkeys()
			{
				return prefs.getInt("keys", 5);
			}
		   public void setkeys(int yo)
			{
				Editor settingsEditor = prefs.edit();
				settingsEditor.putInt("keys", yo);
				   settingsEditor.commit();
			}
		   /**
		    * Stored under "click"; it reads as 0 when never set.
		    */
		   public  int getclicked()
			{
				return prefs.getInt("click", 0);
			}
		   public void setclicked(int yo)
			{
				Editor settingsEditor = prefs.edit();
				settingsEditor.putInt("click", yo);
				   settingsEditor.commit();
			}
		   public  int getlastscore()
			{
				return prefs.getInt("lastscore", 0);
			}
		   public void setlastscore(int yo)
			{
				Editor settingsEditor = prefs.edit();
				settingsEditor.putInt("lastscore", yo);
				   settingsEditor.commit();
			}
		  
		   /**
		    * Overwrites the stored best without comparing, so the caller must check that s beats
		    * getHighScore.
		    */
		   public void setHighScore(int s)
			{
		
				Editor settingsEditor = prefs.edit();
				   settingsEditor.putInt("HISCORE", s);
				   settingsEditor.commit();
			}
			 
			public int getHighScore()
			{
				return prefs.getInt("HISCORE", 0);
			}
		   @Override
			public EngineOptions onCreateEngineOptions() {
				// The preferences are opened here, the first game callback the engine makes, so
				// the preference accessors work from this point on.
				prefs = 	PreferenceManager.getDefaultSharedPreferences(this);
				// A view of 800 by 480 world units; FillResolutionPolicy stretches it to fill the
				// screen, and the landscape orientation follows the sensor.
				camera = new FollowCamera(0.0f, 0.0f, 800, 480);
				
				engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_SENSOR, new FillResolutionPolicy(), this.camera);

			    // Turns on the music and sound managers that loadmusicandsounds passes to the
			    // factories.
			    engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
			    engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
			    return engineOptions;
			}

			@Override
			public void onCreateResources(
					OnCreateResourcesCallback pOnCreateResourcesCallback)
					throws IOException {
				// ResourceManager is prepared before the audio loads, and the callback comes last
				// because the engine waits for it before asking for the scene.
				ResourceManager.prepareManager(getEngine(), this, camera, getVertexBufferObjectManager());

			    loadmusicandsounds();
			    
				pOnCreateResourcesCallback.onCreateResourcesFinished();
				
			}

			@Override
			public void onCreateScene(
					OnCreateSceneCallback pOnCreateSceneCallback)throws IOException {
				// The callback goes to SceneManager, which completes scene creation with the
				// splash scene.
				SceneManager.getinstance().setSplashScene(pOnCreateSceneCallback);
			}

			@Override
			public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
					throws IOException {
				// Nothing is added at populate time; the callback is signalled at once.
				pOnPopulateSceneCallback.onPopulateSceneFinished();
			}
		  @Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
			  // Back goes to the current scene's onBackPressed; every key, Back included, returns
			  // false.
			  if(keyCode == KeyEvent.KEYCODE_BACK)
				  SceneManager.getinstance().getCurrentScene().onBackPressed();  
				return false;
			}
			  
			    public void gotoPlayStore()
			{
				// Opens the store page by https link; if starting that activity throws, it retries
				// with the market: scheme. Both start through ResourceManager's activity.
				try {  

					Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Zenbenia.run"));
					ResourceManager.getInstance().activity.startActivity(intent);
					
				}catch (Exception e) { 

					Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Zenbenia.run"));
					ResourceManager.getInstance().activity.startActivity(intent);
				}
				
			}
			    public void shareintent()
			    {
			    	 // Shares plain text that quotes the stored high score and the store link,
			    	 // through a chooser titled with the game name.
			    	 Intent intent = new Intent(Intent.ACTION_SEND);
			    	    intent.setType("text/plain");
			    	    intent.putExtra(Intent.EXTRA_TEXT, "Hey! download 'Bunny Run!' from The Play Store. My Best Score is "+getHighScore()+". Download- https://play.google.com/store/apps/details?id=com.Zenbenia.run");
			    	    startActivity(Intent.createChooser(intent, "Bunny Run!"));
			    }

				@Override
				public void onProductPurchased(String productId,
						TransactionDetails details) {
					// The purchase is consumed first, so either product can be bought again; the
					// product id then picks the reward, and an unknown id gets none.
					bp.consumePurchase(productId);
					 if(productId.equalsIgnoreCase("pikachu.run.keypack"))
					    {
					    	setkeys(getkeys()+100); 
					    	 Toast.makeText(this, "100 key pack purchased", Toast.LENGTH_LONG).show();
					    } 
					    else if(productId.equalsIgnoreCase("pikachu.run.removeads"))
					    {
					    	setadpref(1);
					    	 
					    	 Toast.makeText(this, "Ads removed permanemtly", Toast.LENGTH_LONG).show();
					    }
					
				}

				@Override
				public void onPurchaseHistoryRestored() {
					
				}

				
				@Override
				public void onBillingError(int errorCode, Throwable error) {
					// Codes 1 and 3 to 8 each show a toast; any other code, 2 included, shows
					// nothing.
					if(errorCode == 1)
				    	Toast.makeText(this, "error! pressed back or cancelled a dialog", Toast.LENGTH_LONG).show(); 
				    else if(errorCode == 3)
				    	Toast.makeText(this, "Billing API version not supported", Toast.LENGTH_LONG).show(); 
				    else if(errorCode == 4)
				    	Toast.makeText(this, "Requested product is not available for purchase", Toast.LENGTH_LONG).show(); 
				    else if(errorCode == 5)
				    	Toast.makeText(this, "Invalid arguments provided to the API", Toast.LENGTH_LONG).show(); 
				    else if(errorCode == 6)
				    	Toast.makeText(this, "Fatal error during the API action", Toast.LENGTH_LONG).show(); 
				    else if(errorCode == 7)
				    	Toast.makeText(this, "Failure to purchase. Item is already owned", Toast.LENGTH_LONG).show(); 
				    else if(errorCode == 8)
				    	Toast.makeText(this, "Failure to consume, since item is not owned", Toast.LENGTH_LONG).show(); 
				    
				}


				@Override
				public void onBillingInitialized() {
					
				}
			
			 
	
}
