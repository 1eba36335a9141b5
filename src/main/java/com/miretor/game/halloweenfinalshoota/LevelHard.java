/*
 * Runs the hard level of a shooting game as a libGDX Screen. show() loads assets, builds an
 * 800x480 stage with a draggable crosshair and shoot, next, replay and pause buttons, then picks
 * the first enemy spot. render() moves the crosshair, advances the timers, draws the scene in
 * layers and decides hits, wins and game over on every frame. setRandomPosition chooses an enemy
 * from twelve spots and holds it for five one-second ticks; twenty hits before the 60-second clock
 * ends win the round. Pausing writes fields to SubMenuClass.prefs and disposes every asset, so
 * show() must run again before render().
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Random;

public class LevelHard implements Screen {
	private SpriteBatch batch;
	private Texture texture;
	private Sprite sprite, targetSprite;
	private OrthographicCamera camera;
	private StretchViewport viewPort;
	private float targetX, targetY;
	private Stage stage;
	/**
	 * dt is the last frame time in seconds. _timer and shootTime grow by dt*1000 each frame, so
	 * both count milliseconds.
	 */
	private float dt, _timer, shootTime;
	private Image sourceImage;
	float w;
	float h;
	private Sprite bgSprite;
	private Texture blockTexture;
	private Texture targetTexture;
	private Sprite blockSprite;
	Texture targetSheet;
	TextureRegion[] targetFrames;
	Animation targetAnimation;
	private Texture Hole;
	protected boolean showHole;
	private Texture nextTexture;
	private Button pauseBut,nextBut,replayBut;
	Button shootBut;
	private Skin pauseButSkin, nextButSkin, shootButSkin,replayButSkin,targetSkin;
	private Drawable pauseDrawable, nextDrawable, shootDrawable,replayDrawable;
	private BitmapFont font,fontDigital;
	ArrayList<Sprite> EnymySprite = new ArrayList<Sprite>();
	ArrayList<Texture> EnymyTextureSprite = new ArrayList<Texture>();
	boolean levelComplete,isTargetAnimating,isShowPanja,isAAtmaShooted;
	/**
	 * target is the hits still needed (20 per round) and gameTimer the seconds left (60). enemyNo
	 * indexes EnymyTextureSprite (0 to 6), and rand is the spot setRandomPosition chose (0 to 11).
	 */
	int midPointY,gameTimer=60,target=20,enemyNo=1,rand;
	/**
	 * ss and sl go from 0 to 1 once per round, so the game-over and level-complete ad and sound
	 * play only once. seconds counts the ticks the current enemy has been shown, and redBarX is
	 * the x of the red life-bar strip.
	 */
	private int ss,sl,bloodTime,blockSpeed,redBarX=700,seconds,lastno;
	/**
	 * beeX is the scroll offset of the two smoke layers. treeAngle is only changed by
	 * setTreeAngle.
	 */
	float enemyX=282, enemyY=220,treeAngle,beeX;
	private boolean up, isLefttMove = true, isFromLeft,showGameOver,isGameover,isRighttMove,shootButtonclicked,moveLeft;
	Rectangle creatureRect;
	ShootingMain shootingMain;
	public static boolean gamePaused;
	private Texture birdBlackSheet;
	private static final int BIRD_FRAME_COLS = 5, BIRD_FRAME_ROWS = 1;
	private static final int OWL_FRAME_COLS = 5, OWL_FRAME_ROWS = 2;
	private static final int SNACK_FRAME_COLS = 3, SNACK_FRAME_ROWS = 10;
	ArrayList<Animation> birdAnimation = new ArrayList<Animation>();
	private TextureRegion[] birdBatFrames;
	private Texture treeTexture,kabra1Texture,kabra2Texture,kabra3Texture,kabra4Texture,gateTexture;
	private Texture owlTexture,clockTexture;
	private Animation OwlAnimation;
	private TextureRegion[] OwlFrames;
	
	private TextureRegion currentOwlFrame;
	/**
	 * The owl restarts at y 250 with a 0.1 scale each time resetBirdPosition runs.
	 */
	private float owlY=250,owlZx=.1f,owlZy=.1f,owlX=400;
	private Music Bgmusic;
	private Texture LifeBarBGTexture1;
	private Texture LifeBarBGTexture2;
	private Texture LifeBarGreenTexture;
	private Texture LifeBarRedTexture;
	private Texture LifeBarBluePieceTexture;
	private Texture gameOverTexture,gameWinTexture,gameOverBloodTexture;
	private Sound gunSound,gameoverSound,levelCompletedSound,gunSound0,gunSound1,gunSound2,gunSound3,gunSound4,gunSound5;
	private static final int FRAME_COLS = 1, FRAME_ROWS = 2;
	TextureRegion currentTargetFrame;
	private Texture gunTexture,fireTexture,smok1Texture,smok2Texture,cementrySheet;
	private static final int CEMENTRY_FRAME_COLS = 1, CEMENTRY_FRAME_ROWS = 3;
	private TextureRegion[] SnakeFrames;
	private Animation SnakeAnimation;
	private TextureRegion currentSnakeFrame;
	ActionResolver actionResolver;
	/**
	 * Position and size of enemy 0, which flies and grows on every frame while enemyNo is 0.
	 */
	private float witchX=800,witchY=200,witchScaleY,witchScaleX;
	private Sprite witchSprite;
	private Texture panjaTexture1,panjaTexture2,panjaTexture3;
	private int panjaNo;
	private TextureRegion[] WitchFrames;
	private Animation WitchAnimation;
	private TextureRegion currentWitchFrame;
	int counter;
	/**
	 * posBird picks the next start column in resetBirdPosition. The five bird positions are ints,
	 * so each per-frame move is truncated.
	 */
	int posBird,birdX0=200,birdY0=400,birdX1=200,birdY1=400,birdX2=200,birdY2=400,birdX3=200,birdY3=400,birdX4=200,birdY4=400;
	float beeY=202;
	public LevelHard(ShootingMain shootingMain, ActionResolver actionResolver) {
		super();
		this.actionResolver = actionResolver;
		this.shootingMain = shootingMain;
	}

	/**
	 * Creates every texture, sound and font the level draws or plays. show() calls it before
	 * building sprites from these textures, and dispose() releases them again.
	 */
	private void loadImages() {
		kabra1Texture = new Texture(Gdx.files.internal("data/33.png"));
		kabra2Texture = new Texture(Gdx.files.internal("data/44.png"));
		kabra3Texture = new Texture(Gdx.files.internal("data/55.png"));
		kabra4Texture = new Texture(Gdx.files.internal("data/66.png"));
		gateTexture = new Texture(Gdx.files.internal("data/gate.png"));
		smok1Texture = new Texture(Gdx.files.internal("data/smoke 1.png"));
		smok2Texture = new Texture(Gdx.files.internal("data/smoke 2.png"));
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
		// Index 0 is witch.png and indices 1 to 6 are 1.png to 6.png, so enemyNo indexes this list
		// directly. The draw calls rely on this order, and dispose() frees exactly seven entries.
		for (int i = 0; i < 7; i++) {
			if (i ==0) {
				EnymyTextureSprite.add(new Texture(Gdx.files.internal("data/witch.png")));
			} else {
				EnymyTextureSprite.add(new Texture(Gdx.files.internal("data/" + i
						+ ".png")));
			}
		}
		fireTexture = new Texture(Gdx.files.internal("data/fire.png"));
		birdBlackSheet = new Texture(Gdx.files.internal("data/birdwhite.png"));
		treeTexture = new Texture(Gdx.files.internal("data/hardtree.png"));
		LifeBarBGTexture1 = new Texture(
				Gdx.files.internal("data/new creature life bar with face.png"));
		LifeBarBGTexture2 = new Texture(
				Gdx.files.internal("data/new creature life bar.png"));
		LifeBarGreenTexture = new Texture(Gdx.files.internal("data/new creature life bar green strip.png"));
		LifeBarRedTexture = new Texture(Gdx.files.internal("data/new creature life bar red strip.png"));
		LifeBarBluePieceTexture = new Texture(Gdx.files.internal("data/blue piece.png"));
		clockTexture = new Texture(Gdx.files.internal("data/clock-icon.png"));
		owlTexture = new Texture(Gdx.files.internal("data/owl.png"));
		gameOverTexture = new Texture(
				Gdx.files.internal("data/game over thumb.png"));
		gameOverBloodTexture = new Texture(
				Gdx.files.internal("data/blood.png"));
		gameWinTexture = new Texture(
				Gdx.files.internal("data/Game win.png"));
		/*
		 * *************** Sounds *****************
		 */
		gunSound= Gdx.audio.newSound(Gdx.files.internal("data/gunshot.wav"));
		gameoverSound= Gdx.audio.newSound(Gdx.files.internal("data/Final Game over.ogg"));
		gunSound0 = Gdx.audio.newSound(Gdx.files.internal("data/s1.ogg"));
		gunSound1= Gdx.audio.newSound(Gdx.files.internal("data/s2.ogg"));
		gunSound2= Gdx.audio.newSound(Gdx.files.internal("data/s3.ogg"));
		gunSound3= Gdx.audio.newSound(Gdx.files.internal("data/s4.ogg"));
		gunSound4= Gdx.audio.newSound(Gdx.files.internal("data/s5.ogg"));
		gunSound5= Gdx.audio.newSound(Gdx.files.internal("data/s6.ogg"));
		levelCompletedSound = Gdx.audio.newSound(Gdx.files.internal("data/level complete.ogg"));
		Bgmusic = Gdx.audio.newMusic(Gdx.files.internal("data/Final BG1.ogg"));
		fontDigital = new BitmapFont(Gdx.files.internal("data/digital.fnt"),false);
		// Music starts only when sound is on. Looping is set right after play and still takes
		// effect.
		if(MainMenuScreen.isSoundOn){
			Bgmusic.play();
		}
		Bgmusic.setLooping(true);
		// Hides the banner ads through ActionResolver while the level plays.
		actionResolver.hideBannerAds(5);
	}

	float stateTime;

	@Override
	public void render(float delta) {
		// While back has not been pressed the frame is played. Otherwise the else branch at the
		// end saves state and leaves for the pause screen.
		if(! MainMenuScreen.backPressed){ 
		MainMenuScreen.level2=3;
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		dt = Gdx.graphics.getDeltaTime();
		// Arrow keys move the crosshair actor at 25 * blockSpeed pixels per second: with
		// blockSpeed 5 that is 125, or about 2 pixels per frame at 60 fps.
		if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
			targetX = sourceImage.getX();
			targetX -= Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			sourceImage.setX(targetX);
		}
		if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
			targetX = sourceImage.getX();
			targetX += Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			sourceImage.setX(targetX);
		}
		if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
			targetY = sourceImage.getY();
			targetY += Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			sourceImage.setY(targetY);
		}
		if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
			targetY = sourceImage.getY();
			targetY -= Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
			sourceImage.setY(targetY);
		}
		// Space is a keyboard shot. It marks a hit only when the crosshair block overlapped the
		// enemy on the last frame, and it plays no sound and does not move the birds.
		if (Gdx.input.isKeyPressed(Input.Keys.SPACE)&&isTargetAnimating) {
			showHole =true;
		}
		  _timer+= (dt * 1000);
		  stateTime+=Gdx.graphics.getDeltaTime();
		   
		  shootTime+= (dt * 1000);
		  // After a shot, shootButtonclicked stays true for just over 200 ms, and the muzzle fire
		  // at the bottom of render is drawn for that time.
		  if(shootButtonclicked&&shootTime>200&&!isGameover&&!levelComplete)
		  {
			  shootTime = 0;
			  shootButtonclicked = false;
		  }
		  // _timer holds milliseconds. This block runs once per second of play and restarts _timer
		  // from zero. A gap of ten seconds or more is dropped without a tick.
		  if (_timer >= 10000) _timer = 0;
		  if (_timer >= 1000){
			  _timer = 0;
			  // The clock counts down only while no result is shown. When gameTimer reaches 0, or
			  // showGameOver is already set, the else branch ends the round.
			  if (!levelComplete&&!showGameOver && gameTimer > 0) {
					gameTimer--;
				} 
				else if(!levelComplete){
					pauseBut.setVisible(false);
					replayBut.setVisible(true);
					isGameover=true;
					// ss keeps the interstitial and the game-over sound to the first tick after
					// the round ends.
					if(ss==0){
						pauseBut.setVisible(false);
					    actionResolver.showOrLoadInterstital();
					    ss=1;
						if(MainMenuScreen.isSoundOn) gameoverSound.play(1.0f);
					}
				}
				// bloodTime delays the game-over panel. On the tick that sets isGameover it goes 0
				// to 1, the next tick takes it to 2, and the third sets showGameOver.
				if(isGameover){
					if (bloodTime <2)
						bloodTime++;
					else{
						showGameOver=true;
					}
				}
			
			  	// An enemy lasts five ticks. setRandomPosition resets seconds to 0, four ticks
			  	// raise it to 4, and the fifth tick scores and moves on. A hit sets seconds to 4
			  	// in render, so it scores on the very next tick.
			  	if(seconds<4)
			  	{
			  		seconds++;
			  	}
			  	else{
			  		// A hit is scored here, on the next one-second tick, not when the shot is
			  		// fired. isAAtmaShooted records whether the enemy leaving now was enemy 0 and
			  		// hit, and setRandomPosition, called just below, reads it.
			  		isAAtmaShooted=false;
			  		if(showHole&&!levelComplete&&!isGameover){
			  			if(enemyNo==0){
			  				isAAtmaShooted=true;
			  			}
			  			else{
			  				isAAtmaShooted=false;
			  			}
				  		// Each scored hit moves the red strip left by 8 pixels, so the twenty
				  		// hits of a round take it from 700 to 540.
				  		redBarX-=8;
				  		target--;
			  		}
			  		if(!levelComplete&&!isGameover) 
			  		setRandomPosition();
			  	}
			  	}
		
		texture.bind();
		// targetSprite follows the stage Image the player drags, so the sprite, gun and hit block
		// are placed from the actor's position.
		targetSprite.setPosition(sourceImage.getX(), sourceImage.getY());
		batch.begin();
		bgSprite.draw(batch);
		batch.disableBlending();
		batch.enableBlending();
		batch.end();
		
		batch.begin();
		batch.draw(treeTexture, 0, 0);
		
		batch.end();
		
		batch.begin();
		// Painter's order decides the layering. Enemies other than 0, 2 and 4 are drawn first, so
		// every gravestone covers them. Enemy 4 sits between the back two and the front two
		// stones, and enemy 2 is in front of all of them (behind the front one at spot 8).
		// target>=1 hides the enemy once the level is won.
		if(enemyNo!=2&&enemyNo!=4&&enemyNo!=8&&enemyNo!=0&&!showGameOver&&target>=1){
		batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		//eneymy2
		batch.draw(kabra4Texture, 0, 210);
		batch.draw(kabra3Texture, 0, 180);
		if(enemyNo==4&&!showGameOver&&target>=1){
		batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		
		///eneymy1
		batch.draw(kabra2Texture, 0, 140);
		if(rand==8&&!showGameOver&&target>=1){
		batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		
		batch.draw(kabra1Texture, 0, 110);
		
		
		if(enemyNo==2&&rand!=8&&!showGameOver&&target>=1){
		batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
		}
		// Two copies of the smoke, 810 px apart, scroll together so one covers the screen while
		// the other wraps.
		batch.draw(smok1Texture, beeX, 0);
		batch.draw(smok2Texture, beeX+810, 0);
		batch.draw(gateTexture, 0, 0);
		
		// stateTime/2 with a frame time of 0.2 s shows each of the three frames for 0.4 s of real
		// time.
		currentSnakeFrame = (TextureRegion) SnakeAnimation
				.getKeyFrame(stateTime/2, true);
		batch.draw(currentSnakeFrame, 320, 310);
		
		
		// Enemy 0 changes per frame, not per second. It grows 1.5 wide and 2.5 tall, so after 60
		// frames at 0.5 start it is 90.5 by 150.5, and it moves 2.8 px sideways.
		if(enemyNo==0){
		witchScaleX+=1.5f;
		witchScaleY+=2.5f;
		if (up==true) {
			witchY -= 2.0f;
		}
		else{
			witchY += 1.0f;
		}
		// up true means falling. Above y 240 it falls 2 px a frame, and below 40 it rises 1 px a
		// frame, so starting at 200 it climbs first.
		if (witchY > 240) {
			up = true;
		}
		if (witchY < 40) {
			up = false;
		}
		if (isFromLeft==false) {
			witchX -= 2.8f;
		} else {
			witchX += 2.8f;
		}
		// The hit rectangle copies the drawn size and position every frame, which is why
		// setRandomPosition does not place it for cases 0 and 6.
		creatureRect.setWidth(witchScaleX);
		creatureRect.setHeight(witchScaleY);
		creatureRect.setPosition(witchX, witchY);
		witchSprite.setSize(witchScaleX,witchScaleY);
		batch.draw(witchSprite, witchX,
				witchY,witchScaleX,witchScaleY);
		}
		
		
		batch.end();
		// stateTime/5 with a 0.025 s frame time shows each of the ten owl frames for 0.125 s.
		currentOwlFrame = (TextureRegion) OwlAnimation
				.getKeyFrame(stateTime/5, true);
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		// The owl is a 90x90 region scaled by owlZx and owlZy around its lower-left corner, so it
		// grows up and to the right.
		batch.draw(currentOwlFrame, owlX, owlY, 0, 0, 90, 90,
				owlZx, owlZy, 0.0f);
		batch.end();
		batch.begin();
		//birds Animation
		batch.draw((TextureRegion) birdAnimation.get(0).getKeyFrame(stateTime/8, true), birdX0, birdY0);
		batch.draw((TextureRegion)birdAnimation.get(1).getKeyFrame(stateTime/8, true), birdX1, birdY1);
		batch.draw((TextureRegion)birdAnimation.get(2).getKeyFrame(stateTime/8, true), birdX2, birdY2);
		batch.draw((TextureRegion)birdAnimation.get(3).getKeyFrame(stateTime/8, true), birdX3, birdY3);
		batch.draw((TextureRegion)birdAnimation.get(4).getKeyFrame(stateTime/8, true), birdX4, birdY4);
		// blockSprite is drawn here before it is moved at the end of the frame, so its image lags
		// the crosshair by one frame. The overlap test uses the new position.
		blockSprite.draw(batch);
		
		
		
		// Once a hit is marked, the crosshair is hidden and the blood hole below is drawn in its
		// place.
		if (!showHole) {
			targetSprite.draw(batch);
			sourceImage.setVisible(true);
		}
		else{
			sourceImage.setVisible(false);
		}
		
		batch.end();
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		if (showHole&&!levelComplete) {
			batch.disableBlending();
			
			batch.enableBlending();
			batch.begin();
			batch.draw(Hole, targetSprite.getX(), targetSprite.getY()+14);
			batch.end();
			// Forcing seconds to 4 makes the next one-second tick score this hit and choose a new
			// enemy.
			seconds =4;
		}
		
		// The animated crosshair shows that the block is on the enemy, using the overlap result
		// from the previous frame.
		if (isTargetAnimating&&!showHole) {
			currentTargetFrame = (TextureRegion) targetAnimation.getKeyFrame(stateTime/8, true);
			batch.disableBlending();
			
			batch.enableBlending();
			batch.begin();
			batch.draw(currentTargetFrame, targetSprite.getX(), targetSprite.getY());
			batch.end();	
		}
		
		
		//update animations
		birdX0 = (int) (birdX0 - (dt * 110));
		birdY0 = (int) (birdY0 + (dt * 110));

		birdX1 = (int) (birdX1 - (dt * 125));
		birdY1 = (int) (birdY1 + (dt * 120));

		birdX2 = (int) (birdX2 - (dt * 90));
		birdY2 = (int) (birdY2 + (dt * 130));

		birdX3 = (int) (birdX3 - (dt * 172));
		birdY3 = (int) (birdY3 + (dt * 140));

		birdX4 = (int) (birdX4 - (dt * 197));
		birdY4 = (int) (birdY4 + (dt * 150));
		owlY += dt *70;
		// The owl climbs 70 px a second while its scale grows by about 0.67 a second, until the
		// next shot resets it.
		owlZx += dt / 1.5;
		owlZy += dt / 1.5;
		// The smoke scrolls left at 110 px a second. Once beeX passes -1800 it jumps to 804, and
		// scrolling resumes because 804 is below 807.
		if (beeX < 807 && beeX >-1800) {
			beeX -= dt * 110;
		} else {
			beeX = 804;
			
		}
if(shootButtonclicked){
batch.begin();
// Muzzle fire is drawn at a fixed height of 95, 2 px right of the crosshair's left edge.
batch.draw(fireTexture, targetSprite.getX()+2, 95);
batch.end();
}
		batch.disableBlending();
		batch.enableBlending();

		batch.begin();
		// The gun follows the crosshair's x only and stays at y -25.
		batch.draw(gunTexture, targetSprite.getX()-28, -25);
		batch.end();
		// Centres the small hit block on the crosshair, 3 px in from the exact centre. This is the
		// rectangle tested against creatureRect below.
		blockSprite.setPosition(targetSprite.getX()-3 + targetSprite.getWidth() / 2,
				targetSprite.getY()-3 + targetSprite.getHeight() / 2);
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		// The life bar is drawn as two backgrounds at 530,400, then the red strip at redBarX, then
		// the blue piece on top. Only the red strip moves as hits are scored.
		batch.draw(LifeBarBGTexture1, 530, 400);
		batch.end();
		
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(LifeBarBGTexture2, 530, 400);
		batch.end();
		
		
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(LifeBarRedTexture, redBarX, 400);
		batch.end();
		
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(LifeBarBluePieceTexture, 530, 400);
		batch.end();
		
		batch.disableBlending();
		batch.enableBlending();
		batch.begin();
		batch.draw(clockTexture, 10, 430);
		batch.end();
		// counter is an int, so += stores (int)(counter + dt*110). At 60 fps it rises by 1 per
		// frame, and at 30 fps by 3.
		counter+= (dt * 110);
		// isShowPanja is set when enemy 0 leaves unshot. It replaces the blood overlay with the
		// blood0 to blood2 images.
		if(isShowPanja){
		batch.begin();
		switch (panjaNo) {
		case 0:
			batch.draw(panjaTexture1, 150, 50);
			break;
		case 1:
			batch.draw(panjaTexture2, 150, 50);
			break;
		case 2:
			batch.draw(panjaTexture3, 150, 50);
			break;

		default:
			break;
		}
			
		batch.end();
		// Advances to the next image whenever counter lands on a multiple of 13, stopping at the
		// third. At lower frame rates counter can skip multiples and the steps come later.
		if((counter%13)==0&&panjaNo<2){
			panjaNo++;
		}
		}
		batch.begin();
		// The leading spaces push the number right of the clock icon drawn at x 10.
		fontDigital.draw(batch, "       : "+gameTimer, 10, 470);		
		batch.end();
		// The win branch runs on every frame while target stays below 1. sl keeps the ad and the
		// sound to the first such frame.
		if (target<1) {
			// Puts the red strip flush with the 800 px right edge.
			redBarX =800-LifeBarRedTexture.getWidth();
			if(Bgmusic!=null)
				Bgmusic.pause();
			if(sl==0){
				actionResolver.showOrLoadInterstital();
				sl=1;
				if(MainMenuScreen.isSoundOn) levelCompletedSound.play(1.0f);
			}
			pauseBut.setVisible(false);
			batch.begin();
			batch.draw(gameWinTexture, 400- gameWinTexture.getWidth()/2, 240- gameWinTexture.getHeight()/2);
			batch.end();
			
			levelComplete =true;
			nextBut.setVisible(true);
     		 SubMenuClass.medium=true;
			 SubMenuClass.setLevel();
			
		}
		// Game over pauses the music and covers the scene with blood. After the bloodTime delay it
		// adds the centred game-over panel.
		if (isGameover) {
			if(Bgmusic!=null)
				Bgmusic.pause();
				if(!isShowPanja){
				batch.disableBlending();
				batch.enableBlending();
				batch.begin();
				batch.draw(gameOverBloodTexture, 0,0);
				batch.end();}
				if(showGameOver){
					batch.disableBlending();
					batch.enableBlending();
					batch.begin();
					batch.draw(gameOverTexture, 400- gameOverTexture.getWidth()/2, 240- gameOverTexture.getHeight()/2);
					batch.end();
				}
				}
		// The result feeds the next frame and the next shot. A shot counts only if the block
		// overlapped the enemy rectangle when this line last ran.
		if(Intersector.overlaps(blockSprite.getBoundingRectangle(), creatureRect))
		{
			isTargetAnimating = true;
		}
		else
		{
			isTargetAnimating = false;
		}
	}
	else{
		// The back key leaves the level like the pause button: save, free everything, mark level 3
		// as paused and show the pause screen.
		saveGameStates();
		dispose();
		MainMenuScreen.level=3;		
		gamePaused = true;
		shootingMain.setScreen(shootingMain.pauseScreen);	
	}	
	}

	/**
	 * Swings treeAngle between 0 and 3 in steps of 0.03, turning at each end. The two flags pick
	 * the direction.
	 */
	private void setTreeAngle() {
		if (isRighttMove) {
			if (treeAngle < 3) {
			System.out.println("XXXXAAAAAAAAA "+treeAngle+" r "+isRighttMove +" l= "+isLefttMove);
				treeAngle += 0.03;
			}
			else{
				isRighttMove=false;
				isLefttMove=true;
				System.out.println("EEEEEEEEEEEEXXXXAAAAAAAAA "+treeAngle+" r "+isRighttMove +" l= "+isLefttMove);
			}
		}
		if (isLefttMove) {
			if (treeAngle > 0) {
				treeAngle -= 0.03;
				System.out.println("RRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRR "+treeAngle+" r "+isRighttMove +" l= "+isLefttMove);
			}
			else{
				isLefttMove=false;
				isRighttMove=true;
			}
			
		}
		
		
	}
	/**
	 * Runs on each shot. It puts the owl back at y 250 with a 0.1 scale and starts all five birds
	 * from one point at y 400. The birds then spread because each moves at its own speed.
	 */
	void resetBirdPosition(){
		owlY=250f;
		owlZx=0.1f;
		owlZy=0.1f;
		if(moveLeft){
			moveLeft=false;
		}
		else{
			moveLeft=true;
		}
		// The start x cycles through seven columns (400, 600, 700, 800, 500, 300, 200 for the
		// birds), so shots in a row start the flock at different places.
		switch (posBird) {
		case 0:
			owlX=300;
			birdX0=400;
			birdY0=400;
			
			birdX1=400;
			birdY1=400;
			
			birdX2=400;
			birdY2=400;
			
			birdX3=400;
			birdY3=400;
			
			birdX4=400;
			birdY4=400;
			break;
		case 1:
			owlX=200;
			birdX0=600;
			birdY0=400;
			
			birdX1=600;
			birdY1=400;
			
			birdX2=600;
			birdY2=400;
			
			birdX3=600;
			birdY3=400;
			
			birdX4=600;
			birdY4=400;
			break;
		case 2:
			owlX=500;
			birdX0=700;
			birdY0=400;
			
			birdX1=700;
			birdY1=400;
			
			birdX2=700;
			birdY2=400;
			
			birdX3=700;
			birdY3=400;
			
			birdX4=700;
			birdY4=400;
			break;
		case 3:
			owlX=600;
			birdX0=800;
			birdY0=400;
			
			birdX1=800;
			birdY1=400;
			
			birdX2=800;
			birdY2=400;
			
			birdX3=800;
			birdY3=400;
			
			birdX4=800;
			birdY4=400;
			break;
		case 4:
			owlX=450;
			birdX0=500;
			birdY0=400;
			
			birdX1=500;
			birdY1=400;
			
			birdX2=500;
			birdY2=400;
			
			birdX3=500;
			birdY3=400;
			
			birdX4=500;
			birdY4=400;
			break;
		case 5:
			owlX=350;
			birdX0=300;
			birdY0=400;
			
			birdX1=300;
			birdY1=400;
			
			birdX2=300;
			birdY2=400;
			
			birdX3=300;
			birdY3=400;
			
			birdX4=300;
			birdY4=400;
			break;
		case 6:
			owlX=250;
			birdX0=200;
			birdY0=400;
			
			birdX1=200;
			birdY1=400;
			
			birdX2=200;
			birdY2=400;
			
			birdX3=200;
			birdY3=400;
			
			birdX4=200;
			birdY4=400;
			break;

		default:
			break;
		}
		if(posBird<6)posBird++;
		else{
			posBird=0;
		}
	}
	/**
	 * Runs when an enemy's five ticks end, and from show(). It first settles what enemy 0 leaving
	 * means, then picks a new spot different from the last and sets enemyNo, the draw point and
	 * the hit rectangle.
	 */
	void setRandomPosition(){
		if(enemyNo==0&&isAAtmaShooted==true){
			System.out.println("ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ FFFFFFFFFFF ");
		}
		else if(enemyNo==0&&isAAtmaShooted==false){
			isShowPanja=true;
			if(!levelComplete){
				replayBut.setVisible(true);
				isGameover=true;
				enemyNo=2;
				if(ss==0){
					pauseBut.setVisible(false);
				    actionResolver.showOrLoadInterstital();
				    ss=1;
					if(MainMenuScreen.isSoundOn) gameoverSound.play(1.0f);
				}
			}
			System.out.println("ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ EEEEEEEEEE ");
		}
		// Clears the hit mark so the new enemy starts unhit.
		showHole=false;
		lastno = rand;
		// nextInt(12) gives 0 to 11. A repeat is moved up one, or down one when it is 11: last 5
		// with draw 5 gives 6, last 11 with draw 11 gives 10. rand never repeats, though enemyNo
		// can.
		rand=  rn.nextInt(12);
		if(lastno==rand&&rand!=11){
			rand++;
		}
		if(lastno==rand&&rand!=0){
			rand--;
		}
		System.out.println("RRRRRRRRRRRRRRRR "+rand);
		// After game over or a win no new spot is chosen, but seconds is still reset below.
		if(!isShowPanja&&!isGameover&&!levelComplete){
		switch (rand) {
		case 0:
			
			// Case 0 sends enemy 0 in from the right edge (x 800), and case 6 sends it in from the
			// left (x 0).
			isFromLeft=false;
			
			

			creatureRect.setWidth(34);
			 creatureRect.setHeight(130);
			enemyNo=0;
			 enemyX=405;
			 enemyY=160;
			
			// witchSprite is created only at the end of show(), after the first call to this
			// method, so it can still be null here.
			if (witchSprite!= null) {
				witchScaleX=.5f;
				witchScaleY=.5f;
				if (isFromLeft==false) {
					witchX = 800;
				} else {
					witchX = 0;
				}
				witchY = 200;
				
			System.out.println("ZZZZZZZZZZZZZZZZZZZZZZZ "+rand);
			}
			
			
			break;
		// Each fixed spot sets the texture index, where the sprite is drawn and a hit rectangle
		// offset inside it. Cases 1 and 7, and 3 and 9, are the same spot. Case 8 puts enemy 2 at
		// a second spot drawn behind the front stone.
		case 1:
			
			creatureRect.setWidth(30);
			 creatureRect.setHeight(130);
			 enemyNo=1;
			 enemyX=400;
			 enemyY=170;
			 creatureRect.setPosition(enemyX+28, enemyY+5);
			
			break;
		case 2:
			
			creatureRect.setWidth(30);
			creatureRect.setHeight(133);
			enemyNo=2;
			enemyX=475;
			enemyY=125;
			creatureRect.setPosition(enemyX+5, enemyY+5);
			break;
		case 3:
			
			creatureRect.setWidth(35);
			 creatureRect.setHeight(124);
			 enemyNo=3;
			 enemyX=675;
			 enemyY=160;
			 creatureRect.setPosition(enemyX+18, enemyY+5);
			break;
		case 4:
			
			creatureRect.setWidth(34);
			 creatureRect.setHeight(130);
			 enemyNo=4;
			 enemyX=578;
			 enemyY=170;
			 creatureRect.setPosition(enemyX+20, enemyY+5);
			break;
		case 5:
			
			creatureRect.setWidth(40);
			 creatureRect.setHeight(70);
			 enemyNo=5;
			 enemyX=195;
			 enemyY=170;
			 creatureRect.setPosition(enemyX+10, enemyY+75);
			break;
		case 6:
			isFromLeft=true;
			

			creatureRect.setWidth(34);
			 creatureRect.setHeight(130);
			enemyNo=0;
			 enemyX=405;
			 enemyY=160;
			
			if (witchSprite!= null) {
				witchScaleX=.5f;
				witchScaleY=.5f;
				if (isFromLeft==false) {
					witchX = 800;
				} else {
					witchX = 0;
				}
				witchY = 200;
			}
			break;
		case 7:
			creatureRect.setWidth(30);
			 creatureRect.setHeight(130);
			 enemyNo=1;
			 enemyX=400;
			 enemyY=170;
			 creatureRect.setPosition(enemyX+28, enemyY+5);
			break;
		case 8:
			creatureRect.setWidth(30);
			creatureRect.setHeight(133);
			enemyNo=2;
			enemyX=221;
			enemyY=170;
			creatureRect.setPosition(enemyX+5, enemyY+5);
			break;
		case 9:
			creatureRect.setWidth(35);
			 creatureRect.setHeight(124);
			 enemyNo=3;
			 enemyX=675;
			 enemyY=160;
			 creatureRect.setPosition(enemyX+18, enemyY+5);
			break;
		case 10:
			creatureRect.setWidth(30);
			creatureRect.setHeight(133);
			enemyNo=6;
			enemyX=620;
			enemyY=150;
			creatureRect.setPosition(enemyX+5, enemyY+5);
			break;
		case 11:
			creatureRect.setWidth(40);
			 creatureRect.setHeight(70);
			 enemyNo=5;
			 enemyX=75;
			 enemyY=180;
			 creatureRect.setPosition(enemyX+20, enemyY+75);
			break;
			
		default:
			break;
		}}
		// Restarts the five-tick stay of the new enemy.
		seconds =0;
	}

	@Override
	public void resize(int width, int height) {
		// Only the stage viewport is resized. Passing false keeps the camera where show() centred
		// it, while the batch keeps its fixed 800x480 projection.
		stage.getViewport().update(width, height, false);

	}

	/**
	 * Created in show() before the first setRandomPosition call, which needs it.
	 */
	Random rn;

	/**
	 * Builds the whole level each time the screen is shown, including after a pause that disposed
	 * it. The steps must run in this order: assets, batch and stage, actors, animations, buttons,
	 * then reset and the first enemy.
	 */
	@Override
	public void show() {
		font = new BitmapFont(Gdx.files.internal("data/font1.fnt"),false);
		font.setColor(Color.RED);
		camera = new OrthographicCamera();
		// Every position in this class is in an 800x480 world. StretchViewport scales it to any
		// screen without black bars.
		viewPort = new StretchViewport(800, 480, camera);
		camera.viewportHeight = 480;
		camera.viewportWidth = 800;
		camera.position.set(camera.viewportWidth * .5f,
				camera.viewportHeight * .5f, 0f);
		camera.update();
		// w and h are the screen size in pixels. They are used only for the block's first position
		// before render recentres it on the crosshair.
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		
		midPointY = 240;
		
		System.out.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM "+ midPointY);

		loadImages();
		
		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		bgSprite = new Sprite(texture);
		bgSprite.setPosition(0, 0);
		// The stage shares the level's batch, so the stage never disposes it and dispose() frees
		// it separately.
		stage = new Stage(viewPort, batch);
		blockSprite = new Sprite(blockTexture);
		blockSprite.setPosition(w / 2 - blockSprite.getWidth() / 2, h / 2
				- blockSprite.getHeight() / 2);
		// Keyboard crosshair speed factor; 5 gives 125 px per second.
		blockSpeed=5;
		targetSprite = new Sprite(targetTexture);
		targetSprite.setPosition(400 - targetSprite.getWidth() / 2, midPointY
				- targetSprite.getHeight() / 2);
		targetSkin = new Skin();
		targetSkin.add("targetTexture", targetTexture);
		sourceImage = new Image(targetSkin, "targetTexture");
		sourceImage.setBounds(
				400 - targetSprite.getWidth() / 2, midPointY
						- targetSprite.getHeight() / 2,
				targetTexture.getWidth(), targetTexture.getHeight());
		stage.addActor(sourceImage);

		sourceImage.addListener(new DragListener() {

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				
				// x and y are local to the actor, so subtracting half its size and adding the
				// offset puts the actor's centre under the finger.
				float offsetX = x - sourceImage.getWidth() * 0.5f;
				float offsetY = y - sourceImage.getHeight() * 0.5f;
				sourceImage.setPosition(sourceImage.getX() + offsetX,
						sourceImage.getY() + offsetY);
			}

		});
		 
		// The sheet is cut into equal cells and copied row by row into a flat frame array. The
		// same loop is repeated for the birds, the cemetery sheet and the owl.
		TextureRegion[][] tmp = TextureRegion.split(targetSheet, targetSheet
				.getWidth()
				/ FRAME_COLS, targetSheet.getHeight() / FRAME_ROWS);
		targetFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
		
		int index = 0;
		for (int i = 0; i < FRAME_ROWS; i++) {
			for (int j = 0; j < FRAME_COLS; j++) {
				targetFrames[index++] = tmp[i][j];
			}

		}

		// 0.025 s per frame, read at stateTime/8 in render, gives 0.2 s per frame.
		targetAnimation = new Animation(0.025f, targetFrames);
		//bird frames
		tmp = TextureRegion.split(birdBlackSheet, birdBlackSheet
				.getWidth()
				/ BIRD_FRAME_COLS, birdBlackSheet.getHeight() / BIRD_FRAME_ROWS);
		
		birdBatFrames = new TextureRegion[BIRD_FRAME_COLS * BIRD_FRAME_ROWS];
		
			index = 0;
		for (int i = 0; i < BIRD_FRAME_ROWS; i++) {
			for (int j = 0; j < BIRD_FRAME_COLS; j++) {
				System.out.println("iiiiiiiiiiii "+index);
				birdBatFrames[index++] = tmp[i][j];
				System.out.println("aaaaaaaaaiiiiiiiiiiii "+index);
			}

		}
		// Five animations share one frame array. The list is cleared in dispose() because each
		// show() adds five more.
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		birdAnimation.add(new Animation(0.025f, birdBatFrames));
		
		
		tmp = TextureRegion.split(cementrySheet, cementrySheet
				.getWidth()
				/ CEMENTRY_FRAME_COLS, cementrySheet.getHeight() / CEMENTRY_FRAME_ROWS);
		SnakeFrames = new TextureRegion[CEMENTRY_FRAME_COLS * CEMENTRY_FRAME_ROWS];
		 index = 0;
		for (int i = 0; i < CEMENTRY_FRAME_ROWS; i++) {
			for (int j = 0; j < CEMENTRY_FRAME_COLS; j++) {
				
				SnakeFrames[index++] = tmp[i][j];
			}

		}

		
		SnakeAnimation = new Animation(0.2f, SnakeFrames);
		
		
		rn = new Random();
		shootButSkin = new Skin();
		shootButSkin.add("shootButton", new Texture("data/shoot button.png"));
		shootDrawable = shootButSkin.getDrawable("shootButton");
		shootBut = new Button(shootDrawable);
		stage.addActor(shootBut);
		shootBut.setPosition(800 - shootBut.getWidth() - 5, 5);
		// A shot is handled on release. It plays a sound chosen by enemyNo, moves the birds and
		// the owl, starts the muzzle flash, and marks a hit only if the block overlapped the
		// enemy.
		shootBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Restores the size that touchDown enlarged by 10 percent. Each button uses this
				// pair as press feedback.
				shootBut.setSize(shootBut.getPrefWidth(),
						shootBut.getPrefHeight());
				if (!isGameover && !levelComplete) {
					if(MainMenuScreen.isSoundOn){
					// Enemy 6 reuses the first sound. Sounds play only when sound is on, but the
					// shot itself still counts.
					switch (enemyNo) {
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
					default:
						break;
					}
					}
					resetBirdPosition();
					shootButtonclicked = true;
					shootTime=0;
					if(isTargetAnimating){
						 showHole =true;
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
		nextButSkin.add("nextButton", new Texture("data/next.png"));
		nextDrawable = nextButSkin.getDrawable("nextButton");
		nextBut = new Button(nextDrawable);
		stage.addActor(nextBut);
		nextBut.setPosition(800 - nextBut.getWidth() - 5, 200);
		nextBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				nextBut.setSize(nextBut.getPrefWidth(),
						nextBut.getPrefHeight());
				// Next only acts after a win. It asks the level class named by
				// MainMenuScreen.level to read saved state, then frees this screen and opens
				// finalBattal.
				if (levelComplete) {
					replayBut.setVisible(false);
					switch (MainMenuScreen.level) {
					case 1:
						LevelEasy.gamePaused=false;
						LevelEasy.getGameStates();
						break;
					case 2:
						LevelMedium.gamePaused=false;
						LevelMedium.getGameStates();
						break;
						case 3:
							LevelHard.gamePaused=false;
							LevelHard.getGameStates();
							break;
					case 4:
						FinalBattal.gamePaused=false;
						FinalBattal.getGameStates();
						
						break;

					default:
						break;
					}
					// Everything is freed before the switch, so returning here depends on show()
					// rebuilding it.
					dispose();
					
					shootingMain.setScreen(shootingMain.finalBattal);
					System.out.println("SSSSSSSSSSSSSoooofffffffffff");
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
				// Replay only acts after game over. It resets the round through resetGame and sets
				// the same counters again, which also puts the crosshair sprite back near the
				// centre.
				if (isGameover) {
					pauseBut.setVisible(true);
					resetGame();
				
				showGameOver = false;
				bloodTime=0;
				if(Bgmusic!=null&&MainMenuScreen.isSoundOn){
					Bgmusic.play();
				}
				
				 ss=0; sl=0; target=20; redBarX=700; gameTimer=60; shootTime=0;stateTime=0;replayBut.setVisible(false);
				
				 nextBut.setVisible(false); isGameover=false; levelComplete=false;targetSprite.setPosition(400 - targetSprite.getWidth() / 2, h / 2
							- targetSprite.getHeight() / 2);isShowPanja=false;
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
		pauseBut.setPosition(800 - pauseBut.getWidth() - 5, 480-(pauseBut.getHeight()*2)-5);
		// Pausing saves the fields, frees all assets and records level 3 as paused, so the next
		// show() skips resetGame.
		pauseBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				pauseBut.setSize(pauseBut.getPrefWidth(),
						pauseBut.getPrefHeight());
				saveGameStates();
				dispose();
				MainMenuScreen.level = 3;		
				gamePaused = true;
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
		
		
		//OWL frames
		 tmp = TextureRegion.split(owlTexture, owlTexture
				.getWidth()
				/ OWL_FRAME_COLS, owlTexture.getHeight() / OWL_FRAME_ROWS);
		OwlFrames = new TextureRegion[OWL_FRAME_COLS * OWL_FRAME_ROWS];
		 index = 0;
		for (int i = 0; i < OWL_FRAME_ROWS; i++) {
			for (int j = 0; j < OWL_FRAME_COLS; j++) {
				
				OwlFrames[index++] = tmp[i][j];
			}

		}

		
		OwlAnimation = new Animation(0.025f, OwlFrames);
		// A placeholder size. setRandomPosition and render set the real one.
		creatureRect = new Rectangle(0,0, 32,20);
		stateTime=0f;
		// resetGame touches the replay and next buttons and the crosshair actor, so it must run
		// after they exist. Skipping it after a pause keeps whatever the fields still hold.
		if(!gamePaused){
		resetGame();
		}
		// The stage takes all touch input, so the drag listener and the four buttons receive
		// events. The keyboard is polled in render.
		Gdx.input.setInputProcessor(stage);
		// Back from a pause, a witch still flying goes on; picking anew would count her as gone.
		if(!gamePaused||enemyNo!=0)
		setRandomPosition();
		 witchSprite = new Sprite( EnymyTextureSprite.get(0));
	}

	/**
	 * Starts a fresh round: 20 hits needed, 60 seconds, red strip at 700, crosshair centred,
	 * result flags and ss/sl cleared, and enemy 2 showing until the next tick changes it.
	 */
	private void resetGame() {
		showGameOver = false;
		bloodTime=0;
		if(Bgmusic!=null&&MainMenuScreen.isSoundOn){
			Bgmusic.play();
		}
		
		ss=0; sl=0; target=20; redBarX=700; gameTimer=60; shootTime=0;stateTime=0;replayBut.setVisible(false);
		
		 nextBut.setVisible(false); isGameover=false; levelComplete=false;sourceImage.setPosition(400 - targetSprite.getWidth() / 2, midPointY
					- targetSprite.getHeight() / 2);isShowPanja=false;panjaNo=0;
		 enemyNo=2;	  replayBut.setVisible(false);
	}

	/**
	 * Writes each field under a key equal to its name into SubMenuClass.prefs. flush() makes the
	 * values persist beyond this session.
	 */
	protected void saveGameStates() { 

SubMenuClass.prefs.putBoolean("shootButtonclicked",shootButtonclicked);
SubMenuClass.prefs.putBoolean("isGameover",isGameover);
SubMenuClass.prefs.putBoolean("up",up);

SubMenuClass.prefs.putBoolean("isRighttMove",isRighttMove);
SubMenuClass.prefs.putBoolean("isLefttMove",isLefttMove);
SubMenuClass.prefs.putBoolean("levelComplete",levelComplete);
SubMenuClass.prefs.putBoolean("showHole",showHole);
SubMenuClass.prefs.putBoolean("isTargetAnimating",isTargetAnimating);
SubMenuClass.prefs.putBoolean("showGameOver",showGameOver);
SubMenuClass.prefs.putBoolean("moveLeft",moveLeft);
SubMenuClass.prefs.putFloat("enemyX",enemyX);
SubMenuClass.prefs.putFloat("enemyY",enemyY);
SubMenuClass.prefs.putFloat("owlY",owlY);
SubMenuClass.prefs.putFloat("owlZx",owlZx);
SubMenuClass.prefs.putFloat("owlZy",owlZy);
SubMenuClass.prefs.putFloat("owlX",owlX);

SubMenuClass.prefs.putFloat("dt",dt);
SubMenuClass.prefs.putFloat("_timer",_timer);
SubMenuClass.prefs.putFloat("targetX",targetX);
SubMenuClass.prefs.putFloat("targetY",targetY);
SubMenuClass.prefs.putFloat("shootTime",shootTime);
SubMenuClass.prefs.putFloat("stateTime",stateTime);
SubMenuClass.prefs.putFloat("witchScaleX",witchScaleX);
SubMenuClass.prefs.putFloat("witchScaleY",witchScaleY);
SubMenuClass.prefs.putFloat("witchX",witchX);
SubMenuClass.prefs.putFloat("witchY",witchY);
SubMenuClass.prefs.putBoolean("isFromLeft",isFromLeft);
SubMenuClass.prefs.putInteger("panjaNo",panjaNo);
SubMenuClass.prefs.putInteger("counter",counter);
SubMenuClass.prefs.putInteger("lastno",lastno);
SubMenuClass.prefs.putInteger("ss",ss);
SubMenuClass.prefs.putInteger("sl",sl);
SubMenuClass.prefs.putInteger("bloodTime",bloodTime);
SubMenuClass.prefs.putInteger("gameTimer",gameTimer);
SubMenuClass.prefs.putInteger("target",target);
SubMenuClass.prefs.putInteger("enemyNo",enemyNo);
SubMenuClass.prefs.putInteger("blockSpeed",blockSpeed);
SubMenuClass.prefs.putInteger("redBarX",redBarX);
SubMenuClass.prefs.putInteger("seconds",seconds);
SubMenuClass.prefs.putInteger("midPointY",midPointY);
SubMenuClass.prefs.putInteger("posBird",posBird);
SubMenuClass.prefs.putInteger("rand",rand);
SubMenuClass.prefs.putFloat("beeX",beeX);
SubMenuClass.prefs.putFloat("beeY",beeY);
   
SubMenuClass.prefs.flush();
	}


	/**
	 * Reads back, in the same order, each key that saveGameStates writes. Being static, it assigns
	 * no fields of a LevelHard instance.
	 */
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
		  SubMenuClass.prefs.getFloat("witchScaleX");
		  SubMenuClass.prefs.getFloat("witchScaleY"); 
		  SubMenuClass.prefs.getFloat("witchX");
		  SubMenuClass.prefs.getFloat("witchY"); 
		  SubMenuClass.prefs.getBoolean("isFromLeft");
		  SubMenuClass.prefs.getInteger("panjaNo");
		  SubMenuClass.prefs.getInteger("counter");
		  SubMenuClass.prefs.getInteger("lastno");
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
	/**
	 * The platform pause only stops the music. Timers stand still because render is not called.
	 */
	@Override
	public void pause() {
		if(Bgmusic!=null)
			Bgmusic.pause();
	}

	/**
	 * Music resumes only when sound is on.
	 */
	@Override
	public void resume() {
		
		
		if(Bgmusic!=null&&MainMenuScreen.isSoundOn){
			Bgmusic.play();
		}
	}

	@Override
	public void hide() {

	}

	/**
	 * Frees every texture, sound, music, font and skin that loadImages and show created. The
	 * screen must go through show() again before render() can run.
	 */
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
		
		// Clears the lists so the next show() and loadImages refill indices 0 to 4 and 0 to 6 with
		// new objects, not freed ones.
		birdAnimation.clear();
		fireTexture.dispose();
		gunTexture.dispose();
		for (int i = 0; i < 7; i++) {
			EnymyTextureSprite.get(i).dispose();
		}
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
		panjaTexture1.dispose();
		panjaTexture2.dispose();
		panjaTexture3.dispose();
		birdBlackSheet.dispose();
		nextTexture.dispose();
		// Each skin disposes the button texture added to it in show().
		shootButSkin.dispose();
		nextButSkin.dispose();
		replayButSkin.dispose();
		pauseButSkin.dispose();
	}

}
