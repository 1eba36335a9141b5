/*
 * Runs one timed shooting level as a libGDX Screen on an 800 by 480 virtual area. show() loads
 * assets and builds a scene2d Stage holding a draggable circle, the sight image and four buttons.
 * render() then draws a graveyard scene with animated birds, owl, smoke and a witch, and advances
 * the game. setRandomPosition places an enemy in one of twelve setups, where it stays for about
 * five once-per-second ticks; a shot while the sight's small hit sprite overlaps creatureRect sets
 * showHole, and the next tick counts it against target. Reaching zero target wins, while the clock
 * running out or a witch leaving unshot ends the game, and pausing saves the fields to
 * SubMenuClass.prefs, calls dispose() and switches to the pause screen.
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Random;

/**
 * Listeners on the buttons and the drag circle set flags such as showHole and shootButtonclicked,
 * which the next render() reads, so most state here is plain fields shared between render(),
 * setRandomPosition() and those listeners.
 */
public class FinalBattal implements Screen {
	/**
	 * Index 0 to 6 into the position table in resetBirdPosition, advanced by one on each call and
	 * wrapped back to 0 after 6.
	 */
	int posBird;

	private BitmapFont fontDigital;

	private Texture texture;

	private Texture cementrySheet;
	private Animation SnakeAnimation;

	private TextureRegion currentSnakeFrame;
	/**
	 * The cemetery sheet is cut into 1 column by 3 rows, giving a three-frame animation.
	 */
	private static final int CEMENTRY_FRAME_COLS = 1, CEMENTRY_FRAME_ROWS = 3;

	private TextureRegion[] SnakeFrames;
	private Texture fireTexture;

	private Texture blockTexture;
	private Texture targetTexture;
	private Texture Hole;

	private float targetX, targetY;

	private Texture gunTexture;

	private Texture targetSheet;

	TextureRegion[] targetFrames;
	Animation targetAnimation;
	float stateTime;
	private Texture treeTexture;

	/**
	 * Static, so it outlives this object's dispose(); show() skips resetGame while it is true, and
	 * the next button clears it when MainMenuScreen.level is 4.
	 */
	public static boolean gamePaused;

	private Animation OwlAnimation;
	/**
	 * The owl sheet gives 5 by 2, that is 10 frames.
	 */
	private static final int OWL_FRAME_COLS = 5, OWL_FRAME_ROWS = 2;
	private static final int SNACK_FRAME_COLS = 3, SNACK_FRAME_ROWS = 10;
	/**
	 * Grid of the target sheet: 1 column by 2 rows, so the on-target animation has two frames.
	 */
	private static final int FRAME_COLS = 1, FRAME_ROWS = 2;
	private static final int FLOWER_FRAME_COLS = 3, FLOWER_FRAME_ROWS = 1;
	private static final int FRAME_ROWS_BAT = 3;
	/**
	 * Bird sheet is one row of five frames.
	 */
	private static final int BIRD_FRAME_COLS = 5, BIRD_FRAME_ROWS = 1;

	private Texture birdBlackSheet;
	private TextureRegion[] birdBatFrames;
	private TextureRegion[] OwlFrames;
	private TextureRegion currentOwlFrame;

	private Texture LifeBarBGTexture1;
	private Texture LifeBarBGTexture2;
	private Texture LifeBarGreenTexture;
	private Texture LifeBarRedTexture;
	private Texture LifeBarBluePieceTexture;
	private Texture clockTexture;
	private Texture owlTexture;
	private Texture gameOverTexture, gameOverBloodTexture, gameWinTexture;

	private Texture nextTexture;
	private Sound gunSound, gameoverSound, levelCompletedSound,gunSound0,gunSound1,gunSound2,gunSound3,gunSound4,gunSound5;
	private Music Bgmusic;
	/**
	 * Recomputed at the end of every render from the hit test of blockSprite against creatureRect;
	 * the shoot button and the space key count a hit only while it is true.
	 */
	boolean isTargetAnimating;

	TextureRegion currentTargetFrame;

	private boolean up;
	/**
	 * A hit waiting for the next tick: while true the sight is hidden, the blood texture is drawn
	 * and seconds is held at 4 so the coming tick resolves it; setRandomPosition clears it.
	 */
	protected boolean showHole;
	SpriteBatch spriteBatch;
	Rectangle scissors;
	Rectangle clipBounds;

	private OrthographicCamera camera;

	private SpriteBatch batch;

	private Skin transparentTargetSkin;
	private Image transparentSourceImage;
	private Texture transparentTargetTexture;
	 private Stage stage;
	 float h; 
	 float w;
	private Skin targetSkin;
	 private Sprite blockSprite;
	 
	 private Sprite targetSprite;
	/**
	 * Keyboard movement speed factor: 25 times 5 gives 125 virtual units per second.
	 */
	private int blockSpeed;
	private Image sourceImage;
	
	TextureRegion clipingTextureRegion;
	private boolean shootButtonclicked;
	/**
	 * Milliseconds since the last shot; after 200 ms render clears shootButtonclicked.
	 */
	private float shootTime;
	private boolean isGameover;

	/**
	 * ss and sl are once-only guards: ss stops the game-over sound and interstitial from
	 * repeating, sl does the same for the level-complete ones; both go back to 0 on reset.
	 */
	private int ss;
	private int sl;

	/**
	 * Ticks counted after game over; the game-over panel appears once it has reached 2, so on the
	 * third tick that still finds isGameover set.
	 */
	private int bloodTime;

	/**
	 * Hit box of the current enemy in virtual coordinates; setRandomPosition sizes and places it,
	 * and for the witch render moves and resizes it every frame.
	 */
	Rectangle creatureRect;

	private Skin shootButSkin;
	private Drawable touchBackground;
	private boolean showGameOver;
	private Texture blackTargetTexture;
	private Texture blackTarget2Texture;


	/**
	 * Seconds left, decremented once per tick while play goes on.
	 */
	int gameTimer = 90;

	/**
	 * Hits still needed; the level is won when it drops below 1.
	 */
	int target=25;

	/**
	 * Index into EnymyTextureSprite; 0 is the witch, which is drawn through witchSprite rather
	 * than from the list.
	 */
	int enemyNo = 1;

	float enemyX = 282;
	float enemyY = 220;

	private boolean isLefttMove = true;

	/**
	 * x of the red life-bar strip; each hit moves it 7 left, so 25 hits take it from 700 to 525.
	 */
	private int redBarX = 700;

	private Texture smok1Texture;

	private Texture smok2Texture;

	private Texture kabra1Texture;

	private Texture kabra2Texture;

	private Texture kabra3Texture;

	private Texture kabra4Texture;

	private BitmapFont font;

	/**
	 * Milliseconds accumulated toward the next once-per-second tick.
	 */
	private float _timer;
	private float dt;

	private Sprite sprite;


	private boolean moveLeft;
	private boolean isRighttMove;


	/**
	 * Grows by dt times 110 each frame, cut to an int; it paces the overlay frames shown after a
	 * witch escapes.
	 */
	private int counter;

	private Texture panjaTexture1;
	private Texture panjaTexture2;
	private Texture panjaTexture3;

	/**
	 * Which of the three overlay textures is drawn, 0 to 2.
	 */
	private int panjaNo;

	/**
	 * Set when the witch leaves unshot; it draws the overlay textures, keeps the blood overlay
	 * from being drawn and stops setRandomPosition from placing new enemies.
	 */
	boolean isShowPanja;

	private StretchViewport viewPort;

	private Sprite bgSprite;

	
	/**
	 * Vertical centre of the 480-unit virtual height, used to centre the sight.
	 */
	int midPointY;

	float treeAngle;

	boolean isAAtmaShooted;

	Button shootBut;

	private Drawable shootDrawable;

	private Skin nextButSkin;

	private Drawable nextDrawable;

	private Button nextBut;

	boolean levelComplete;

	private Skin pauseButSkin;

	private Drawable pauseDrawable;

	private Button pauseBut;

	private Skin replayButSkin;

	private Drawable replayDrawable;

	private Button replayBut;
	
	ArrayList<Sprite> EnymySprite= new ArrayList<Sprite>();
	/**
	 * Seven enemy textures: index 0 is witch.png and indexes 1 to 6 come from data/1.png to
	 * data/6.png, matching enemyNo.
	 */
	ArrayList<Texture> EnymyTextureSprite= new ArrayList<Texture>();
	
	/**
	 * Ticks the current enemy has been shown; from 0 it counts up to 4, and the tick after that
	 * resolves the enemy, so each one stays about five seconds.
	 */
	private int seconds;
	/**
	 * The previous rand, kept so the same setup is not picked twice in a row.
	 */
	private int lastno;

	Random rn;

	private Texture gateTexture;

	 /**
	  * Width and height of the witch drawing, reset to 0.5 on each witch spawn and grown every
	  * frame.
	  */
	 private float witchScaleX;
	private float witchScaleY;

	private float witchX = 800;
	private float witchY = 200;

	private Sprite witchSprite;

	private boolean isFromLeft;

	/**
	 * Setup index 0 to 11 chosen in setRandomPosition.
	 */
	int rand;

	/**
	 * Bird positions are ints, so each frame's fractional step is truncated toward zero when it is
	 * stored.
	 */
	int birdX0 = 200;

	int birdY0 = 400;

	int birdY1 = 400;

	int birdX1 = 200;
	
	int birdY2 = 400;

	int birdX2 = 200;

	int birdY3 = 400;

	int birdX3 = 200;

	int birdY4 = 400;

	int birdX4 = 200;

	/**
	 * Owl draw scale; it grows each frame and resetBirdPosition puts it back to 0.1.
	 */
	private float owlZx = 0.1f;

	private float owlZy = 0.1f;

	private float owlY = 250;

	private float owlX = 400;

	/**
	 * x of the first smoke strip; the second is drawn 810 further right.
	 */
	float beeX;
	float beeY = 202;

	/**
	 * Five Animation objects over the same frame array, one per bird, all sampled at the same
	 * time.
	 */
	ArrayList<Animation> birdAnimation =new ArrayList<Animation>();

	ActionResolver actionResolver;

	ShootingMain shootingMain;

	private ShapeRenderer shapes;

	/**
	 * Only keeps the game object and ad resolver; assets and the stage are created later in
	 * show().
	 */
	public FinalBattal(ShootingMain shootingMain,ActionResolver actionResolver) {
		this.actionResolver=actionResolver;
		this.shootingMain=shootingMain;
		shapes = new ShapeRenderer();
		
	}

	/**
	 * Creates every texture, sound and the music, and the caller owns them until dispose();
	 * EnymyTextureSprite must be empty before this runs so the enemy textures land at indexes 0 to
	 * 6.
	 */
	private void loadImages() {
		kabra1Texture= new Texture(Gdx.files.internal("data/33.png"));
		kabra2Texture= new Texture(Gdx.files.internal("data/44.png"));
		kabra3Texture= new Texture(Gdx.files.internal("data/55.png"));
		kabra4Texture= new Texture(Gdx.files.internal("data/66.png"));
		gateTexture = new Texture(Gdx.files.internal("data/gate.png"));
		smok1Texture= new Texture(Gdx.files.internal("data/smoke 1.png"));
		smok2Texture= new Texture(Gdx.files.internal("data/smoke 2.png"));
		cementrySheet = new Texture(Gdx.files.internal("data/cemetry.png"));
		panjaTexture1 = new Texture(Gdx.files.internal("data/blood0.png"));
		panjaTexture2 = new Texture(Gdx.files.internal("data/blood1.png"));
		panjaTexture3 = new Texture(Gdx.files.internal("data/blood2.png"));
		texture = new Texture(Gdx.files.internal("data/bg3.png"));
		blockTexture = new Texture(Gdx.files.internal("data/targethol.png"));
		targetTexture = new Texture(Gdx.files.internal("data/target2.png"));
		targetSheet = new Texture(Gdx.files.internal("data/target.png"));
		Hole = new Texture(Gdx.files.internal("data/creatureblood.png"));
		gunTexture = new Texture(Gdx.files.internal("data/gun.png"));
		nextTexture = new Texture(Gdx.files.internal("data/next.png"));
		
		for(int i=0; i<7;i++){
			if (i==0) {
				EnymyTextureSprite.add(new Texture(Gdx.files.internal("data/witch.png")));
			}else {
				EnymyTextureSprite.add(new Texture(Gdx.files.internal("data/" + i+ ".png")));
			}
		}
		 
		fireTexture = new Texture(Gdx.files.internal("data/fire.png"));
		 birdBlackSheet= new Texture(Gdx.files.internal("data/birdwhite.png"));
		 treeTexture = new Texture(Gdx.files.internal("data/hardtree.png"));
		 LifeBarBGTexture1=new Texture(Gdx.files.internal("data/new creature life bar with face.png"));
		 LifeBarBGTexture2=new Texture(Gdx.files.internal("data/new creature life bar.png"));
		 LifeBarGreenTexture=new Texture(Gdx.files.internal("data/new creature life bar green strip.png"));
		 LifeBarRedTexture=new Texture(Gdx.files.internal("data/new creature life bar red strip.png"));
		 LifeBarBluePieceTexture=new Texture(Gdx.files.internal("data/blue piece.png"));
		 clockTexture=new Texture(Gdx.files.internal("data/clock-icon.png"));
		 owlTexture=new Texture(Gdx.files.internal("data/owl.png"));
		 gameOverTexture=new Texture(Gdx.files.internal("data/game over thumb.png"));
		 gameOverBloodTexture=new Texture(Gdx.files.internal("data/blood.png"));
		 gameWinTexture=new Texture(Gdx.files.internal("data/Congratulation.png"));
		 gunSound= Gdx.audio.newSound(Gdx.files.internal("data/gunshot.wav"));  
		 gameoverSound= Gdx.audio.newSound(Gdx.files.internal("data/Final Game over.ogg"));
		 levelCompletedSound= Gdx.audio.newSound(Gdx.files.internal("data/level complete.ogg"));
		 gunSound0= Gdx.audio.newSound(Gdx.files.internal("data/s1.ogg"));
		 gunSound1= Gdx.audio.newSound(Gdx.files.internal("data/s2.ogg"));
		 gunSound2= Gdx.audio.newSound(Gdx.files.internal("data/s3.ogg"));
		 gunSound3= Gdx.audio.newSound(Gdx.files.internal("data/s4.ogg"));
		 gunSound4= Gdx.audio.newSound(Gdx.files.internal("data/s5.ogg"));
		 gunSound5= Gdx.audio.newSound(Gdx.files.internal("data/s6.ogg"));
		Bgmusic= Gdx.audio.newMusic(Gdx.files.internal("data/Final BG1.ogg"));
		
		fontDigital = new BitmapFont(Gdx.files.internal("data/digital.fnt"), false);
		// Music starts only when sound is on, but looping is set either way, so a later play()
		// from resume or reset also loops.
		if(MainMenuScreen.isSoundOn)
		Bgmusic.play();
		Bgmusic.setLooping(true);
		
	
		blackTargetTexture=new Texture(Gdx.files.internal("data/hard-level-target.png"));
		blackTarget2Texture=new Texture(Gdx.files.internal("data/Target-black-screen2.png"));
		transparentTargetTexture=new Texture(Gdx.files.internal("data/targetcircle.png"));
		
		
		
		actionResolver.hideBannerAds(5);
	
	}

	@Override
	public void render(float delta) {
		// When the back key flag is set, the whole frame is skipped and the screen saves its state
		// and switches to the pause screen, as the pause button does.
		if (!MainMenuScreen.backPressed) {
			MainMenuScreen.level2 = 2;
		

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		dt = Gdx.graphics.getDeltaTime();

		// Each arrow key moves the drag circle by dt times 25 times blockSpeed; at 60 fps that is
		// about 2.1 units per frame. Unlike the drag listener, these keys do not push the circle
		// back at the screen edges.
		if(Gdx.input.isKeyPressed(Keys.LEFT)){
			
			targetX = transparentSourceImage.getX();
			targetX -= Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			transparentSourceImage.setX(targetX);
		}
		if(Gdx.input.isKeyPressed(Keys.RIGHT)){
			
			targetX = transparentSourceImage.getX();
			targetX += Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			transparentSourceImage.setX(targetX);
		}
		if(Gdx.input.isKeyPressed(Keys.UP)){
			
			targetY = transparentSourceImage.getY();
			targetY += Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			transparentSourceImage.setY(targetY);
		}
		if(Gdx.input.isKeyPressed(Keys.DOWN)){
			targetY = transparentSourceImage.getY();
			targetY -= Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			transparentSourceImage.setY(targetY);
		}
		// The keys move the dragged circle, and the target image is re-centred on it as a drag does.
		centreTargetOnCircle();
		// Space registers a hit as the shoot button does, but without a sound, bird reset or shot
		// timing.
		if(Gdx.input.isKeyPressed(Keys.SPACE)){
				if(isTargetAnimating){
			showHole=true;
		}
		}
		_timer += dt * 1000;
		stateTime += Gdx.graphics.getDeltaTime();
		// shootTime also counts milliseconds and releases the shot flag 200 ms after it was set.
		shootTime += dt * 1000;
		if (shootTime > 200) {
			if (shootButtonclicked == true && !isGameover && !levelComplete) {
				shootTime = 0;
				shootButtonclicked = false;

			}
		}
		

		// _timer counts milliseconds, so this is a once-per-second tick. At 60 fps, dt is about
		// 16.7 ms and the tick fires every 60 frames. A gap of 10000 or more is dropped without a
		// tick; from 1000 up, a tick fires and _timer goes back to 0.
		if (_timer >= 10000)
			_timer = 0;
		if (_timer >= 1000) {
			_timer = 0;
			// When the clock reaches 0, or after the game-over panel is shown, each tick takes the
			// else branch; ss keeps its sound and interstitial to the first time.
			if (gameTimer > 0 && !levelComplete && !showGameOver) {
				gameTimer--;
			} else if (!levelComplete) {
				replayBut.setVisible(true);

				isGameover = true;
				if (ss == 0) {
					pauseBut.setVisible(false);
					actionResolver.showOrLoadInterstital();
					ss = 1;
					if(MainMenuScreen.isSoundOn)
					gameoverSound.play(1.0f);
				}
			}
			if (isGameover) {

				if (bloodTime < 2) {
					bloodTime++;
				} else {
					showGameOver = true;
				}
			}
			// Worked case: setRandomPosition sets seconds to 0, ticks one to four raise it to 4,
			// and the fifth tick resolves the enemy; a pending hit holds it at 4, so the next tick
			// resolves at once.
			if (seconds < 4) {
				seconds++;
			} else {

				// A hit is only counted on the resolving tick, and at most once per enemy, because
				// setRandomPosition clears showHole right after. isAAtmaShooted is cleared and
				// written only here, so the witch check in setRandomPosition reads whether the
				// enemy leaving now was the witch, hit.
				isAAtmaShooted = false;
				if (showHole && !levelComplete && !isGameover) {
					if (enemyNo == 0) {
						isAAtmaShooted = true;
					}else{
						isAAtmaShooted = false;
					}
					
					// each hit shortens the creature's life bar
					redBarX -= 7;
					target -= 1;
				}
		
				// After a win or loss no new enemy is placed, so the last one stays where it was.
				if (!levelComplete&&!isGameover) {
					setRandomPosition();
				}
				
			}

		}

		texture.bind();

		// The sprite follows the stage image so that the hole, the target animation and
		// blockSprite use the sight's current position.
		targetSprite.setPosition(sourceImage.getX(), sourceImage.getY());

		// Draw order makes the layers: background, tree, then enemies placed between the grave
		// textures at falling heights, so some enemies show behind a grave row and others in front
		// of it.
		batch.begin();

		bgSprite.draw(batch);
		batch.disableBlending();
		batch.enableBlending();
		

	
		batch.end();
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		
		batch.draw(treeTexture, 0, 0);
		batch.end();
		batch.begin();
		// Enemy indexes other than 0, 2 and 4 are drawn behind every grave texture; all enemies
		// vanish once the game-over panel shows or target is reached.
		if (enemyNo != 2 &&enemyNo != 4 &&enemyNo != 8&&enemyNo != 0&& !showGameOver&& target >= 1 ) {
			batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		batch.draw(kabra4Texture, 0, 210);
		batch.draw(kabra3Texture, 0, 180);
		if (enemyNo == 4 && !showGameOver && target >= 1 ) {
			batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		batch.draw(kabra2Texture, 0, 140);
		if (rand  == 8 && !showGameOver && target >= 1) {
			batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		batch.draw(kabra1Texture, 0, 110);
		
		if (enemyNo == 2 && !showGameOver && target >= 1) {
			batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		// The two smoke strips sit side by side 810 apart and scroll left together.
		batch.draw(smok1Texture, beeX, 0);
		batch.draw(smok2Texture, beeX+810, 0);
		batch.draw (gateTexture, 0, 0);
		
		// Halving stateTime makes each 0.2 s frame last 0.4 s of real time, so the three frames
		// cycle every 1.2 s.
		currentSnakeFrame = (TextureRegion) SnakeAnimation.getKeyFrame(stateTime/2, true);
		batch.draw(currentSnakeFrame ,320, 310);
		
		// the witch grows while flying across the screen
		if(enemyNo==0){
			// At 60 fps the witch gains 90 units of width and 150 of height per second from 0.5
			// each.
			witchScaleX+=1.5f; witchScaleY+=2.5f;
			// While up is true witchY drops 2 per frame, otherwise it rises 1; the flag turns true
			// above 240 and false below 40, so she bobs between those heights.
			if(up){
				witchY -= 2;
			}else{
				witchY += 1;
			}
			if (witchY > 240) {
				up = true;
			}
			if (witchY < 40) {
				up = false;
			}
			// At 2.8 units per frame she crosses the 800-unit width in about 286 frames, near 4.8
			// s at 60 fps, which is about one enemy lifetime.
			if(!isFromLeft)
			witchX -= 2.8f;
			
			else
				witchX += 2.8f;
			
		// The witch's hit box is rebuilt every frame from her current size and place, since
		// setRandomPosition sets only its first size.
		creatureRect.setWidth(witchScaleX);
		creatureRect.setHeight(witchScaleY);
		creatureRect.setPosition(witchX, witchY);
		
		witchSprite.setSize(witchScaleX, witchScaleY);
			batch.draw(witchSprite, witchX, witchY, witchScaleX, witchScaleY);			
		}	
		
		batch.end();
		
		// Dividing stateTime by 5 makes each 0.025 s owl frame last 0.125 s.
		currentOwlFrame = (TextureRegion) OwlAnimation.getKeyFrame(
				stateTime / 5, true);

		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		// Drawn from a 90 by 90 region with its origin at the bottom left corner, so the growing
		// scale makes the owl spread up and right.
		batch.draw(currentOwlFrame, owlX, owlY, 0, 0, 90, 90, owlZx,
				owlZy, 0);
		
		batch.end();
		
		batch.begin();

		// stateTime over 8 makes each 0.025 s bird frame last 0.2 s.
		batch.draw((TextureRegion) birdAnimation.get(0).getKeyFrame(stateTime / 8,
				true), birdX0, birdY0);
		
		batch.draw((TextureRegion) birdAnimation.get(1).getKeyFrame(stateTime / 8,
				true), birdX1, birdY1);
		
		batch.draw((TextureRegion) birdAnimation.get(2).getKeyFrame(stateTime / 8,
				true), birdX2, birdY2);
		
		batch.draw((TextureRegion) birdAnimation.get(3).getKeyFrame(stateTime / 8,
				true), birdX3, birdY3);
		
		batch.draw((TextureRegion) birdAnimation.get(4).getKeyFrame(stateTime / 8,
				true), birdX4, birdY4);
		
		// blockSprite is the small hit marker at the sight's centre; only its bounding rectangle
		// is tested against the enemy.
		blockSprite.draw(batch);
		
		// The sight and its stage image are shown only while no hit is pending.
		if (!showHole) {

				Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
				Gdx.gl.glScissor(200, 200, 100, 100);
				Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
			targetSprite.draw(batch);
			
			sourceImage.setVisible(true);

		} else {

			sourceImage.setVisible(false);
		}
		batch.end();
		batch.begin();
		// Two large textures are drawn flush left and right of the sight image and vertically
		// centred on it, so they follow it each frame; both use blackTargetTexture's height for
		// that centring.
		batch.draw(blackTargetTexture,sourceImage.getX()-blackTargetTexture.getWidth()+212,sourceImage.getY()-4+sourceImage.getHeight()/2-blackTargetTexture.getHeight()/2);
		batch.end();
		batch.begin();
		batch.draw(blackTarget2Texture,sourceImage.getX()+209,sourceImage.getY()-4+sourceImage.getHeight()/2-blackTargetTexture.getHeight()/2);
		batch.end();
		
		// The stage shares batch, so it is drawn only after the batch has been ended; buttons and
		// images land on top of everything drawn so far.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

		// While a hit waits, the blood texture is drawn at the sight and seconds is held at 4, so
		// the next tick counts it.
		if (showHole && !levelComplete) {
			
			batch.disableBlending();
			batch.enableBlending();
			batch.begin();
			batch.draw( Hole,
					targetSprite.getX(), targetSprite.getY()+14);
			batch.end();
			seconds = 4;
		}
		// The on-target animation shows only while the sight overlaps the enemy and no hit is
		// pending.
		if (isTargetAnimating && !showHole) { 
			currentTargetFrame = (TextureRegion) targetAnimation.getKeyFrame(stateTime / 8, true);

			batch.disableBlending();
			batch.enableBlending();
			batch.begin();
			batch.draw( currentTargetFrame, targetSprite.getX(),
					targetSprite.getY());
			batch.end();
		}
		

		// Example at 60 fps: dt times 110 is about 1.83, so birdX0 goes from 200 to 198 while
		// birdY0 goes from 400 to 401, as the int cast truncates both toward zero.
		birdX0-= dt * 110;
		birdY0 += dt * 110;

		birdX1-= dt * 125;
		birdY1 += dt * 120;

		birdX2-= dt * 90;
		birdY2 += dt * 130;
		
		
		birdX3-= dt * 172;
		birdY3 += dt * 140;
		
		birdX4-= dt * 197;
		birdY4 += dt * 150;
		
		
		// The owl rises 70 units a second and its scale grows by about 0.67 a second until the
		// next shot resets it.
		owlY += dt * 70;
		owlZx += dt / 1.5;
		owlZy += dt / 1.5;
		
		
		// beeX starts at 0, which lies inside the range, and scrolls left at 110 units a second;
		// once it reaches -29 or lower it jumps to 804, so one loop takes about 7.6 s.
		if (beeX < 807 && beeX > -29)
			beeX -= dt * 110;
		else
			beeX = 804;
		setTreeAngle();
		
		
		// Sets the hit marker from this frame's sight position, 3 units left of and below its
		// centre, before the hit test below reads it.
		blockSprite.setPosition(targetSprite.getX()-3+targetSprite.getWidth()/2,targetSprite.getY()-3+targetSprite.getHeight()/2);
		// After a witch escapes, the overlay steps through its three textures and stays on the
		// last.
		if(isShowPanja){
			batch.begin();
			
			switch (panjaNo) {
			case 0:
				batch.draw(panjaTexture1,150, 50);
			
				break;
			case 1:
				batch.draw(panjaTexture2,150, 50);
				
				break;
				
			case 2:
				batch.draw(panjaTexture3,150, 50);
				
				break;
			}
			
			batch.end();
			// At 60 fps counter grows by 1 per frame, so the overlay advances every 13 frames; at
			// 30 fps it grows by 3, and multiples of 13 are hit less regularly.
			if (counter % 13 == 0)
				if (panjaNo < 2)
					panjaNo++;
		}
		
		
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		// Life bar layers, back to front: face frame, bar, red strip at redBarX, then the blue
		// piece.
		batch.draw(LifeBarBGTexture1,530,400);
		batch.end();
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(LifeBarBGTexture2,530,400);
		batch.end();
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(LifeBarRedTexture,	redBarX, 400);
		batch.end();
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(LifeBarBluePieceTexture,530,400);
		batch.end();
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		
			batch.draw(clockTexture, 10, 430);
		
		batch.end();
		// The cast truncates the sum, for example 10 plus 1.83 becomes 11.
		counter = (int) (counter + dt * 110);
		batch.begin();
		// The leading spaces push the number to the right of the clock icon drawn at the same x.
		fontDigital.draw(batch, "       : " + gameTimer, 10, 470);

		batch.end();
		
	   // The win block runs on every frame once target is below 1; only the part under sl runs
	   // once. The next button appears in the same spot the pause button leaves.
	   if (target < 1) {

			pauseBut.setVisible(false);
			// Puts the red strip at the right edge of the 800-unit area, so its whole width lies
			// just inside.
			redBarX = 800 - LifeBarRedTexture.getWidth();
			if(Bgmusic!=null){
			Bgmusic.pause();
			}

		
			if (sl == 0) {
			
				
				actionResolver.showOrLoadInterstital();
				sl = 1; 
				if(MainMenuScreen.isSoundOn)
				levelCompletedSound.play(1.0f);
			}

		
			batch.begin();

			// Centred on the 800 by 480 virtual area.
			batch.draw(gameWinTexture, 400 - gameWinTexture.getWidth() / 2,
					240 - gameWinTexture.getHeight() / 2);

			batch.end();
			levelComplete = true;
			SubMenuClass.medium=true;
			SubMenuClass.setLevel();
			nextBut.setVisible(true);
		}
		
		
		
		if (isGameover) {
			if(Bgmusic!=null){
			Bgmusic.pause();
			}
			// The full-screen blood overlay is drawn only when the game ended by time rather than
			// by an escaped witch.
			if(!isShowPanja){
			batch.disableBlending();
			batch.enableBlending();
			batch.begin();
			batch.draw(gameOverBloodTexture, 0, 0);
			batch.end();
			}
		
			if (showGameOver) {
				batch.disableBlending();
				batch.enableBlending();
				batch.begin();
				
					batch.draw(gameOverTexture, 400 - gameOverTexture.getWidth()
							/ 2, 240 - gameOverTexture.getHeight() / 2);
				
				batch.end();

			}
		}
		
		// Sets the flag the shoot button and space key read on the next input, using the marker
		// and hit box placed this frame.
		if (Intersector.overlaps(blockSprite.getBoundingRectangle(),creatureRect)) {
			isTargetAnimating = true;
		} else {
			isTargetAnimating = false;
		}
		
		}
		
	else {
		// Same steps as the pause button; dispose() runs before the switch, so this screen must
		// not render again until show() recreates its assets.
		gamePaused = true;
		
		saveGameStates();
		dispose();
		MainMenuScreen.level = 4;
		shootingMain.setScreen(shootingMain.pauseScreen);
		}
	
	
	// do the clipping
	if(clipBounds != null && scissors != null && spriteBatch != null) {
	    ScissorStack.calculateScissors(camera, spriteBatch.getTransformMatrix(), clipBounds, scissors);
	    ScissorStack.pushScissors(scissors);


	    ScissorStack.popScissors();
	}
	}

	@Override
	public void dispose() {
		fontDigital.dispose();
		batch.dispose();
		texture.dispose();
		blockTexture.dispose();
		targetTexture.dispose();
		targetSheet.dispose();
		Hole.dispose();
		font.dispose();
		stage.dispose();
		// Emptied so the next show() can add five bird animations at indexes 0 to 4 again.
		birdAnimation.clear();
		fireTexture.dispose();
		gunTexture.dispose();
		for(int i=0; i<7; i++){
			EnymyTextureSprite.get(i).dispose();
		}
		// Emptied so the next loadImages puts the enemy textures back at indexes 0 to 6.
		EnymyTextureSprite.clear();
		treeTexture.dispose();
		font.dispose();
		LifeBarBGTexture1.dispose();
		LifeBarBGTexture2.dispose();
		LifeBarGreenTexture.dispose();
		LifeBarRedTexture.dispose();
		LifeBarBluePieceTexture.dispose();
		clockTexture.dispose();
		owlTexture.dispose();
		gameOverTexture.dispose();
		gameOverBloodTexture.dispose();
		gameWinTexture.dispose();
		Bgmusic.dispose();
		levelCompletedSound.dispose();
		gameoverSound.dispose();
		gunSound.dispose();
		 blackTargetTexture.dispose();
		 blackTarget2Texture.dispose();
		 
		
		 transparentTargetSkin.dispose();
		kabra1Texture.dispose();
		kabra2Texture.dispose();
		kabra3Texture.dispose();
		kabra4Texture.dispose();
		gateTexture.dispose();
		
		
		gunSound0.dispose(); 
		gunSound1.dispose(); 
		gunSound2.dispose(); 
		gunSound3.dispose(); 
		gunSound4.dispose(); 
		gunSound5.dispose(); 
		smok1Texture.dispose();
		smok2Texture.dispose();
		cementrySheet.dispose();
		birdBlackSheet.dispose();
		nextTexture.dispose();
		panjaTexture1.dispose();
		panjaTexture2.dispose();
		panjaTexture3.dispose();
		shootButSkin.dispose();
		nextButSkin.dispose();
		replayButSkin.dispose();
		pauseButSkin.dispose();
 
	}

	/** Centres the target image on the dragged circle. */
	private void centreTargetOnCircle() {
		// Example: a circle 100 wide at x 300 and an image 40 wide give an image x of 300 plus 50
		// minus 20, that is 330.
		sourceImage.setPosition(transparentSourceImage.getX()+transparentSourceImage.getWidth()/2-sourceImage.getWidth()/2, transparentSourceImage.getY()+transparentSourceImage.getHeight()/2-sourceImage.getHeight()/2);
	}

	/**
	 * Moves treeAngle back and forth between 0 and 3 in steps of 0.03, about 100 calls each way;
	 * starting at 0 with the left flag set, the first call only flips the direction to rightward.
	 */
	private void setTreeAngle() {
		if (isRighttMove) {
			if (treeAngle < 3f) {
				treeAngle += 0.03;
			} else {
				isRighttMove = false;
				isLefttMove = true;
			}
		}
		if (isLefttMove) {
			if (treeAngle > 0f) {
				treeAngle -= 0.03;
			} else {
				isLefttMove = false;
				isRighttMove = true;
			}
		}
	}
	
	/**
	 * Called on every shot: puts the owl back at its small start scale and height, flips moveLeft,
	 * then places the owl and all five birds at the spot for posBird. The birds share a start but
	 * fly at different speeds, so they spread out again.
	 */
	void resetBirdPosition(){
		owlZx = 0.1f;
		owlZy = 0.1f;
		owlY = 250;
		if(moveLeft){
		moveLeft = false;
		}else{
		moveLeft = true;	
		}
		switch (posBird) {
		case 0:
			owlX = 300;
			
			birdX0 = 400; birdY0 = 400;
			birdX1 = 400; birdY1= 400;
			birdX2 = 400; birdY2= 400;
			birdX3 = 400; birdY3 = 400;
			birdX4 = 400; birdY4= 400;
		
			 
			break;
		case 1:
			owlX = 200;
			
			birdX0 = 600; birdY0 = 400;
			birdX1 = 600; birdY1= 400;
			birdX2 = 600; birdY2= 400;
			birdX3 = 600; birdY3 = 400;
			birdX4 = 600; birdY4= 400;
			
			break;
		case 2:
			owlX = 500;
			
			birdX0 = 700; birdY0 = 400;
			birdX1 = 700; birdY1= 400;
			birdX2 = 700; birdY2= 400;
			birdX3 = 700; birdY3 = 400;
			birdX4 = 700; birdY4= 400;
			break;
		case 3:
			owlX = 600;
			
			birdX0 = 800; birdY0 = 400;
			birdX1 = 800; birdY1= 400;
			birdX2 = 800; birdY2= 400;
			birdX3 = 800; birdY3 = 400;
			birdX4 = 800; birdY4= 400;
			break;
		case 4:
			owlX = 450;
			 
			birdX0 = 500; birdY0 = 400;
			birdX1 = 500; birdY1= 400;
			birdX2 = 500; birdY2= 400;
			birdX3 = 500; birdY3 = 400;
			birdX4 = 500; birdY4= 400;
			break;
		case 5:
			owlX = 350;
			
			birdX0 = 300; birdY0 = 400;
			birdX1 = 300; birdY1= 400;
			birdX2 = 300; birdY2= 400;
			birdX3 = 300; birdY3 = 400;
			birdX4 = 300; birdY4= 400;
			break;
		case 6:
			owlX = 250;
			
			birdX0 = 200; birdY0 = 400;
			birdX1 = 200; birdY1= 400;
			birdX2 = 200; birdY2= 400;
			birdX3 = 200; birdY3 = 400;
			birdX4 = 200; birdY4= 400;
			break;
		}
		// Seven spots, 0 to 6, visited in order and repeating.
		if(posBird<6)
			posBird++;
			else
				posBird = 0;
	}

	/**
	 * Runs on a resolving tick. It first decides the fate of the enemy that is leaving, then
	 * clears the pending hit and picks the next setup with rand. It places that setup only while
	 * play goes on, and it always restarts the five-tick count.
	 */
	void setRandomPosition() {
		
		// A witch hit on this tick leaves the game going; one leaving unhit ends it below.
		if (enemyNo == 0 && isAAtmaShooted) {
			
			System.out.println("ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ" +" "+"FFFFFFFFFFF" +" " );
		} else if (enemyNo == 0 && !isAAtmaShooted) {
			// the witch got away: game over
			isShowPanja = true;
			if (!levelComplete) {

				pauseBut.setVisible(false);
				replayBut.setVisible(true);

				isGameover = true;
				// enemyNo is moved off 0 so later code no longer treats the witch as present.
				if (!levelComplete) {
					enemyNo = 2;
				}
				if (ss == 0) {
					pauseBut.setVisible(false);
					actionResolver.showOrLoadInterstital();
					ss = 1;
					if(MainMenuScreen.isSoundOn)
					gameoverSound.play(1.0f);
				}
			}
			System.out.println("ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ" +" "+"EEEEEEEEEE" +" " );
		}
		// Cleared here so a hit never carries over to the next enemy.
		showHole = false;
		lastno = rand;
		
		rand =  rn.nextInt(12);
		// Repeats are moved to a neighbour: last 5 and new 5 give 6; last 11 and new 11 skip the
		// first step and become 10.
		if(lastno == rand){
			if(rand!=11)
				rand++;
		}
		if(lastno == rand){
			if(rand!=0)
				rand--;
		}
		
		System.out.println("RRRRRRRRRRRRRRRR "+ rand );
		
		
		 if(!isShowPanja &&!isGameover&&!levelComplete){
		// Setups 0 and 6 are the witch, spawning at x 800 and flying left or at x 0 and flying
		// right; 1 and 7, and 3 and 9, are identical pairs; 2 and 8, and 5 and 11, show the same
		// enemy at different spots. So the witch comes up on about 2 picks in 12, before the
		// repeat step moves them.
		switch (rand) {
		case 0:

			isFromLeft = false;
			creatureRect.setWidth(34);
			creatureRect.setHeight(130);
			
			enemyNo = 0;
			enemyX = 405;
			enemyY = 160;
			if(witchSprite!=null){
				witchScaleX = 0.5f;witchScaleY = 0.5f;
				
				if(!isFromLeft)
					witchX = 800;
				else witchX=0;
				witchY = 200;
				System.out.println("ZZZZZZZZZZZZZZZZZZZZZZZ" +" "+rand );
				
			}
			
			break;
		case 1:

			
			creatureRect.setWidth(30);
			creatureRect.setHeight(130);
		
			enemyNo = 1;
			enemyX = 400;
			enemyY = 170;
			// The box offsets trim the enemy texture to a narrower body area at the given point.
			creatureRect.setPosition(enemyX + 28,  enemyY + 5);
			break;
		case 2:

			creatureRect.setWidth(30);
			creatureRect.setHeight(133);
			
			enemyNo = 2;
			enemyX = 475;
			enemyY = 125;
			creatureRect.setPosition(enemyX + 5,  enemyY + 5);
			break;
		case 3:

			creatureRect.setWidth(35);
			creatureRect.setHeight(124);
			enemyNo = 3;
			enemyX = 675;
			enemyY = 160; 
			creatureRect.setPosition(enemyX + 18,  enemyY + 5);
			break;
		case 4:
			creatureRect.setWidth(34);
			creatureRect.setHeight(130);
			enemyNo = 4;
			enemyX = 578;
			enemyY = 170;
			creatureRect.setPosition(enemyX + 20,  enemyY + 5);
			break;

		case 5:

			creatureRect.setWidth(40);
			creatureRect.setHeight(70);
			enemyNo = 5;
			enemyX = 195;
			enemyY = 170;
			creatureRect.setPosition(enemyX + 10,  enemyY + 75);
			break;

			case 6:

				isFromLeft = true;
				creatureRect.setWidth(34);
				creatureRect.setHeight(130);
				
				enemyNo = 0;
				enemyX = 405;
				enemyY = 160;
				if(witchSprite!=null){
					witchScaleX = 0.5f;witchScaleY = 0.5f;
					
					if(!isFromLeft)
						witchX = 800;
					else witchX=0;
					witchY = 200;
					
				}
				
				break;
		case 7:

			
			creatureRect.setWidth(30);
			creatureRect.setHeight(130);
		
			enemyNo = 1;
			enemyX = 400;
			enemyY = 170;
			creatureRect.setPosition(enemyX + 28,  enemyY + 5);
			break;
		case 8:

			creatureRect.setWidth(30);
			creatureRect.setHeight(133);
			
			enemyNo = 2;
			enemyX = 221;
			enemyY = 170;
			creatureRect.setPosition(enemyX + 5,  enemyY + 5);
			break;
		case 9:

			creatureRect.setWidth(35);
			creatureRect.setHeight(124);
			enemyNo = 3;
			enemyX = 675;
			enemyY = 160; 
			creatureRect.setPosition(enemyX + 18,  enemyY + 5);
			break;
		case 10:

			creatureRect.setWidth(30);
			creatureRect.setHeight(133);
			
			enemyNo = 6;
			enemyX = 620;
			enemyY = 150;
			creatureRect.setPosition(enemyX + 5,  enemyY + 5);
			break;
		case 11:

			creatureRect.setWidth(40);
			creatureRect.setHeight(70);
			enemyNo = 5;
			enemyX = 75;
			enemyY = 180;
			creatureRect.setPosition(enemyX + 20,  enemyY + 75);
			break;
			
		}
		 }
		// The count restarts even after a loss, so the five-tick cycle goes on.
		seconds = 0;

	}
	
	@Override
	public void resize(int width, int height) {
		// The camera was centred in show(), so passing false keeps that position while the stretch
		// viewport fits the window.
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void show() {
		// The order below matters: assets first, then sprites and the stage, then buttons, since
		// resetGame and setRandomPosition use replayBut, pauseBut, transparentSourceImage, rn,
		// creatureRect and witchSprite.
		font = new BitmapFont(Gdx.files.internal("data/font1.fnt"), false);
		font.setColor(Color.RED);
		camera = new OrthographicCamera();
		viewPort = new StretchViewport(800, 480, camera);
		camera.viewportHeight = 480;

		camera.viewportWidth = 800;
		camera.position.set(camera.viewportWidth * .5f,
				camera.viewportHeight * .5f, 0f);
		camera.update();
		// w and h are the device's pixel size, not the 800 by 480 virtual size, and they only give
		// first positions below that render replaces at once.
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		midPointY = 480/ 2;
		
		
	
         
		System.out.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"+" "+midPointY);
		loadImages();
		batch = new SpriteBatch();
		// The batch draws in the 800 by 480 camera space, and the stage uses the same batch and
		// camera.
		batch.setProjectionMatrix(camera.combined);
		bgSprite= new Sprite(texture);
		bgSprite.setPosition(0,0);
		
		stage = new Stage(viewPort, batch);
		blockSprite = new Sprite(blockTexture);
		
		// blockSprite's first place is in device pixels, but render moves it to the sight before
		// the first hit test.
		blockSprite.setPosition(w / 2 - blockSprite.getWidth() / 2, h / 2
				- blockSprite.getHeight() / 2);
		blockSpeed = 5;

		targetSprite = new Sprite(targetTexture);
		targetSprite.setPosition(400 - targetSprite.getWidth() / 2, midPointY
				- targetSprite.getHeight() / 2);

		targetSkin = new Skin();
		targetSkin.add("targetTexture", targetTexture);
		// The sight image the player sees; render keeps it centred on the transparent circle.
		sourceImage = new Image(targetSkin, "targetTexture");
		sourceImage.setBounds(400 - targetSprite.getWidth() / 2, midPointY
				- targetSprite.getHeight() / 2, targetTexture.getWidth(),
				targetTexture.getHeight());
		stage.addActor(sourceImage);
		
		transparentTargetSkin = new Skin();
		transparentTargetSkin.add("targetTexture", transparentTargetTexture);
		// A larger see-through circle that takes touches and drags; only it carries a listener.
		transparentSourceImage = new Image(transparentTargetSkin, "targetTexture");
		transparentSourceImage.setBounds(400 - transparentTargetTexture.getWidth() / 2, midPointY
				- transparentTargetTexture.getHeight() / 2, transparentTargetTexture.getWidth(),
				transparentTargetTexture.getHeight());
		stage.addActor(transparentSourceImage);
		// dragging the transparent circle moves the target, pushed back at the screen edges
		transparentSourceImage.addListener(new DragListener() {
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// x and y arrive in the circle's local coordinates, so subtracting half its size
				// moves its centre toward the finger: a touch at local x 70 on a circle 100 wide
				// gives a move of 20.
				float xAmount=0;
				float yAmount=0;
				// Away from the left and right edges the circle follows the drag. Otherwise the
				// drag does not move it on this axis, and it is nudged 5 units back in from x 0 or
				// from x 715.
				if(sourceImage.getX()<790-sourceImage.getWidth()&&sourceImage.getX()>0){
					xAmount=x-transparentSourceImage.getWidth()*0.5f;
				}else{
					System.out.println("ELSE"+" "+sourceImage.getX());
					if (sourceImage.getX() <= 0) {
						transparentSourceImage.setX(transparentSourceImage
								.getX() + 5);

					}
					if (sourceImage.getX() >= 715) {
						System.out
								.println("222DXXXXXX" + " " + sourceImage.getX());
						transparentSourceImage
								.setX(transparentSourceImage.getX() - 5);

					}
				}
						// The same scheme vertically: inside the band the drag moves it, at the
						// edges it is nudged 5 units back in.
						if (sourceImage.getY() < 480 - sourceImage.getHeight()&&sourceImage.getY() > 0){
							yAmount=y-transparentSourceImage.getHeight()*0.5f;
						}else{
							if (sourceImage.getY() >= 480 - sourceImage.getHeight() * 2) {
								transparentSourceImage
										.setY(transparentSourceImage.getY() - 5);

							}
							if (sourceImage.getY() <= 0) {
								

								transparentSourceImage
										.setY(transparentSourceImage.getY() + 5f);

							}
						}
				transparentSourceImage.setPosition(transparentSourceImage.getX()+ xAmount,
						transparentSourceImage.getY() + yAmount);
				centreTargetOnCircle();
				
			}
		});
		// Two frames at 0.025 s each, sampled at stateTime over 8 in render.
		TextureRegion[][] tmp = TextureRegion.split(targetSheet,
				targetSheet.getWidth() / FRAME_COLS, targetSheet.getHeight() / FRAME_ROWS);

		targetFrames = new TextureRegion[FRAME_ROWS * FRAME_COLS];
		int index = 0;
		for (int i = 0; i < FRAME_ROWS; i++) {
			for (int j = 0; j < FRAME_COLS; j++) {
				targetFrames[index++] = tmp[i][j];
			}
		}
		// Initialize the Animation with the frame interval and array of
		// frames
		targetAnimation = new Animation(0.025f, targetFrames);

		TextureRegion[][] birdSplitAnim = TextureRegion.split(birdBlackSheet,
				birdBlackSheet.getWidth() / BIRD_FRAME_COLS, birdBlackSheet.getHeight()
						/ BIRD_FRAME_ROWS);

		birdBatFrames = new TextureRegion[BIRD_FRAME_COLS * BIRD_FRAME_ROWS];
		int x=0;
		for (int i = 0; i < BIRD_FRAME_ROWS; i++) {
			for (int j = 0; j < BIRD_FRAME_COLS; j++) {
				System.out.println("iiiiiiiiiiii "+ x);
				birdBatFrames[x++] = birdSplitAnim[i][j];
				
				System.out.println("aaaaaaaaaiiiiiiiiiiii "+ x);
			}
		}
	    
		// Five separate Animation objects over one shared frame array.
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		
		TextureRegion[][] SnakeSplitAnim = TextureRegion.split(cementrySheet, cementrySheet
				.getWidth()/CEMENTRY_FRAME_COLS, cementrySheet.getHeight()/CEMENTRY_FRAME_ROWS);              
		 SnakeFrames = new TextureRegion[CEMENTRY_FRAME_COLS * CEMENTRY_FRAME_ROWS];
        int snakeIndex = 0;
        for (int i = 0; i < CEMENTRY_FRAME_ROWS; i++) {
            for (int j = 0; j < CEMENTRY_FRAME_COLS; j++) {
            	SnakeFrames[snakeIndex++] = SnakeSplitAnim[i][j];
            }
        }
        SnakeAnimation = new Animation<TextureRegion>(0.2f, SnakeFrames);
        
		rn = new Random();

		
        
		// The skin owns the texture made here, so shootButSkin.dispose() releases it.
		shootButSkin = new Skin();
		shootButSkin.add("shootButton", new Texture("data/shoot button.png"));

		shootDrawable = shootButSkin.getDrawable("shootButton");

		shootBut = new Button(shootDrawable);
		stage.addActor(shootBut);
		shootBut.setPosition(800 - shootBut.getWidth() - 5, 5);
		// touchDown returning true is what lets scene2d deliver touchUp; the button grows 10
		// percent on press and returns to its preferred size on release.
		shootBut.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The interstitial call runs on every release, before the play check.
				actionResolver.callInterstitialAd();
				shootBut.setSize(shootBut.getPrefWidth(),
						shootBut.getPrefHeight());
				if (!isGameover && !levelComplete) {
					if(MainMenuScreen.isSoundOn)
					{switch (enemyNo) {
						case 0:
							gunSound0.play(2.0f);
							break; 
						case 1:
							gunSound1.play(2.0f);
							break;
						case 2:
							gunSound2.play(2.0f);
							break;
							
							case 3:
							gunSound3.play(2.0f);
							break; 
							case 4:
							gunSound4.play(2.0f);
							break;
							case 5:
							gunSound5.play(2.0f);
							break;
							case 6:
							gunSound0.play(2.0f);
							break;
						}
					}
					resetBirdPosition();
					shootButtonclicked = true;
					shootTime = 0;
					// A shot counts only if the sight overlapped the enemy at the last frame's hit
					// test.
					if (isTargetAnimating) {
						showHole = true;
					}
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				shootBut.setSize(shootBut.getPrefWidth() * 1.1f,
						shootBut.getPrefHeight() * 1.1f);
				return true;
			}

		});
		
		nextButSkin = new Skin();
		nextButSkin.add("nextButton", new Texture("data/menu.png"));

		nextDrawable = nextButSkin.getDrawable("nextButton");
		

		nextBut = new Button(nextDrawable);
		stage.addActor(nextBut);
		// Placed in the same spot as the pause button, which is hidden whenever this one shows.
		nextBut.setPosition(800 - nextBut.getWidth() - 5, 480
				- nextBut.getHeight() * 2 - 5);
		nextBut.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				nextBut.setSize(nextBut.getPrefWidth(),
						nextBut.getPrefHeight());
				// Acts only after a win: clears the paused flag of the level named by
				// MainMenuScreen.level, calls its getGameStates, disposes this screen and returns
				// to the main menu.
				if (levelComplete) {
					replayBut.setVisible(false);
					switch (MainMenuScreen.level) {
					case 1:
						LevelEasy.gamePaused = false;
						LevelEasy.getGameStates();
						break;
					case 2:
						LevelMedium.gamePaused = false;
						LevelMedium.getGameStates();
						break;
					case 3:
						LevelHard.gamePaused = false;
						LevelHard.getGameStates();
						break;
					case 4:
						FinalBattal.gamePaused = false;
						FinalBattal.getGameStates();
						break;
					}
					

					dispose();
					
					shootingMain.setScreen(shootingMain.mainMenuScreen);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				nextBut.setSize(nextBut.getPrefWidth() * 1.1f,
						nextBut.getPrefHeight() * 1.1f);
				return true;
			}

		});
		nextBut.setVisible(false);

		replayButSkin = new Skin();
		replayButSkin.add("replayButton", new Texture("data/replay.png"));

		replayDrawable = replayButSkin.getDrawable("replayButton");

		replayBut = new Button(replayDrawable);
		stage.addActor(replayBut);
		replayBut.setPosition(800 - replayBut.getWidth() - 5, 200);
		replayBut.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				replayBut.setSize(replayBut.getPrefWidth(),
						replayBut.getPrefHeight());
				// Acts only after a loss; enemyNo 3 stays on screen until the next resolving tick
				// picks a new setup, and seconds keeps its value.
				if (isGameover) {
					pauseBut.setVisible(true);

					resetGame();
					enemyNo = 3;
					showGameOver = false;
					bloodTime = 0;
					if (Bgmusic != null) {
						if(MainMenuScreen.isSoundOn)
						Bgmusic.play();
					}
					ss = 0;
					sl = 0;
					target=25;
					redBarX = 700;
					gameTimer = 90;
					shootTime = 0;
					stateTime = 0;
					replayBut.setVisible(false);
					nextBut.setVisible(false);
					isGameover = false;
					levelComplete = false;
					targetSprite.setPosition(400 - targetSprite.getWidth() / 2, h / 2
							- targetSprite.getHeight() / 2);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				replayBut.setSize(replayBut.getPrefWidth() * 1.1f,
						replayBut.getPrefHeight() * 1.1f);
				return true;
			}

		});
		replayBut.setVisible(false);

		pauseButSkin = new Skin();
		pauseButSkin.add("pauseButton", new Texture("data/pause.png"));

		pauseDrawable = pauseButSkin.getDrawable("pauseButton");

		pauseBut = new Button(pauseDrawable);
		stage.addActor(pauseBut);
		pauseBut.setPosition(800 - pauseBut.getWidth() - 5, 480
				- pauseBut.getHeight() * 2 - 5);
		
		// Saves every field and disposes before switching screens; because gamePaused stays true,
		// the next show() keeps the field values instead of resetting.
		pauseBut.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				pauseBut.setSize(pauseBut.getPrefWidth(),
						pauseBut.getPrefHeight());
				
					gamePaused = true;
					saveGameStates();
					dispose();
					
					MainMenuScreen.level = 4;
					
					shootingMain.setScreen(shootingMain.pauseScreen);
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				pauseBut.setSize(pauseBut.getPrefWidth() * 1.1f,
						pauseBut.getPrefHeight() * 1.1f);
				return true;
			}

		});
		
		// Ten owl frames at 0.025 s each.
		TextureRegion[][] owlSplitAnim = TextureRegion.split(owlTexture,
				owlTexture.getWidth() / OWL_FRAME_COLS, owlTexture.getHeight()
						/ OWL_FRAME_ROWS);

		OwlFrames = new TextureRegion[OWL_FRAME_COLS * OWL_FRAME_ROWS];
		int owlIndex = 0;
		for (int i = 0; i < OWL_FRAME_ROWS; i++) {
			for (int j = 0; j < OWL_FRAME_COLS; j++) {
				OwlFrames[owlIndex++] = owlSplitAnim[i][j];
			}
		}

		OwlAnimation = new Animation<TextureRegion>(0.025f, OwlFrames);

		clipingTextureRegion = new TextureRegion(targetTexture, 200,200, targetTexture.getWidth(), targetTexture.getHeight());
		
		// A first size only; setRandomPosition replaces it at the end of show().
		creatureRect = new Rectangle(0, 0, 32, 20);
		stateTime = 0;
	// A new game starts from scratch; coming back from pause keeps the current fields.
	if(!gamePaused){
		resetGame();
	}
		// Touches go to the stage's buttons and circle; keys are polled in render instead.
		Gdx.input.setInputProcessor(stage);
		scissors = new Rectangle();
		clipBounds = new Rectangle(0, 0, 400, 280);
		
		// Uses texture 0, the witch, so the witch setups can size and draw it.
		witchSprite = new Sprite(EnymyTextureSprite.get(0));
// Picks the first enemy. This needs rn, creatureRect, pauseBut and witchSprite to be ready.
// Back from a pause, a witch still flying goes on; picking anew would count her as gone.
if(!gamePaused||enemyNo!=0)
setRandomPosition();
	}
	/**
	 * Restores the counters, music and hidden buttons for a fresh run and recentres the circle;
	 * the sight follows it on the next render. posBird, seconds and the witch fields are left as
	 * they were.
	 */
	private void resetGame() {
		showGameOver = false;
		bloodTime=0;
		if (Bgmusic != null) {
			if(MainMenuScreen.isSoundOn)
			Bgmusic.play();
		}
		ss=0;
		sl=0;
		 target=25;
		
		
		 redBarX=700;
		 gameTimer=90;
		
		 shootTime=0;
		 stateTime=0;
		 replayBut.setVisible(false);
		 nextBut.setVisible(false);
		 isGameover=false;
		 levelComplete=false;
		transparentSourceImage.setPosition(400 - transparentSourceImage.getWidth() / 2, midPointY
				- transparentSourceImage.getHeight() / 2);
		// A setup with a plain enemy until setRandomPosition or the next tick picks one.
		enemyNo = 2;
		isShowPanja = false;
		panjaNo = 0;
		replayBut.setVisible(false);
		
	}

	/**
	 * Writes each field under its own name to SubMenuClass.prefs; flush() makes the values
	 * persist.
	 */
	protected void saveGameStates() {
		
		
		SubMenuClass.prefs.putBoolean("shootButtonclicked", shootButtonclicked);
		SubMenuClass.prefs.putBoolean("isGameover", isGameover);
		
		
		
		
		SubMenuClass.prefs.putBoolean("up", up);
		SubMenuClass.prefs.putBoolean("isRighttMove", isRighttMove);
		SubMenuClass.prefs.putBoolean("isLefttMove", isLefttMove);
		SubMenuClass.prefs.putBoolean("levelComplete", levelComplete);
		SubMenuClass.prefs.putBoolean("showHole", showHole);
		SubMenuClass.prefs.putBoolean("isTargetAnimating", isTargetAnimating);
		SubMenuClass.prefs.putBoolean("showGameOver", showGameOver);
		SubMenuClass.prefs.putBoolean("moveLeft", moveLeft);
		
		SubMenuClass.prefs.putFloat("enemyX", enemyX);
		SubMenuClass.prefs.putFloat("enemyY", enemyY);
		SubMenuClass.prefs.putFloat("owlY", owlY);
		SubMenuClass.prefs.putFloat("owlZx", owlZx);
		SubMenuClass.prefs.putFloat("owlZy", owlZy);
		SubMenuClass.prefs.putFloat("owlX", owlX);
		
		SubMenuClass.prefs.putFloat("dt", dt);
		SubMenuClass.prefs.putFloat("_timer", _timer);
		SubMenuClass.prefs.putFloat("targetX", targetX);
		SubMenuClass.prefs.putFloat("targetY", targetY);
		SubMenuClass.prefs.putFloat("shootTime", shootTime);
		SubMenuClass.prefs.putFloat("stateTime", stateTime);
		
		
	
		
		
		SubMenuClass.prefs.putFloat("treeAngle", treeAngle);
		SubMenuClass.prefs.putFloat("witchScaleX", witchScaleX);
		SubMenuClass.prefs.putFloat("witchScaleY", witchScaleY);
		SubMenuClass.prefs.putFloat("witchX", witchX);
		SubMenuClass.prefs.putFloat("witchY", witchY);
		SubMenuClass.prefs.putBoolean("isFromLeft", isFromLeft);
		SubMenuClass.prefs.putInteger("panjaNo", panjaNo);
		SubMenuClass.prefs.putInteger("counter", counter);
		SubMenuClass.prefs.putInteger("ss", ss);
		SubMenuClass.prefs.putInteger("sl", sl);
		SubMenuClass.prefs.putInteger("bloodTime", bloodTime);
		SubMenuClass.prefs.putInteger("gameTimer", gameTimer);
		SubMenuClass.prefs.putInteger("target", target);
		SubMenuClass.prefs.putInteger("enemyNo", enemyNo);
		SubMenuClass.prefs.putInteger("blockSpeed", blockSpeed);
		SubMenuClass.prefs.putInteger("redBarX", redBarX);
		SubMenuClass.prefs.putInteger("seconds", seconds);
		
		
		SubMenuClass.prefs.putInteger("midPointY", midPointY);
		SubMenuClass.prefs.putInteger("posBird", posBird);
		SubMenuClass.prefs.putInteger("rand", rand);
		
		SubMenuClass.prefs.putFloat("beeX", beeX);
		SubMenuClass.prefs.putFloat("beeY", beeY);
		
			SubMenuClass.prefs.flush();
	}
	
	
	static void getGameStates() {
	
			SubMenuClass.prefs.getBoolean("shootButtonclicked");
			SubMenuClass.prefs.getBoolean("isGameover");
			
		
		
			SubMenuClass.prefs.getBoolean("up");
			SubMenuClass.prefs.getBoolean("isRighttMove");
			SubMenuClass.prefs.getBoolean("isLefttMove");
			SubMenuClass.prefs.getBoolean("levelComplete");
			SubMenuClass.prefs.getBoolean("showHole");
			SubMenuClass.prefs.getBoolean("isTargetAnimating");
			SubMenuClass.prefs.getBoolean("showGameOver");
			SubMenuClass.prefs.getBoolean("moveLeft");
			
			SubMenuClass.prefs.getFloat("enemyX");
			SubMenuClass.prefs.getFloat("enemyY");
			SubMenuClass.prefs.getFloat("owlY");
			SubMenuClass.prefs.getFloat("owlZx");
			SubMenuClass.prefs.getFloat("owlZy");
			SubMenuClass.prefs.getFloat("owlX");
			
			SubMenuClass.prefs.getFloat("dt");
			SubMenuClass.prefs.getFloat("_timer");
			SubMenuClass.prefs.getFloat("targetX");
			SubMenuClass.prefs.getFloat("targetY");
			SubMenuClass.prefs.getFloat("shootTime");
			SubMenuClass.prefs.getFloat("stateTime");
			
			
		
			
			
			SubMenuClass.prefs.getFloat("treeAngle");
			SubMenuClass.prefs.getFloat("witchScaleX");
			SubMenuClass.prefs.getFloat("witchScaleY");
			SubMenuClass.prefs.getFloat("witchX");
			SubMenuClass.prefs.getFloat("witchY");
			SubMenuClass.prefs.getBoolean("isFromLeft");
			SubMenuClass.prefs.getInteger("panjaNo");
	        SubMenuClass.prefs.getInteger("counter");
			SubMenuClass.prefs.getInteger("ss");
			SubMenuClass.prefs.getInteger("sl");
			SubMenuClass.prefs.getInteger("bloodTime");
			SubMenuClass.prefs.getInteger("gameTimer");
			SubMenuClass.prefs.getInteger("target");
			SubMenuClass.prefs.getInteger("enemyNo");
			SubMenuClass.prefs.getInteger("blockSpeed");
			SubMenuClass.prefs.getInteger("redBarX");
			SubMenuClass.prefs.getInteger("seconds");
			
			
			SubMenuClass.prefs.getInteger("midPointY");
			SubMenuClass.prefs.getInteger("posBird");
			SubMenuClass.prefs.getInteger("rand");
			
			SubMenuClass.prefs.getFloat("beeX");
			SubMenuClass.prefs.getFloat("beeY");
			
				SubMenuClass.prefs.flush();
			
		}
	@Override
	public void pause() {
		if (Bgmusic != null) {
			Bgmusic.pause();
		}
		
	}

	@Override
	public void resume() {
		if (Bgmusic != null) {
			if(MainMenuScreen.isSoundOn)
			Bgmusic.play();
		}
		
	}

	@Override
	public void hide() {
		
	}

}
