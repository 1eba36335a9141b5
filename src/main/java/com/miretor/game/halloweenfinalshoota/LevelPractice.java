/*
 * Runs the practice round of the shooting game as a libGDX screen: show() loads assets, builds an
 * 800x480 stage with a draggable crosshair and five buttons, and places a target board that
 * render() then raises from below its rest height. Each frame render() moves the crosshair from
 * the arrow keys and marks a hit when the crosshair's centre box overlaps the board as the shoot
 * button or space is used. A once-a-second tick moves the board to one of twelve spots and lowers
 * the count of hits still needed from ten. Pausing, next, skip and a set
 * MainMenuScreen.backPressed all dispose this screen's resources before switching screens. Pausing
 * and backPressed first write the round's fields to SubMenuClass.prefs and set gamePaused, so the
 * next show() skips resetGame.
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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

import java.util.Random;

/**
 * The fields hold the whole round between frames, and show() must run before render(), because
 * render() uses the sprites, batch, stage and sounds that show() creates and dispose() frees.
 */
public class LevelPractice implements Screen{
    ShootingMain shootingMain;
    Random rn;
    private BitmapFont font;
    /**
     * Static, so it outlives this instance: both pause paths set it to true, and show() reads it
     * to decide whether to call resetGame.
     */
    public static boolean gamePaused = false;
    private Image sourceImage;
    /**
     * True once a hit has landed on the current board. It hides the crosshair, draws the hole and
     * holds seconds at 4 so the next tick scores and moves the board; setRandomPosition clears it.
     */
    protected boolean showHole;
    private Skin targetSkin;
    private StretchViewport viewPort;
    private Rectangle glViewport;
    /**
     * Vertical centre of the 800x480 camera, set to 240 in show(); the crosshair's start and the
     * board's rise limits are measured from it.
     */
    int midPointY;
    public LevelPractice() {
    }

    /**
     * Button listeners and the pause path switch screens through shootingMain, so it must be set
     * here; the no-argument constructor leaves it null, and any screen switch from such an
     * instance throws a NullPointerException.
     */
    public LevelPractice(final ShootingMain shootingMain) {
        this.shootingMain = shootingMain;
    }
    boolean shootButtonclicked;
    private boolean isGameover;
    private int ss;
    /**
     * Set to 1 when the win sound plays, so the sound plays once per win instead of on every
     * frame; resetGame sets it back to 0.
     */
    private int sl;
    int gameTimer = 60;
    /**
     * Hits still needed. It is lowered by one on the tick after each hit, and the round is won
     * once it falls below 1.
     */
    int target = 10;
    /**
     * Seconds of animation time for the marker; render divides it by 8 before picking a frame.
     */
    float stateTime;
    boolean moveUp;
    /**
     * DenyYPOS is the board's current y while it rises. DenyYPOSmin and DenyYPOSmax are its start
     * and rest heights, worked out from midPointY and the board's height in both position methods.
     */
    float DenyYPOS,DenyYPOSmin,DenyYPOSmax;
    /**
     * Whole ticks the board has stood at its current spot, from 0 to 4; the tick after it reaches
     * 4 moves the board.
     */
    private int seconds;
    private Sound gunSound;
    private Sound skipTexture;
    private Sound levelCompletedSound;
    private Sound gameoverSound;
    private Texture texture;
    private Texture textureBgFront;
    private Texture nextTexture;
    private Texture fireTexture;
    private Texture clockTexture;
    private Texture gunTexture;
    private Texture gameOverTexture;
    private Texture gameWinTexture;
    private Texture blockTexture;
    private Texture targetTexture;
    private Texture enemyDummyTexture;
    private Texture Hole;
    private Sprite blockSprite;
    private Sprite targetSprite;
    private Sprite enemyDummySprite;
    private Sprite sprite;
    private Sprite bgSprite;
    SpriteBatch spriteBatch;
    Texture targetSheet;
    /**
     * Speed factor for keyboard moves; with the 5 set in show(), the crosshair moves 25*5 = 125
     * units per second.
     */
    private int blockSpeed;
    private Skin shootButSkin;
    Button shootBut;
    private Skin nextButSkin;
    private Button nextBut;
    private Skin replayButSkin;
    private Button replayBut;
    private Skin pauseButSkin;
    private Button pauseBut,skipBut;

    TextureRegion[] targetFrames;
    private Skin skipButSkin;
    TextureRegion currentTargetFrame;

    private float targetX,targetY;
    /**
     * The marker sheet is cut as one column by two rows, so the animation has two frames stacked
     * vertically.
     */
    private static final int FRAME_COLS =1;
    private static final int FRAME_ROWS = 2;
    /**
     * True while the small box at the crosshair's centre overlaps the board; only then do the
     * shoot button or space count as a hit. It is set at the end of render, so input handled in a
     * frame sees the value from the frame before.
     */
    boolean isTargetAnimating;
    Animation targetAnimation;
    private SpriteBatch batch;
    private Drawable touchBackground;
    boolean levelComplete;
    private Stage stage;
    int rand;
    /**
     * Milliseconds since the last one-second tick.
     */
    private float _timer;
    private float dt;
    /**
     * Milliseconds since the last shot; the muzzle flash stays on until this passes 200.
     */
    float shootTime;
    float w,h;
    private Drawable replayDrawable,nextDrawable,shootDrawable,pauseDrawable,skipDrawable;


    /**
     * Loads the scene textures and the three sounds that show() wraps in sprites and that render()
     * draws or plays. dispose() frees each one, so every call to show() must load them again.
     */
    private void loadImages(){
        // Load the sprite texture into memory.
        texture = new Texture(Gdx.files.internal("data/practice bg 2.png"));
        textureBgFront = new Texture(Gdx.files.internal("data/practice fg.png"));
        blockTexture = new Texture(Gdx.files.internal("data/targethol.png"));
        targetTexture = new Texture(Gdx.files.internal("data/target2.png"));
        enemyDummyTexture = new Texture(Gdx.files.internal("data/Target board.png"));
        targetSheet = new Texture(Gdx.files.internal("data/target.png"));
        Hole = new Texture(Gdx.files.internal("data/Target board shoot effect.png"));
        gunTexture = new Texture(Gdx.files.internal("data/gun.png"));
        nextTexture = new Texture(Gdx.files.internal("data/next.png"));
        fireTexture = new Texture(Gdx.files.internal("data/fire.png"));
        clockTexture = new Texture(Gdx.files.internal("data/clock-icon.png"));
        gameOverTexture = new Texture(Gdx.files.internal("data/game over thumb.png"));
        gameWinTexture = new Texture(Gdx.files.internal("data/01_end of practise level.png"));
        gunSound = Gdx.audio.newSound(Gdx.files.internal("data/gunshot.wav"));
        levelCompletedSound = Gdx.audio.newSound(Gdx.files.internal("data/level complete.ogg"));
        gameoverSound = Gdx.audio.newSound(Gdx.files.internal("data/Final Game over.ogg"));
    }

    /**
     * While MainMenuScreen.backPressed is false, this frame moves the crosshair, advances the
     * timers, raises the board, draws the layers and decides hit, win and overlap. Once it is
     * true, the frame saves the fields, disposes this screen and switches to the pause screen, as
     * the pause button does.
     */
    @Override
    public void render(float delta) {
        System.out.println("PPPPPPPPPPPPPPPPPPPPPP "+MainMenuScreen.backPressed);
        if(!MainMenuScreen.backPressed){

        MainMenuScreen.level2=0;

        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        dt = Gdx.graphics.getDeltaTime();
        // Each arrow key moves the crosshair actor by deltaTime*25*blockSpeed. Opposite keys held
        // together cancel out, and two perpendicular keys move it diagonally.
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT))  {
            targetX = sourceImage.getX();
            targetX-=Gdx.graphics.getDeltaTime()*25*blockSpeed;
            sourceImage.setX(targetX);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT))  {
            targetX = sourceImage.getX();
            targetX+=Gdx.graphics.getDeltaTime()*25*blockSpeed;
            sourceImage.setX(targetX);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.UP))  {
            targetY = sourceImage.getY();
            targetY+=Gdx.graphics.getDeltaTime()*25*blockSpeed;
            sourceImage.setY(targetY);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN))  {
            targetY = sourceImage.getY();
            targetY-=Gdx.graphics.getDeltaTime()*25*blockSpeed;
            sourceImage.setY(targetY);
        }
        // Space runs the same hit test as the shoot button, but without the sound or the muzzle
        // flash.
        if (Gdx.input.isKeyPressed(Input.Keys.SPACE)){
            if(isTargetAnimating){
                showHole = true;
            }

        }

        // Both timers count milliseconds from the same frame delta, while stateTime counts
        // seconds.
        _timer+=(dt*1000);
        stateTime += Gdx.graphics.getDeltaTime();
        shootTime+=(dt*1000);
        if (shootButtonclicked) {
            // Example: at 60 frames per second about 13 frames of 16.7 ms pass before shootTime
            // exceeds 200, so the flash below shows for about that many frames.
            if(shootTime>200){
                shootTime=0;
                 shootButtonclicked = false;
            }

        }
        // Gameplay ticks once per second of accumulated milliseconds. _timer is set back to 0
        // rather than reduced by 1000, so any time past the second is dropped. A gap of 10000 or
        // more is dropped without a tick.
        if(_timer>=10000){
            _timer=0;
        }
        if(_timer>=1000){
            _timer=0;
            // A fresh board starts with seconds at 0; four ticks raise it to 4 and the fifth moves
            // the board, so a missed board stays for about five seconds. After a hit, render pins
            // seconds at 4, so the very next tick takes this else branch.
            if(seconds < 4){
                seconds++;
            }
            else {
                // The score drops here, one tick after the shot. Several shots at one board count
                // once, because showHole is a single flag that only setRandomPosition clears.
                if(showHole && !levelComplete&& !isGameover){
                    target--;
                }
                if(!levelComplete&& !isGameover){
                    setRandomPosition();
                }

            }

        }

        texture.bind();

        // The drawn crosshair sprite follows the stage actor that the keys and the drag move, so
        // the gun, flash, hole and centre box all take their place from that actor.
        targetSprite.setPosition(sourceImage.getX(), sourceImage.getY());

        // Raise the target board until it reaches its top position
        if (moveUp && enemyDummySprite.getY()<DenyYPOSmax-10){
            // The board climbs one unit per frame, not per second, so its speed follows the frame
            // rate. Example: for a board 100 high, DenyYPOSmin is 240-100-220 = -80 and
            // DenyYPOSmax is 140, so it stops once y reaches 130, after 210 frames.
            DenyYPOS+=1;
            enemyDummySprite.setPosition(enemyDummySprite.getX(),DenyYPOS);

        }

        batch.enableBlending();

        batch.begin();
        // Draw order sets the layers: background, board, then foreground over the board, so the
        // rising board stays hidden wherever the foreground is opaque.
        bgSprite.draw(batch);
        enemyDummySprite.draw(batch);
        batch.draw(textureBgFront,0,0);
        blockSprite.draw(batch);
        // After a hit, the crosshair sprite and actor are both hidden, so only the hole shows
        // until the board moves.
        if(!showHole){
            targetSprite.draw(batch);
            sourceImage.setVisible(true);
        }
        else {
            sourceImage.setVisible(false);
        }

        batch.end();

        // The stage draws the crosshair actor and the buttons after the scene batch, so they
        // appear above the background, board and foreground.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

        if (showHole) {
            if(!levelComplete){
                batch.disableBlending();
                batch.enableBlending();
                batch.begin();
                // The hole sits at a fixed offset from the crosshair sprite, so it follows the
                // crosshair if the crosshair is moved after the hit.
                batch.draw(Hole, targetSprite.getX()+20, targetSprite.getY()+14);
                batch.end();
                // Holding seconds at 4 makes the next one-second tick take the scoring branch.
                seconds=4;
            }
        }


        if(isTargetAnimating){
            if(!showHole){
                // Dividing stateTime by 8 stretches each 0.025 s frame to 0.2 s of play, so the
                // two-frame marker loops every 0.4 s.
                currentTargetFrame = (TextureRegion) targetAnimation.getKeyFrame(stateTime/8f, true);
                batch.disableBlending();
                batch.enableBlending();
                batch.begin();
                batch.draw(currentTargetFrame, targetSprite.getX(), targetSprite.getY());
                batch.end();

            }

        }
        if (shootButtonclicked) {
            batch.begin();
            // The flash sits at a fixed height of 95 and, like the gun below, tracks only the
            // crosshair's x.
            batch.draw(fireTexture, targetSprite.getX()+2, 95);
            batch.end();

        }
        batch.disableBlending();
        batch.enableBlending();
        batch.begin();
        // The gun sits at y -25, partly below the screen edge, and moves only sideways with the
        // crosshair.
        batch.draw(gunTexture,targetSprite.getX()-28,-25);
        batch.end();
        // Moves the small box to the crosshair's centre, shifted by 3 units. The overlap test at
        // the end of this frame uses this position, and the next frame draws it.
        blockSprite.setPosition(targetSprite.getX()-3+targetSprite.getWidth()/2,targetSprite.getY()-3+ targetSprite.getHeight()/2);
        batch.begin();
        font.draw(batch,"Target : "+target+" /10" ,610 ,470);
        batch.end();
        // Once target is below 1, this branch runs every frame: sl lets the sound play once, while
        // the win image, next button and SubMenuClass calls repeat. levelComplete also stops the
        // tick from scoring or moving the board.
        if(target<1){
            if(sl == 0){
                sl=1;
                if(MainMenuScreen.isSoundOn){
                    levelCompletedSound.play(1);
                }
            }
            batch.begin();
            batch .draw(gameWinTexture,0,0);
            batch.end();
            levelComplete =true;
            nextBut.setVisible(true);
            SubMenuClass.practice = true;
            SubMenuClass.setLevel();
        }
        if(isGameover){
            batch.disableBlending();
            batch.enableBlending();
            batch.begin();
            batch .draw(gameOverTexture,235,0);
            batch.end();

        }

        // The two bounding rectangles, not pixels, decide whether the crosshair is on the board.
        // Space, the shoot button and the marker drawing all read the flag set here.
        if(Intersector.overlaps(blockSprite.getBoundingRectangle(),enemyDummySprite.getBoundingRectangle())){
            isTargetAnimating = true;
        }
        else {
            isTargetAnimating = false;
        }
    }
        else {
            // Same steps as the pause button: the fields are saved before dispose() frees the
            // resources, and setScreen comes last because this instance can no longer draw.
            saveGameStates();
            dispose();
            MainMenuScreen.level=0;
            gamePaused = true;
            shootingMain.setScreen(shootingMain.pauseScreen);

        }

    }

    /**
     * Writes the round's counters, timers, flags and board heights into SubMenuClass.prefs under
     * their field names, then flushes so they are stored at once.
     */
    public void saveGameStates() {

        SubMenuClass.prefs.putBoolean("shootButtonclicked", shootButtonclicked);
        SubMenuClass.prefs.putBoolean("isGameover", isGameover);
        SubMenuClass.prefs.putBoolean("levelComplete", levelComplete);
        SubMenuClass.prefs.putBoolean("showHole", showHole);
        SubMenuClass.prefs.putBoolean("isTargetAnimating", isTargetAnimating);
        SubMenuClass.prefs.putBoolean("moveUp", moveUp);
        SubMenuClass.prefs.putFloat("dt", dt);
        SubMenuClass.prefs.putFloat("_timer", _timer);
        SubMenuClass.prefs.putFloat("targetX", targetX);
        SubMenuClass.prefs.putFloat("targetY", targetY);
        SubMenuClass.prefs.putFloat("shootTime", shootTime);
        SubMenuClass.prefs.putFloat("stateTime", stateTime);
        SubMenuClass.prefs.putFloat("DenyYPOS", DenyYPOS);
        SubMenuClass.prefs.putFloat("DenyYPOSmin", DenyYPOSmin);
        SubMenuClass.prefs.putFloat("DenyYPOSmax", DenyYPOSmax);
        SubMenuClass.prefs.putInteger("ss", ss);
        SubMenuClass.prefs.putInteger("sl", sl);
        SubMenuClass.prefs.putInteger("gameTimer", gameTimer);
        SubMenuClass.prefs.putInteger("target", target);
        SubMenuClass.prefs.putInteger("blockSpeed", blockSpeed);
        SubMenuClass.prefs.putInteger("seconds", seconds);
        SubMenuClass.prefs.putInteger("midPointY", midPointY);
        SubMenuClass.prefs.putInteger("rand", rand);
        SubMenuClass.prefs.flush();
    }

    static void getGameStates() {
        SubMenuClass.prefs.getBoolean("shootButtonclicked");
        SubMenuClass.prefs.getBoolean("isGameover");
        SubMenuClass.prefs.getBoolean("levelComplete");
        SubMenuClass.prefs.getBoolean("showHole");
        SubMenuClass.prefs.getBoolean("isTargetAnimating");
        SubMenuClass.prefs.getBoolean("moveUp");
        SubMenuClass.prefs.getFloat("dt");
        SubMenuClass.prefs.getFloat("_timer");
        SubMenuClass.prefs.getFloat("targetX");
        SubMenuClass.prefs.getFloat("targetY");
        SubMenuClass.prefs.getFloat("shootTime");
        SubMenuClass.prefs.getFloat("stateTime");
        SubMenuClass.prefs.getFloat("DenyYPOS");
        SubMenuClass.prefs.getFloat("DenyYPOSmin");
        SubMenuClass.prefs.getFloat("DenyYPOSmax");
        SubMenuClass.prefs.getInteger("ss");
        SubMenuClass.prefs.getInteger("sl");
        SubMenuClass.prefs.getInteger("gameTimer");
        SubMenuClass.prefs.getInteger("target");
        SubMenuClass.prefs.getInteger("blockSpeed");
        SubMenuClass.prefs.getInteger("seconds");
        SubMenuClass.prefs.getInteger("midPointY");
        SubMenuClass.prefs.getInteger("rand");
        SubMenuClass.prefs.flush();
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
        SubMenuClass.prefs.getInteger("beeX");
        SubMenuClass.prefs.getInteger("beeY");

        SubMenuClass.prefs.flush();
    }


    /**
     * Places the board at its start height with x = 50 + 50*rand, using whatever rand already
     * holds (0 on a fresh instance, giving x 50). It also arms the rise and restarts the tick
     * count. A rand outside 0 to 11 matches no case and leaves the board, DenyYPOS and moveUp
     * unchanged.
     */
    void setStartPosition(){
        showHole = false;
        // The board starts 3.2 board heights below midPointY, mostly under the screen, and comes
        // to rest one board height below it.
        DenyYPOSmin=midPointY- enemyDummyTexture.getHeight() - enemyDummyTexture.getHeight()*2.2f;
        DenyYPOSmax=midPointY- enemyDummyTexture.getHeight();
        System.out.println("RRRRRRRRRRRRRRRR "+rand);
        switch (rand){
            case 0:

                enemyDummySprite.setPosition(50,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 1:
                enemyDummySprite.setPosition(100,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 2:
                enemyDummySprite.setPosition(150,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 3:
                enemyDummySprite.setPosition(200,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 4:
                enemyDummySprite.setPosition(250,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 5:
                enemyDummySprite.setPosition(300,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 6:
                enemyDummySprite.setPosition(350,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 7:
                enemyDummySprite.setPosition(400,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 8:
                enemyDummySprite.setPosition(450,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 9:
                enemyDummySprite.setPosition(500,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 10:
                enemyDummySprite.setPosition(550,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 11:
                enemyDummySprite.setPosition(600,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
        }
        seconds= 0;
    }
    /**
     * Draws rand from 0 to 11 and moves the board there at its start height. Spots match
     * setStartPosition except for rand 0 and 1, which give x 125 and 110; rand 2 to 11 give
     * 50*(rand+1), so rand 7 gives 400. Clearing showHole and seconds makes the new board hittable
     * and gives it the full five ticks.
     */
    void setRandomPosition(){
        showHole = false;
        DenyYPOSmin=midPointY- enemyDummyTexture.getHeight() - enemyDummyTexture.getHeight()*2.2f;
        DenyYPOSmax=midPointY- enemyDummyTexture.getHeight();

        // nextInt(12) returns 0 to 11, so every draw matches one of the twelve cases.
        rand =rn.nextInt(12);
        System.out.println("RRRRRRRRRRRRRRRR "+rand);
        switch (rand){
            case 0:

                enemyDummySprite.setPosition(125,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 1:
                enemyDummySprite.setPosition(110,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 2:
                enemyDummySprite.setPosition(150,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 3:
                enemyDummySprite.setPosition(200,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 4:
                enemyDummySprite.setPosition(250,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 5:
                enemyDummySprite.setPosition(300,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 6:
                enemyDummySprite.setPosition(350,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 7:
                enemyDummySprite.setPosition(400,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 8:
                enemyDummySprite.setPosition(450,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 9:
                enemyDummySprite.setPosition(500,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 10:
                enemyDummySprite.setPosition(550,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
            case 11:
                enemyDummySprite.setPosition(600,DenyYPOSmin);
                DenyYPOS = DenyYPOSmin;
                moveUp =true;
                break;
        }
        seconds= 0;
    }

    /**
     * Builds everything render needs, in order: camera and viewport, assets, batch, stage as input
     * processor, sprites, crosshair actor, board, animation and buttons. It then resets the
     * counters unless returning from pause, and picks a random board spot. dispose() frees all of
     * this, so show() must run again each time the screen is shown.
     */
    @Override
    public void show() {
        font = new BitmapFont(Gdx.files.internal("data/mytext.fnt"), false);
        font.setColor(Color.RED);
        camera = new OrthographicCamera();

        // The camera and StretchViewport use a fixed 800x480 world, so the hard-coded positions
        // below are in those units and the picture is stretched to fit the window.
        viewPort = new StretchViewport(800,480,camera);
        camera.viewportHeight=480;
        camera.viewportWidth=800;
        camera.position.set(camera.viewportWidth * .5f, camera.viewportHeight * .5f, 0f);
        camera.update();
        // w and h are the window size in pixels, not the 800x480 camera units. Positions built
        // from them match the camera only when the window is 800x480, so only the marker's first
        // spot, which render replaces, comes from them.
        w = Gdx.graphics.getWidth() ;
        h = Gdx.graphics.getHeight();
        midPointY = 240;
        System.out.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM "+midPointY);

        blockSpeed = 5;


        // Loading assets and textures
        loadImages();

        batch = new SpriteBatch();
        // The batch draws through this camera, and the stage built below shares the same batch.
        batch.setProjectionMatrix(camera.combined);
//        Create a sprite

        bgSprite = new Sprite(texture);
        bgSprite.setPosition(0,0);


        stage = new Stage(viewPort,batch);
        // The stage receives all touch input, so the drag listener and the buttons work; keys are
        // polled directly in render.
        Gdx.input.setInputProcessor(stage);

        blockSprite = new Sprite(blockTexture);
        blockSprite.setPosition(w/2-blockSprite.getWidth()/2,h/2-blockSprite.getHeight()/2);


        targetSprite = new Sprite(targetTexture);
        targetSprite.setPosition(400 - (targetSprite.getWidth() /2),
                midPointY - (targetSprite.getHeight() /2));

        targetSkin = new Skin();
        targetSkin.add("targetTexture", targetTexture);
        // The crosshair is also a stage actor so the drag listener can move it; render copies the
        // actor's position to targetSprite each frame.
        sourceImage = new Image(targetSkin, "targetTexture");

        sourceImage.setBounds(400 - (targetSprite.getWidth() /2),
                midPointY - (targetSprite.getHeight() /2),
                targetTexture.getWidth(),
                targetTexture.getHeight());


        stage.addActor(sourceImage);
        sourceImage.addListener(new DragListener() {
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // x and y are in the image's own coordinates, so subtracting half the size gives
                // the shift that puts the image's centre under the finger. Example: a 64-wide
                // image touched at local x 40 moves right by 40-32 = 8.
                float dx = x - sourceImage.getWidth() * .5f;
                float dy = y - sourceImage.getHeight() * .5f;
                sourceImage.setPosition(sourceImage.getX()+dx, sourceImage.getY()+dy);
            }
        });


        enemyDummySprite = new Sprite(enemyDummyTexture);
        // setStartPosition overwrites this first spot, and setRandomPosition at the end of show()
        // overwrites it again.
        enemyDummySprite.setPosition(400 - (enemyDummySprite.getWidth() /2),
                midPointY - enemyDummySprite.getHeight());

        rn=new Random();

        // Needs enemyDummyTexture and enemyDummySprite, so it must come after both are created.
        setStartPosition();
        TextureRegion[][] tmp = TextureRegion.split(targetSheet, targetSheet.getWidth() / FRAME_COLS,
                targetSheet.getHeight() / FRAME_ROWS);
        targetFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++) {
            for (int j = 0; j < FRAME_COLS; j++) {
                // Copies the 2D split, row by row, into the flat frame array that the Animation
                // takes.
                targetFrames[index++] = tmp[i][j];
            }
        }
        targetAnimation = new Animation<TextureRegion>(0.025f, targetFrames);


// add and position shoot button
        shootButSkin = new Skin();
        // The Skin holds this Texture, and Skin.dispose frees the resources it holds, so dispose()
        // releases the button texture through the skin.
        shootButSkin.add("shootButton", new Texture("data/shoot button.png"));
        shootDrawable = shootButSkin.getDrawable("shootButton");
        shootBut = new Button(shootDrawable);
        stage.addActor(shootBut);

        shootBut.setPosition(800-shootBut.getWidth()-5, 5);
        shootBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button grows by 10% while pressed and returns to its preferred size on
                // release; the other buttons repeat this pattern.
                shootBut.setSize(shootBut.getPrefWidth() * 1.1f, shootBut.getPrefHeight() * 1.1f);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                shootBut.setSize(shootBut.getPrefWidth(),shootBut.getPrefHeight());
                    if (MainMenuScreen.isSoundOn){
                        gunSound.play(1);
                    }
                    // Every release plays the shot and restarts the 200 ms flash. A hit is only
                    // recorded while the crosshair overlaps the board, and a miss changes no
                    // counter.
                    shootButtonclicked=true;
                    shootTime = 0;
                if(isTargetAnimating){
                    showHole = true;
                }
            }
        });

// add and position next level button
        nextButSkin = new Skin();
        nextButSkin.add("nextButton", new Texture("data/next.png"));
        nextDrawable = nextButSkin.getDrawable("nextButton");
        nextBut = new Button(nextDrawable);
        stage.addActor(nextBut);

        nextBut.setPosition(800-nextBut.getWidth()-5, 200);
        nextBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                nextBut.setSize(nextBut.getPrefWidth() * 1.1f, nextBut.getPrefHeight() * 1.1f);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                nextBut.setSize(nextBut.getPrefWidth(), nextBut.getPrefHeight());
                // Next does nothing until the round is won. It shares the spot at y 200 with the
                // replay button, and both start hidden.
                if(levelComplete){
                    dispose();
                    shootingMain.setScreen(shootingMain.levelEasy);
                }
            }
        });
        nextBut.setVisible(false);

// add and position replay button
        replayButSkin = new Skin();
        replayButSkin.add("replayButton", new Texture("data/replay.png"));
        replayDrawable = replayButSkin.getDrawable("replayButton");
        replayBut = new Button(replayDrawable);
        stage.addActor(replayBut);

        replayBut.setPosition(800-replayBut.getWidth()-5, 200);
        replayBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                replayBut.setSize(replayBut.getPrefWidth() * 1.1f, replayBut.getPrefHeight() * 1.1f);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                replayBut.setSize(replayBut.getPrefWidth(), replayBut.getPrefHeight());
                    if (isGameover) {
                        resetGame();
                    }
            }
        });
        replayBut.setVisible(false);

// add and position pause button
        pauseButSkin = new Skin();
        pauseButSkin.add("pauseButton", new Texture("data/pause.png"));
        pauseDrawable = pauseButSkin.getDrawable("pauseButton");
        pauseBut = new Button(pauseDrawable);
        stage.addActor(pauseBut);

        // Placed at the right edge with its top 5 units plus one button height below the top of
        // the screen.
        pauseBut.setPosition(800-pauseBut.getWidth()-5, 480-pauseBut.getHeight()*2-5);
        pauseBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pauseBut.setSize(pauseBut.getPrefWidth() * 1.1f, pauseBut.getPrefHeight() * 1.1f);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pauseBut.setSize(pauseBut.getPrefWidth(),pauseBut.getPrefHeight());

                // Saves the fields before dispose() frees the resources. Setting gamePaused makes
                // the next show() keep the counters instead of calling resetGame.
                saveGameStates();
                dispose();
                MainMenuScreen.level=0;
                gamePaused = true;
                shootingMain.setScreen(shootingMain.pauseScreen);

            }
        });

// add and position skip button
        skipButSkin = new Skin();
        skipButSkin.add("skipButton", new Texture("data/skip.png"));
        skipDrawable = skipButSkin.getDrawable("skipButton");
        skipBut = new Button(skipDrawable);
        stage.addActor(skipBut);

        // x of -20 puts part of the button off the left edge; its height offset uses the pause
        // button's height.
        skipBut.setPosition(-20, 480-pauseBut.getHeight());
        skipBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                skipBut.setSize(skipBut.getPrefWidth() * 1.1f, skipBut.getPrefHeight() * 1.1f);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                skipBut.setSize(skipBut.getPrefWidth(),skipBut.getPrefHeight());
                // Skip leaves the practice round the same way a win does, through
                // SubMenuClass.practice and setLevel, but it does not need levelComplete first.
                SubMenuClass.practice = true;
                SubMenuClass.setLevel();
                dispose();
                shootingMain.setScreen(shootingMain.levelEasy);

            }
        });
        // When returning from pause, resetGame is skipped, so target, sl and the other counters
        // keep the values the fields already hold. The call below still moves the board to a new
        // random spot.
        if(!gamePaused){
            resetGame();
        }
        // stateTime restarts so the marker animation begins at its first frame.
        stateTime = 0f;
setRandomPosition();

    }

    /**
     * This sets the counters back to a fresh round and returns the crosshair to the centre,
     * but it does not move the board.
     */
    private void resetGame(){

        // Clearing sl lets the win sound play again in the next round.
        sl =0;
        ss=0;
        target = 10;

        gameTimer = 60;
        shootTime = 0f;
        stateTime = 0f;
        replayBut.setVisible(false);
        nextBut.setVisible(false);
        isGameover = false;
        levelComplete = false;
        sourceImage.setPosition(400 - (targetSprite.getWidth() /2),
                midPointY - (targetSprite.getHeight() /2));
    }

    @Override
    public void resize(int width, int height) {
        // Passing false as centerCamera keeps the camera at the (400, 240) set in show(), while
        // the stretch viewport maps the 800x480 world onto the new window size.
        stage.getViewport().update(width,height,false);
    }

    private OrthographicCamera camera;

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Frees the batch, stage, font, scene textures, sounds and button skins, along with the
     * textures those skins hold. Every screen switch in this class calls it first, so render must
     * not run on this instance again until show() has recreated them.
     */
    @Override
    public void dispose() {
        System.out.println("DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
        batch.dispose();
        texture.dispose();
        textureBgFront.dispose();
        blockTexture.dispose();
        targetTexture.dispose();
        enemyDummyTexture.dispose();
        targetSheet.dispose();
        Hole.dispose();
        font.dispose();
        stage.dispose();

        gunTexture.dispose();
        nextTexture.dispose();
        fireTexture.dispose();
        clockTexture.dispose();
        gameOverTexture.dispose();
        gameWinTexture.dispose();
        gunSound.dispose();
        levelCompletedSound.dispose();
        gameoverSound.dispose();
        shootButSkin.dispose();
        nextButSkin.dispose();
        replayButSkin.dispose();
        pauseButSkin.dispose();
        skipButSkin.dispose();

    }
}
