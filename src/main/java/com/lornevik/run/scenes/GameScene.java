/*
 * Runs one endless-runner level in a Box2D world: createScene builds the background, HUD, physics
 * world, player and a row of static grass tiles, crates and a pickup ball, then the camera follows
 * the player. A tap starts the player running, and a release makes it jump once a tile contact has
 * set contactflag. Each frame the ball sprite checks whether it overlaps the player; a hit scores
 * ten points and moves the ball, the tracked tiles and, from the second pickup on, the crates
 * further right, so the course keeps extending ahead. The contact listener turns a player-crate
 * contact into gameOver, which shows the best score and keys and hands over to the over scene.
 */
package com.lornevik.run.scenes;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.managers.SceneManager;

import java.util.Calendar;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Gradient;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

/**
 * One shared instance (gs) holds all run state in fields. The d values, totald values and x are
 * pixel x positions that only grow during a run. The int and boolean flags are read by the touch
 * handler, the contact listener and the ball's per-frame update.
 */
public class GameScene extends BaseScene 
{

    //ParallaxBackground
	ParallaxBackground pb ;

	
	/**
	 * The "Tap to Start" label; created in addPlayer and detached on the first tap by
	 * clickToStartImageDisappear.
	 */
	public Text mText;

    //Our animated sprite
	public static AnimatedSprite as;  

    //player body
    private Body playerBody;
    
	/**
	 * Static and assigned in createPhysics. addPlayer, createBalls and every createbox and
	 * createtiles method build bodies in it, so createScene calls createPhysics before any of
	 * them.
	 */
	public static PhysicsWorld physicsWorld;
	  //gameHUD
	HUD gameHUD ;
	  //sprite texture region
	public ITextureRegion itr;

	  //ballsheet
	public static AnimatedSprite ballmotionsprite;


	  //platform asset
	public Sprite tile;
	// gameobjects 
	public Body body2 ;
	//sprites
	public Sprite box , box2 ,box3 , box4 ;
	
	public Body body3 ;
	
	private Body body4 ;
	
	public Body body5 ,body6 , body7;
	
	Sprite s7 ;
	

	
	/**
	 * True from addPlayer until the first touch-down, which starts the run. Nothing sets it back
	 * to true afterwards, so later taps never reset the velocity.
	 */
	boolean stoppedanimation ; // to stop player animation initially
	
	/**
	 * Two frames of 200 ms each for the ball's spin loop, passed to animate in createBalls.
	 */
	public static long[] ballrotation = {200 , 200};
	
	/**
	 * Ten frames of 100 ms each, half the rate of frameDurration; played from a jump in
	 * onSceneTouchEvent until the next tile contact restores the run loop.
	 */
	public static long[] slowmotion = {100, 100, 100, 100, 100, 100, 100, 100, 100, 100};
	
    Calendar c = Calendar.getInstance();

	/**
	 * Ten frames of 50 ms each: the running loop, started on the first tap and again on each
	 * landing after a jump.
	 */
	long[] frameDurration = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50};
	
	/**
	 * Set to 1 by a player-tile contact and cleared by a jump, so the player can jump again only
	 * after touching a tile since the last jump.
	 */
	int contactflag = 0;
	int contactflag2= 0;
	 int contactflag3 = 0;

	 Gradient g = new Gradient(400, 240, 800, 480, vbom);
	     
	     //for our score
		Random random = new Random();
		/**
		 * Grows by 10 per ball pickup in addToScore; a resumed run starts from the activity's last
		 * score instead of 0.
		 */
		int score = 0;
	     
	    //for score string
		Text scoretext = new Text(440, 440, ResourceManager.getInstance().font, "123456789123456789123456789", vbom );

	
	 /**
	  * Created once when the class is initialized, which also runs all instance field
	  * initializers, including the score Text that reads vbom and the font. getInstance always
	  * returns this object.
	  */
	 private static final GameScene gs = new GameScene();
	   
	 
	 //crate boxes 
	 int totald=2000 , totald1=2600 , totald2= 3200, totald3 = 3800;
	 
	 /**
	  * Tile width in pixels. It is declared before d2 to d26, whose initializers read it in
	  * textual order, so each tile starts exactly one width after the previous one.
	  */
	 int tiled=198 ;
	 
	 float totaltime = 0 ;
	 
	 int tilex = -1200;
	 float t = 1;

	 
	     /**
	      * x is the ball's current pixel x, starting at 2300; each pickup moves the ball to x +
	      * 600 and then advances x by the same amount.
	      */
	     int x = 2300 , x2 = 0 ;
	     /**
	      * Stays 0 until the first ball pickup; the crates are moved only on pickups after the
	      * first.
	      */
	     int firstballflag = 0;
	     /**
	      * Set to 1 once a tile contact has handled the landing. A jump resets it to 0, so the
	      * next landing switches from the slow loop back to frameDurration once, not on every tile
	      * the player rolls onto.
	      */
	     private int resumeanimationflag = 0;
	     /**
	      * Set to 1 by the first touch-down; before that, a tile contact must not start the run
	      * animation while the player is still standing.
	      */
	     private int  firsttouch = 0;

	     /**
	      * Shared by the 26 tracked tiles in createtiles(): density 0.7, elasticity 0.1, friction
	      * 0.56, the same values used by the crates and by the other tile helper.
	      */
	     FixtureDef tilefixturedef1 = PhysicsFactory.createFixtureDef(0.7f,0.1f,0.56f);
	     
	     
	     //sprites
	     Sprite s1=null , s2=null , s3=null , s4=null , s5=null, s6 = null , s8=null , s9=null , s10=null , s11=null , s12 = null ;
	     Sprite s13=null , s14=null , s15=null , s16=null , s17=null, s18 = null , s19=null , s20=null , s21=null , s22=null , s23 = null;
	     Sprite s24=null , s25=null , s26=null;
	     //x positions of the tiles
	     int d1=-1200;
	     /**
	      * With d1 = -1200 and tiled = 198, d2 is -1002, d3 is -804, and so on.
	      */
	     int d2= d1+tiled;
	     int d3= d2+tiled;
	     int d4= d3+tiled;
	     int d5= d4+tiled;
	     int d6= d5+tiled;
	     int d7= d6+tiled;
	     int d8= d7+tiled;
	     int d9= d8+tiled;
	     int d10= d9+tiled;
	     int d11= d10+tiled;
	     int d12= d11+tiled;
	     int d13= d12+tiled;
	     int d14= d13+tiled;
	     int d15= d14+tiled;
	     int d16= d15+tiled;
	     int d17= d16+tiled;
	     int d18= d17+tiled;
	     int d19= d18+tiled;
	     int d20= d19+tiled;
	     int d21= d20+tiled;
	     int d22= d21+tiled;
	     int d23= d22+tiled;
	     int d24= d23+tiled;
	     int d25= d24+tiled;
	     /**
	      * d26 = -1200 + 25 * 198 = 3750, so the tile centers run from -1200 to 3750 px.
	      */
	     int d26= d25+tiled;
	     //Body for tiles
	     public Body b1=null , b2=null , b3=null , b4=null , b5=null , b6 =null  ;
	     public Body b7 = null, b8 = null, b9 = null, b10 = null, b11 = null, b12 = null;
	     public Body b13 = null, b14 = null, b15 = null, b16 = null, b17  =null, b18 = null;
	     public Body b19 = null, b20 = null, b21 = null, b22 = null , b23 = null;
	     public Body b24 = null, b25 = null, b26 = null;
	 
	public static GameScene getInstance() 
	{
		return gs;
	}

	/**
	 * The order matters: createPhysics must run before addPlayer creates the player body in
	 * physicsWorld. The tiles, crates and ball are made last, once the world and the contact
	 * listener exist.
	 */
	@Override
	public void createScene() 
	{
		setBackground();
		ResourceManager.getInstance().loadSoundResources();
		createHUD();
		createPhysics();
		ResourceManager.getInstance().loadFontResources();
		addPlayer();

		// Starts with the view 200 px ahead of the player, then chases it; as is assigned in
		// addPlayer, so this must follow that call.
		camera.setCenter(as.getX() + 200, as.getY());
		camera.setChaseEntity(as);
		// Runs after addPlayer, so on a resumed run it overwrites the bare number set there with
		// "score:" plus the restored score.
		scoretext.setText("score:" + String.valueOf(score));
		

		create20tilesfirst();
		
	}
	



	/**
	 * Builds the course: the ball first, then four crates, then the tile floor. itr must be chosen
	 * before createbox, createbox1 and createbox2 read it.
	 */
	private void create20tilesfirst() {
		
		Random rb = new Random() ;
		createBalls();


    	// nextInt(3) yields 0, 1 or 2, so one of three crate textures is picked each time the
    	// course is built; the default branch is never taken.
    	switch (rb.nextInt(3)) 
		{
		case 0:
			
			itr = ResourceManager.getInstance().box1_region;
			break;
			
		case 1:
			
			itr = ResourceManager.getInstance().box3_region;
			break;
			
		case 2:
			
			itr = ResourceManager.getInstance().box4_region;
			break;

		default:
			break;    	
		}
    	

    	
		// The first three crates share itr; createbox3 always uses box1_region.
		createbox();
		createbox1();
		createbox2();
		createbox3();
		
	    // Creates the 26 tiles kept in s1..s26 and b1..b26, which are the ones the ball pickup
	    // moves.
	    createtiles() ;
		
		// Each call builds another static grass tile at the given d value, on top of the one
		// createtiles() placed there. The ball pickup moves only b1 to b26, so it leaves these
		// tiles where they were built.
		createtiles(d1, s1,b1);
		createtiles(d2, s2, b2);
		createtiles(d3, s3, b3);
		createtiles(d4, s4, b4);
		createtiles(d5, s5, b5);
		createtiles(d6, s6, b6);
		
		createtiles(d7, s1,b7);
		createtiles(d8, s8, b8);
		createtiles(d9, s9, b9);
		createtiles(d10, s10, b10);
		createtiles(d11, s11, b11);
		createtiles(d12, s12, b12);
		
		createtiles(d13, s13,b13);
		createtiles(d14, s14, b14);
		createtiles(d15, s15, b15);
		createtiles(d16, s16, b16);
		createtiles(d17, s11, b17);
		createtiles(d18, s18, b18);
		
		createtiles(d19, s19,b19);
		createtiles(d20, s20, b20);
		createtiles(d21, s21, b21);
		createtiles(d22, s22, b22);
		createtiles(d23, s23, b23);
		createtiles(d24, s24, b24);
		
		createtiles(d25, s25,b25);
		createtiles(d26, s26, b26);
		
		
	}
	




	/**
	 * Creates the player as a dynamic circle body with zero friction. Box2D mixes friction as the
	 * square root of the product of the two fixtures' values, so player-tile contacts have zero
	 * friction and the 18 m/s set on the first tap is not slowed by them.
	 */
	private void addPlayer() 
	{

 // fixture definition for the player: density, elasticity, friction
 FixtureDef playerFixtureDef = PhysicsFactory.createFixtureDef(1, 0f, 0f);

	      // Placed at scene x 0, y 160; detached on the first tap.
	      mText = new Text(  0 , 160, ResourceManager.getInstance().font, "Tap to Start" , vbom);
	     attachChild(mText);
	     
as = new AnimatedSprite(10, 35, 70, 87, ResourceManager.getInstance().playerTextureRegion, vbom);


//the below method creates the bodytype for the sprite it decided the type of body to be provided

playerBody = PhysicsFactory.createCircleBody(physicsWorld, as,BodyType.DynamicBody, playerFixtureDef);


// this will connect the sprite with the physicsworld
physicsWorld.registerPhysicsConnector(new PhysicsConnector(as, playerBody,
true, false));
// lastly we attach the sprite as a child to the current 
// and thus then it will get displayed over the screen
attachChild(as);
// Shows a single still frame (index 9) until the first tap starts animate(frameDurration).
as.setCurrentTileIndex(9);
stoppedanimation = true;


playerBody.setUserData("player");
// When the activity reports a continue (getclicked() == 1), the flag is cleared so this branch
// runs only once per continue. The player is placed at (56, 1) m, which is (1792, 32) px at 32 px
// per meter, and the last score is restored.
if(activity.getclicked()==1)
{
	activity.setclicked(0);
	playerBody.setTransform(56,1,0);
	score = activity.getlastscore();
	scoretext.setText(String.valueOf(activity.getlastscore()));
	
	
}
// Set here, after playerBody exists with its "player" tag, which the listener compares against.
physicsWorld.setContactListener(createContactListener());


}

	/**
	 * The ball is a static sensor body, so it never blocks the player. A pickup is detected by
	 * sprite overlap in onManagedUpdate, not by the contact listener.
	 */
	public void createBalls() 
	
	{
		
		ballmotionsprite = new AnimatedSprite(x ,70 ,30 ,60 ,ResourceManager.getInstance().ballsheetregion , vbom)
		{

			  @Override
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				// Checked every frame against the sprite's current position, which the connector
				// updates from body2 after each physics step.
				if (as.collidesWith(this)) 
				{
					activity.mSound.play();
					
					addToScore();
					 // The ball moves on to its next spot at once, so each ball scores on one
					 // frame only. Pixels are divided by 32 to get physics meters; 2.1875 m is
					 // 70 px, the starting y of the ball and the crates.
					 body2.setTransform((x + 600) / 32f, 2.1875f, 0);
					
					 // Each tile body goes to the d value saved at the previous pickup, and only
					 // then does that value advance, so on the first pickup the tiles stay where
					 // createtiles() put them. -2.375 m is -76 px, the tile y.
					 b1.setTransform(d1 / 32f, -2.375f, 0);
					 b2.setTransform(d2 / 32f, -2.375f, 0);
					 b3.setTransform(d3 / 32f, -2.375f, 0);
					 b4.setTransform(d4 / 32f, -2.375f, 0);
					 b5.setTransform(d5 / 32f, -2.375f, 0);
					 b6.setTransform(d6 / 32f, -2.375f, 0);
					 b7.setTransform(d7 / 32f, -2.375f, 0);
					 b8.setTransform(d8 / 32f, -2.375f, 0);
					 b9.setTransform(d9 / 32f, -2.375f, 0);
					 b10.setTransform(d10 / 32f, -2.375f, 0);
					 b11.setTransform(d11 / 32f, -2.375f, 0);
					 b12.setTransform(d12 / 32f, -2.375f, 0);
					 b13.setTransform(d13 / 32f, -2.375f, 0);
					 b14.setTransform(d14 / 32f, -2.375f, 0);
					 b15.setTransform(d15 / 32f, -2.375f, 0);
					 b16.setTransform(d16 / 32f, -2.375f, 0);
					 b17.setTransform(d17 / 32f, -2.375f, 0);
					 b18.setTransform(d18 / 32f, -2.375f, 0);
					 b19.setTransform(d19 / 32f, -2.375f, 0);
					 b20.setTransform(d20 / 32f, -2.375f, 0);
					 b21.setTransform(d21 / 32f, -2.375f, 0);
					 b22.setTransform(d22 / 32f, -2.375f, 0);
					 b23.setTransform(d23 / 32f, -2.375f, 0);
					 b24.setTransform(d24 / 32f, -2.375f, 0);
					 b25.setTransform(d25 / 32f, -2.375f, 0);
					 b26.setTransform(d26 / 32f, -2.375f, 0);
					d1 += 3 * tiled;
					d2 += 3 * tiled;
					d3 += 3 * tiled;
					d4 += 3 * tiled;
					d5 += 3 * tiled;
					d6 += 3 * tiled;
					d7 += 3 * tiled;
					d8 += 3 * tiled;
					d9 += 3 * tiled;
					d10 += 3 * tiled;
					d11 += 3 * tiled;
					d12 += 3 * tiled;
					d13 += 3 * tiled;
					d14 += 3 * tiled;
					d15 += 3 * tiled;
					d16 += 3 * tiled;
					d17 += 3 * tiled;
					d18 += 3 * tiled;
					d19 += 3 * tiled;
					d20 += 3 * tiled;
					d21 += 3 * tiled;
					d22 += 3 * tiled;
					d23 += 3 * tiled;
					d24 += 3 * tiled;
					d25 += 3 * tiled;
					d26 += 3 * tiled;
				
					// The ball's next spot is 600 px further on; unlike the tiles, body2 was just
					// moved there, so the player leaves it behind.
					x += 600;
					
					// Trace: on the first pickup this block is skipped. On the second, the crates
					// are set to 2000, 2600, 3200 and 3800 px, where createbox placed them, and
					// the totald values become 2600 to 4400. On the third pickup they move to
					// 2600, 3200, 3800 and 4400, so each crate takes the next crate's old slot.
					if(firstballflag == 1)
					{
							body4.setTransform((float)totald/32 , 2.1875f, 0);
					body5.setTransform((float)totald1/32 , 2.1875f ,0);
					body6.setTransform((float)totald2/32 , 2.1875f, 0);
					body7.setTransform((float)totald3/32 , 2.1875f, 0);
					totald += 600;
					totald1 += 600;
					totald2 += 600;
					totald3 += 600;
					}
							
					
					// Set after the check, so the crates lag one pickup behind the tiles and two
					// behind the ball.
					firstballflag = 1;
				}
				// Calls the superclass update so the ball's spin animation keeps running.
				super.onManagedUpdate(pSecondsElapsed);
			}
			
			
		};
		
		
		// The fixture values are then overridden: the ball has no bounce and, as a sensor, reports
		// contacts without any collision response.
		FixtureDef Ballfixturedef = PhysicsFactory.createFixtureDef(0.7f,0.1f,0.56f);
		Ballfixturedef.restitution = 0;
		Ballfixturedef.isSensor = true;
		body2 = PhysicsFactory.createBoxBody(physicsWorld, ballmotionsprite, BodyType.StaticBody, Ballfixturedef);
		body2.setUserData("ball");
		ballmotionsprite.setCullingEnabled(true);
		// The connector copies the body's position but not its rotation to the sprite, so the
		// setTransform calls on body2 are what move the visible ball.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(ballmotionsprite, body2, true, false));
		ballmotionsprite.animate(ballrotation);
		attachChild(ballmotionsprite); 
	
	}

//	    *******************************************ballmotion complete **************************************************************** 	  
  void createbox()
     {
	// Crate 1 sits at totald (2000 px), y 70 px, 96 px square, with a static body. It is tagged
	// "box1" like the other three, so the contact listener ends the game on any of them.
	box = new Sprite(totald, 70,96,96, itr,  vbom);
	box.setCullingEnabled(true);
	FixtureDef box1fixturedef = PhysicsFactory.createFixtureDef(0.7f,0.1f,0.56f);
	body4 = PhysicsFactory.createBoxBody(physicsWorld, box, BodyType.StaticBody, box1fixturedef);
	body4.setUserData("box1");
	physicsWorld.registerPhysicsConnector(new PhysicsConnector(box, body4, true, false));
	attachChild(box);
    } 
  
  void createbox1()
  {
box2 = new Sprite(totald1, 70,96,96, itr,  vbom);
box2.setCullingEnabled(true);


FixtureDef box21fixturedef = PhysicsFactory.createFixtureDef(0.7f,0.1f,0.56f);
body5 = PhysicsFactory.createBoxBody(physicsWorld, box2, BodyType.StaticBody, box21fixturedef);
body5.setUserData("box1");
physicsWorld.registerPhysicsConnector(new PhysicsConnector(box2, body5, true, false));
attachChild(box2);
}

  void createbox2()
  {
  
box3 = new Sprite(totald2, 70,96,96, itr,  vbom);
box3.setCullingEnabled(true);


FixtureDef box31fixturedef = PhysicsFactory.createFixtureDef(0.7f,0.1f,0.56f);
body6 = PhysicsFactory.createBoxBody(physicsWorld, box3, BodyType.StaticBody, box31fixturedef);
body6.setUserData("box1");
physicsWorld.registerPhysicsConnector(new PhysicsConnector(box3, body6, true, false));
attachChild(box3);

  }
  void createbox3()
  {
  

// Unlike the other three crates, this one ignores itr and always uses box1_region.
box4 = new Sprite(totald3, 70,96,96, ResourceManager.getInstance().box1_region ,  vbom);
box4.setCullingEnabled(true);


FixtureDef box41fixturedef = PhysicsFactory.createFixtureDef(0.7f,0.1f,0.56f);
body7 = PhysicsFactory.createBoxBody(physicsWorld, box4, BodyType.StaticBody, box41fixturedef);
body7.setUserData("box1");
physicsWorld.registerPhysicsConnector(new PhysicsConnector(box4, body7, true, false));
attachChild(box4);

  }

/**
 * Builds one 198 px grass tile centered at x, y -76 px, with a static body tagged "tile" so that
 * landing on it enables jumping.
 */
private void createtiles(int x, Sprite tile, Body bodyt2) {
	Sprite tile1 = new Sprite(x,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
	tile1.setCullingEnabled(true);
	FixtureDef tilefixturedef1 = PhysicsFactory.createFixtureDef(0.7f, 0.1f, 0.56f);
	 Body body = PhysicsFactory.createBoxBody(physicsWorld, tile1, BodyType.StaticBody, tilefixturedef1);
	body.setUserData("tile");
	physicsWorld.registerPhysicsConnector(new PhysicsConnector(tile1 , body , true ,false));
	 attachChild(tile1);
	
}

	/**
	 * Turns on OpenGL dithering after the parent's preDraw, each time this scene is drawn.
	 */
	@Override
	protected void preDraw(GLState glstate, Camera camera){
		super.preDraw(glstate, camera);
		glstate.enableDither();
	}

	private void createPhysics() 
	{
		// Steps at a fixed 60 steps per second with gravity of 72 m/s² along negative y, which is
		// downward in this engine's coordinates. The false argument turns body sleeping off.
		// Registering the world as an update handler is what advances it each frame.
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -72),
				false);
		registerUpdateHandler(physicsWorld);
	}

	/**
	 * Empty, so the back key does nothing while this scene is shown.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Releases game resources through ResourceManager when the scene is torn down.
	 */
	@Override
	public void disposeScene() 
	{
		// we shall unload game scene resources
		ResourceManager.getInstance().unloadGameResources();

	}
	
	private void setBackground() 
	{
		
		Random  rb = new Random();
		
		// nextInt(2) picks one of two 800 x 480 backgrounds centered at (400, 240).
		switch (rb.nextInt(2))
		{
		case 0: {
			
			Sprite backday1 = new Sprite(400, 240, 800, 480, ResourceManager.getInstance().game_background_region2 ,vbom);
			setBackground(new SpriteBackground(backday1));
			break;
		}
			
		
		case 1: {
			
			Sprite backday4 = new Sprite(400, 240, 800, 480, ResourceManager.getInstance().game_background_region4 ,vbom);
			setBackground(new SpriteBackground(backday4));
			break;
		}
			
		}
		
		
	}
	
	 /**
	  * The score text lives on a HUD attached to the camera, so it stays fixed on screen while the
	  * camera chases the player.
	  */
	 private void createHUD() 
	 {
		 gameHUD = new HUD();
		 camera.setHUD(gameHUD);
		 gameHUD.attachChild(scoretext);
	 }
	 
	 
	 
/**
 * Adds 10, stores the total in the activity so a continued run can restore it, refreshes the HUD
 * text and raises the stored high score when it is beaten. For example, from a score of 40 with a
 * high score of 45, the score becomes 50 and the high score 50.
 */
public void addToScore() 
{
	score += 10;
	activity.setlastscore(score);
	scoretext.setText("score:" + String.valueOf(score));
	
	if(score > (activity.getHighScore()))
	{
		activity.setHighScore(score);
	}
}




	@Override
	public  boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent)
	{
		
		// Only the first touch-down after addPlayer starts the run. It gives the body 18 m/s along
		// x while keeping its vertical speed.
		if (pSceneTouchEvent.isActionDown()) 
		{
			firsttouch = 1;
			if (stoppedanimation)
			{
				playerBody.setLinearVelocity(new Vector2(18, playerBody
						.getLinearVelocity().y));
				clickToStartImageDisappear();
				as.animate(frameDurration);
				stoppedanimation = false;
			}
		}
		// A jump fires on release, not on press, and only when contactflag shows a tile was
		// touched since the last jump.
		if (pSceneTouchEvent.isActionUp()) 
		{
			if (contactflag == 1) 
			{
				// Worked number: the circle's radius is half the 70 px sprite width, 35 px or
				// 1.09375 m, so its mass at density 1 is about 3.76 kg. An impulse of 92 gives
				// about 24.5 m/s upward, which under 72 m/s² of gravity rises about 4.2 m, roughly
				// 133 px.
				playerBody.applyLinearImpulse(
						new Vector2(0, 92), 
						playerBody.getPosition(), true);
				contactflag = 0;
				// Switches to the slower air loop; resetting resumeanimationflag lets the next
				// tile contact restore frameDurration.
				as.animate(slowmotion);
				resumeanimationflag = 0;
			}
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
	  //method to disappear the start text
	private void clickToStartImageDisappear() 
	{
		//finally detach the tap to start text
		mText.detachSelf();
		
	   
		
	}
	  
	  
	  //contactlistenr
	ContactListener createContactListener(){
		// Only beginContact acts; the other three callbacks are empty.
		ContactListener contactListener = new ContactListener() {
		@Override
		public void beginContact(Contact contact) {
		Fixture x1 = contact.getFixtureA();
		Fixture x2 = contact.getFixtureB();
		// Only the pairing with the player as fixture B and the other body as fixture A is
		// checked, using the string tags set with setUserData.
		if(x2.getBody().getUserData().equals("player") &&
		x1.getBody().getUserData().equals("tile")){
		contactflag = 1;
		// Each tile is its own body, so rolling across tiles starts new contacts.
		// resumeanimationflag keeps those contacts from restarting the run loop, and firsttouch
		// keeps the still frame showing before the first tap.
		if(resumeanimationflag == 0 && firsttouch == 1)
		{
			as.animate(frameDurration);
		}
		resumeanimationflag = 1;
		
		}
		// Touching any crate plays the crash sound and ends the run.
		if(x2.getBody().getUserData().equals("player") &&
				x1.getBody().getUserData().equals("box1")){
				
			activity.mSound2.play();
			gameOver();

				}
		}
		@Override
		public void endContact(Contact contact) {
		}
		@Override
		public void preSolve(Contact contact, Manifold oldManifold) {
		}
		@Override
		public void postSolve(Contact contact, ContactImpulse impulse) {
		}
		};
		return contactListener;
		}
	 
	 
	    
	    /**
	     * Adds the best-score and keys texts to the HUD, then switches to the over scene through
	     * SceneManager.
	     */
	    public void gameOver() 
	    {
	    	// The 27-character placeholder sets how many characters this Text can hold, so "Best:"
	    	// plus the score must fit within that.
	    	Text hiscoretext = new Text(440, 370, ResourceManager.getInstance().font, "123456789123456789123456789", vbom );
		    hiscoretext.setText("Best:" + activity.getHighScore());
		    hiscoretext.setColor(0.7f, 1, 0.5f);
		    hiscoretext.setScale(1.3f);
		    gameHUD.attachChild(hiscoretext);
		    Text keys = new Text(620, 200, ResourceManager.getInstance().font, "123456789123456789123456789", vbom );
		    keys.setText("keys:" + activity.getkeys());
		    keys.setColor(Color.YELLOW);
		    keys.setScale(1.3f);
		    gameHUD.attachChild(keys);
	    	SceneManager.getinstance().setOverScene();
		}
		  
	/**
	 * Creates tiles 1 to 26 at d1 to d26 with the shared tilefixturedef1. Each sprite and body is
	 * stored in its field, so the ball pickup can later move the tiles with setTransform.
	 */
	private void createtiles() {
		 s1 = new Sprite(d1,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
		s1.setCullingEnabled(true);
		b1 = PhysicsFactory.createBoxBody(physicsWorld, s1, BodyType.StaticBody, tilefixturedef1);
		b1.setUserData("tile");
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(s1 , b1 , true ,false));
		 attachChild(s1);
		
		 s2 = new Sprite(d2,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
			s2.setCullingEnabled(true);
			b2 = PhysicsFactory.createBoxBody(physicsWorld, s2, BodyType.StaticBody, tilefixturedef1);
			b2.setUserData("tile");
			physicsWorld.registerPhysicsConnector(new PhysicsConnector(s2 , b2 , true ,false));
			 attachChild(s2);
			 
			 s3 = new Sprite(d3,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
				s3.setCullingEnabled(true);
				b3 = PhysicsFactory.createBoxBody(physicsWorld, s3, BodyType.StaticBody, tilefixturedef1);
				b3.setUserData("tile");
				physicsWorld.registerPhysicsConnector(new PhysicsConnector(s3 , b3 , true ,false));
				 attachChild(s3);
				 
				 s4 = new Sprite(d4,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
					s4.setCullingEnabled(true);
					b4 = PhysicsFactory.createBoxBody(physicsWorld, s4, BodyType.StaticBody, tilefixturedef1);
					b4.setUserData("tile");
					physicsWorld.registerPhysicsConnector(new PhysicsConnector(s4 , b4 , true ,false));
					 attachChild(s4);
					 
					 s5 = new Sprite(d5,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
						s5.setCullingEnabled(true);
						b5 = PhysicsFactory.createBoxBody(physicsWorld, s5, BodyType.StaticBody, tilefixturedef1);
						b5.setUserData("tile");
						physicsWorld.registerPhysicsConnector(new PhysicsConnector(s5 , b5 , true ,false));
						 attachChild(s5);
						 
						 s6 = new Sprite(d6,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
							s6.setCullingEnabled(true);
							b6 = PhysicsFactory.createBoxBody(physicsWorld, s6, BodyType.StaticBody, tilefixturedef1);
							b6.setUserData("tile");
							physicsWorld.registerPhysicsConnector(new PhysicsConnector(s6 , b6 , true ,false));
							 attachChild(s6);
	
							 s7 = new Sprite(d7,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
								s7.setCullingEnabled(true);
								b7 = PhysicsFactory.createBoxBody(physicsWorld, s7, BodyType.StaticBody, tilefixturedef1);
								b7.setUserData("tile");
								physicsWorld.registerPhysicsConnector(new PhysicsConnector(s7 , b7 , true ,false));
								 attachChild(s7);
								 
								 s8 = new Sprite(d8,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
									s8.setCullingEnabled(true);
									b8 = PhysicsFactory.createBoxBody(physicsWorld, s8, BodyType.StaticBody, tilefixturedef1);
									b8.setUserData("tile");
									physicsWorld.registerPhysicsConnector(new PhysicsConnector(s8 , b8 , true ,false));
									 attachChild(s8);
									 
									 s9 = new Sprite(d9,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
										s9.setCullingEnabled(true);
										b9 = PhysicsFactory.createBoxBody(physicsWorld, s9, BodyType.StaticBody, tilefixturedef1);
										b9.setUserData("tile");
										physicsWorld.registerPhysicsConnector(new PhysicsConnector(s9 , b9 , true ,false));
										 attachChild(s9);
										 
										 s10 = new Sprite(d10,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
											s10.setCullingEnabled(true);
											b10 = PhysicsFactory.createBoxBody(physicsWorld, s10, BodyType.StaticBody, tilefixturedef1);
											b10.setUserData("tile");
											physicsWorld.registerPhysicsConnector(new PhysicsConnector(s10, b10 , true ,false));
											 attachChild(s10);
											 
											 s11 = new Sprite(d11,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
												s11.setCullingEnabled(true);
												b11 = PhysicsFactory.createBoxBody(physicsWorld, s11, BodyType.StaticBody, tilefixturedef1);
												b11.setUserData("tile");
												physicsWorld.registerPhysicsConnector(new PhysicsConnector(s11, b11, true ,false));
												 attachChild(s11);
												 
												 s12 = new Sprite(d12,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
													s12.setCullingEnabled(true);
													b12 = PhysicsFactory.createBoxBody(physicsWorld, s12, BodyType.StaticBody, tilefixturedef1);
													b12.setUserData("tile");
													physicsWorld.registerPhysicsConnector(new PhysicsConnector(s12, b12 , true ,false));
													 attachChild(s12);
													 
													 s13 = new Sprite(d13,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
														s13.setCullingEnabled(true);
														b13 = PhysicsFactory.createBoxBody(physicsWorld, s13, BodyType.StaticBody, tilefixturedef1);
														b13.setUserData("tile");
														physicsWorld.registerPhysicsConnector(new PhysicsConnector(s13, b13 , true ,false));
														 attachChild(s13);
														 
														 s14 = new Sprite(d14,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
															s14.setCullingEnabled(true);
															b14 = PhysicsFactory.createBoxBody(physicsWorld, s14, BodyType.StaticBody, tilefixturedef1);
															b14.setUserData("tile");
															physicsWorld.registerPhysicsConnector(new PhysicsConnector(s14, b14 , true ,false));
															 attachChild(s14);
															 
															 s15 = new Sprite(d15,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																s15.setCullingEnabled(true);
																b15 = PhysicsFactory.createBoxBody(physicsWorld, s15, BodyType.StaticBody, tilefixturedef1);
																b15.setUserData("tile");
																physicsWorld.registerPhysicsConnector(new PhysicsConnector(s15 , b15 , true ,false));
																 attachChild(s15);
																 
																 s16 = new Sprite(d16,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																	s16.setCullingEnabled(true);
																	b16 = PhysicsFactory.createBoxBody(physicsWorld, s16, BodyType.StaticBody, tilefixturedef1);
																	b16.setUserData("tile");
																	physicsWorld.registerPhysicsConnector(new PhysicsConnector(s16 , b16 , true ,false));
																	 attachChild(s16);
																	 
																	 s17 = new Sprite(d17,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																		s17.setCullingEnabled(true);
																		b17 = PhysicsFactory.createBoxBody(physicsWorld, s17, BodyType.StaticBody, tilefixturedef1);
																		b17.setUserData("tile");
																		physicsWorld.registerPhysicsConnector(new PhysicsConnector(s17 , b17 , true ,false));
																		 attachChild(s17);
																		 
																		 s18 = new Sprite(d18,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																			s18.setCullingEnabled(true);
																			b18 = PhysicsFactory.createBoxBody(physicsWorld, s18, BodyType.StaticBody, tilefixturedef1);
																			b18.setUserData("tile");
																			physicsWorld.registerPhysicsConnector(new PhysicsConnector(s18 , b18 , true ,false));
																			 attachChild(s18);
																			 
																			 s19 = new Sprite(d19,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																				s19.setCullingEnabled(true);
																				b19 = PhysicsFactory.createBoxBody(physicsWorld, s19, BodyType.StaticBody, tilefixturedef1);
																				b19.setUserData("tile");
																				physicsWorld.registerPhysicsConnector(new PhysicsConnector(s19 , b19 , true ,false));
																				 attachChild(s19);
																				 
																				 s20 = new Sprite(d20,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																					s20.setCullingEnabled(true);
																					b20 = PhysicsFactory.createBoxBody(physicsWorld, s20, BodyType.StaticBody, tilefixturedef1);
																					b20.setUserData("tile");
																					physicsWorld.registerPhysicsConnector(new PhysicsConnector(s20 , b20 , true ,false));
																					 attachChild(s20);
																					 
																					 s21 = new Sprite(d21,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																						s21.setCullingEnabled(true);
																						b21 = PhysicsFactory.createBoxBody(physicsWorld, s21, BodyType.StaticBody, tilefixturedef1);
																						b21.setUserData("tile");
																						physicsWorld.registerPhysicsConnector(new PhysicsConnector(s21 , b21 , true ,false));
																						 attachChild(s21);
																						 
																						 s22 = new Sprite(d22,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																							s22.setCullingEnabled(true);
																							b22 = PhysicsFactory.createBoxBody(physicsWorld, s22, BodyType.StaticBody, tilefixturedef1);
																							b22.setUserData("tile");
																							physicsWorld.registerPhysicsConnector(new PhysicsConnector(s22 , b22 , true ,false));
																							 attachChild(s22);
																							 
																							 s23 = new Sprite(d23,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																								s23.setCullingEnabled(true);
																								b23 = PhysicsFactory.createBoxBody(physicsWorld, s23, BodyType.StaticBody, tilefixturedef1);
																								b23.setUserData("tile");
																								physicsWorld.registerPhysicsConnector(new PhysicsConnector(s23 , b23 , true ,false));
																								 attachChild(s23);
																								 
																								 s24 = new Sprite(d24,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																									s24.setCullingEnabled(true);
																									b24 = PhysicsFactory.createBoxBody(physicsWorld, s24, BodyType.StaticBody, tilefixturedef1);
																									b24.setUserData("tile");
																									physicsWorld.registerPhysicsConnector(new PhysicsConnector(s24 , b24 , true ,false));
																									 attachChild(s24);
																									 
																									 s25 = new Sprite(d25,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																										s25.setCullingEnabled(true);
																										b25 = PhysicsFactory.createBoxBody(physicsWorld, s25, BodyType.StaticBody, tilefixturedef1);
																										b25.setUserData("tile");
																										physicsWorld.registerPhysicsConnector(new PhysicsConnector(s25 , b25 , true ,false));
																										 attachChild(s25);
																										 
																										 s26 = new Sprite(d26,-76,198 , 198, ResourceManager.getInstance().grass_region, vbom);
																											s26.setCullingEnabled(true);
																											b26 = PhysicsFactory.createBoxBody(physicsWorld, s26, BodyType.StaticBody, tilefixturedef1);
																											b26.setUserData("tile");
																											physicsWorld.registerPhysicsConnector(new PhysicsConnector(s26 , b26 , true ,false));
																											 attachChild(s26);
																											 
																											 
		
	}
	
}
