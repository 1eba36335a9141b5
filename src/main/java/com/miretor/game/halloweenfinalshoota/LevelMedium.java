/*
 * Runs one timed level of a shooting game: the player aims a crosshair by dragging it or with the
 * arrow keys, and a shot marks a hit only if the crosshair's block rectangle overlapped the
 * current creature's hit rectangle on the last frame. show() loads the assets and builds the stage
 * with the draggable crosshair image and four buttons, then render() runs every frame. Each frame
 * adds to a millisecond timer; once a second it counts down the 50-second clock, scores a pending
 * hit and moves the creature to a new spot through setRandomPosition. Fifteen scored hits win the
 * level and show the next button, while running out of time ends the game and shows replay.
 * Buttons, render and saveGameStates all read and write the same instance fields. The pause, next
 * and back paths call dispose before switching screens, so show() must run again before this
 * screen renders.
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

public class LevelMedium implements Screen {

    /**
     * Used only to switch to the next level or to the pause screen.
     */
    ShootingMain shootingMain;
    
    ArrayList<Sprite> EnymySprite=new ArrayList<Sprite>();
    /**
     * Seven creature textures loaded from data/0.png to data/6.png in order, so list index equals
     * enemyNo and enemyNo must stay in 0..6.
     */
    ArrayList<Texture> EnymyTextureSprite=new ArrayList<Texture>();

    /**
     * Hit area of the current creature. setRandomPosition sizes and places it for each spot, and
     * the end of render tests it against blockSprite's bounds.
     */
    Rectangle creatureRect;

    SpriteBatch spriteBatch;
    private Texture gunTexture;

    private BitmapFont font;

    private OrthographicCamera camera;
    private StretchViewport viewPort;

    private Skin targetSkin;
    private Image sourceImage;

    private Stage stage;
    private Sound gunSound, gunSound0, gunSound1, gunSound2, gunSound3, gunSound4, gunSound5, levelCompletedSound, gameoverSound;
    private Music Bgmusic;

    /**
     * Set by a shot that lands while the crosshair overlaps the creature. While set, render hides
     * the crosshair, draws the wound texture and forces seconds to 4 so the next one-second tick
     * scores the hit; setRandomPosition clears it.
     */
    protected boolean showHole;

    private Sprite sprite;
    float w, h;

    private Skin shootButSkin;
    private Drawable shootDrawable;
    Button shootBut;

    private Skin replayButSkin;
    private Drawable replayDrawable;
    private Button replayBut;

    private Skin nextButSkin;
    private Drawable nextDrawable;
    private Button nextBut;

    private Skin pauseButSkin;
    private Drawable pauseDrawable;
    private Button pauseBut;

    private Texture texture;
    private Sprite bgSprite;
    private Texture blockTexture;
    private Texture targetTexture;
    Texture targetSheet;
    private Sprite blockSprite;
    private Sprite targetSprite;
    /**
     * Scratch values for the keyboard movement in render; they are also written by saveGameStates.
     */
    private float targetX, targetY;
    private Texture LifeBarRedTexture, LifeBarBGTexture2, LifeBarBGTexture1, LifeBarBluePieceTexture;
    private Texture LifeBarGreenTexture;
    private BitmapFont fontDigital;

    Animation targetAnimation;
    TextureRegion[] targetFrames;

    private Texture clockTexture, owlTexture, gameOverTexture, gameWinTexture;
    private Animation OwlAnimation, SnakeAnimation;
    private TextureRegion[] OwlFrames, SnakeFrames;
    private TextureRegion currentOwlFrame, currentSnakeFrame;
    private static final int OWL_FRAME_COLS = 5, OWL_FRAME_ROWS = 2, SNACK_FRAME_COLS = 3, SNACK_FRAME_ROWS = 10;
    float stateTime;

    private static final int FRAME_COLS = 1, FRAME_ROWS_BAT = 3;
    private TextureRegion[] birdBatFrames;
    private Texture birdBlackSheet;
    private static final int BIRD_FRAME_COLS = 5, BIRD_FRAME_ROWS = 1;

    /**
     * True from a shoot-button release until render clears it about 200 ms later; while true the
     * fire texture is drawn over the crosshair.
     */
    private boolean shootButtonclicked;
    /**
     * Milliseconds since the last shot, grown each frame by dt * 1000.
     */
    private float shootTime;

    private float dt;

    private Texture kabra1Texture, kabra2Texture, kabra3Texture, kabra4Texture, gateTexture, smok1Texture, smok2Texture;

    /**
     * With FRAME_COLS = 1, the target sheet is split into two stacked frames.
     */
    private static final int FRAME_ROWS = 2;
    /**
     * Draw position of the current creature; setRandomPosition overwrites both values for each
     * spot.
     */
    float enemyX=282, enemyY=220;

    private Texture fireTexture;
    private Texture gameOverBloodTexture;
    private Texture treeTexture;
    private boolean isRighttMove;
    /**
     * Sway direction flags for setTreeAngle; the sway starts moving toward 0.
     */
    private boolean isLefttMove = true;
    private boolean isGameover;
    /**
     * Previous spot index, kept so setRandomPosition can avoid picking the same spot twice in a
     * row.
     */
    private int lastno;
    private boolean up;
    /**
     * sl and ss are once-only guards for the win and game-over branches of render, so the
     * interstitial and the end sound play once; resetGame and the replay handler set them back to
     * 0.
     */
    private int sl;
    private int ss;
    /**
     * Seconds left in the round, lowered by one on each one-second tick.
     */
    int gameTimer = 50;
    /**
     * Hits still needed to win. Each scored hit lowers it by 1 and moves redBarX 11 px left, so 15
     * hits move the red strip from 700 to 535.
     */
    int target = 15;
    /**
     * Index of the creature texture in EnymyTextureSprite; the shoot handler also uses it to pick
     * the shot sound.
     */
    int enemyNo;
    private int redBarX = 700;
    private Texture nextTexture;
    private Texture hole;
    private Texture cementrySheet;
    TextureRegion currentTargetFrame;
    private boolean moveLeft;
    /**
     * Ticks since the creature was placed. Counting from 0, four ticks bring it to 4 and the fifth
     * tick scores and moves the creature, so an unshot creature stays about five seconds.
     */
    private int seconds;
    /**
     * Keyboard speed factor: 25 * 5 gives 125 px per second.
     */
    private int blockSpeed;
    /**
     * Recomputed at the end of each render from the overlap test, so a shot uses the result from
     * the frame before the touch was handled.
     */
    boolean isTargetAnimating;
    /**
     * Milliseconds since the last one-second tick.
     */
    private float _timer;
    /**
     * Ticks since game over, used to delay the game-over picture.
     */
    private int bloodTime;
    private float owlY = 250;
    /**
     * The owl starts at one tenth of its 90 px frame size and grows in render.
     */
    private float owlZx = .1f;
    private float owlZy = .1f;
    private float owlX = 400;
    float treeAngle;
    boolean levelComplete;
    private boolean showGameOver;
    /**
     * glViewport is declared here but never assigned or read in this class.
     */
    private Rectangle glViewport;
    private static final int FLOWER_FRAME_COLS=3,FLOWER_FRAME_ROWS=1;
    private static final int CEMENTRY_FRAME_COLS=1,CEMENTRY_FRAME_ROWS=3;

    /**
     * Static, so it survives the screen being disposed. When true, show() skips resetGame and the
     * round's counters carry over.
     */
    public static boolean gamePaused;

    /**
     * Vertical centre of the 480-unit virtual height.
     */
    int midPointY;
    ActionResolver actionResolver;


    /**
     * Only stores the collaborators; all assets are created in show().
     */
    public LevelMedium(ShootingMain shootingMain, ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
        this.shootingMain=shootingMain;
    }


    /**
     * Creates every texture, sound and the digital font that dispose later releases. Music starts
     * only when sound is on, but looping is set either way so later play() calls in resetGame or
     * resume also loop.
     */
    private void loadImages() {


        kabra1Texture = new Texture(Gdx.files.internal("data/33.png"));
        kabra2Texture = new Texture(Gdx.files.internal("data/44.png"));
        kabra3Texture = new Texture(Gdx.files.internal("data/55.png"));
        kabra4Texture = new Texture(Gdx.files.internal("data/66.png"));
        gateTexture = new Texture(Gdx.files.internal("data/gate.png"));
        smok1Texture = new Texture(Gdx.files.internal("data/smoke 1.png"));
        smok2Texture = new Texture(Gdx.files.internal("data/smoke 2.png"));
        texture = new Texture(Gdx.files.internal("data/bg2.png"));
        blockTexture = new Texture(Gdx.files.internal("data/targethol.png"));
        targetTexture = new Texture(Gdx.files.internal("data/target2.png"));
        targetSheet = new Texture(Gdx.files.internal("data/target.png"));
        hole = new Texture(Gdx.files.internal("data/creatureblood.png"));
        gunTexture = new Texture(Gdx.files.internal("data/gun.png"));
        nextTexture = new Texture(Gdx.files.internal("data/next.png"));
        // File data/i.png lands at list index i, which is what enemyNo indexes.
        for(int i=0;i<7;i++)
            EnymyTextureSprite.add( new Texture(Gdx.files.internal("data/"+i+".png")));
        
        fireTexture = new Texture(Gdx.files.internal("data/fire.png"));
        birdBlackSheet = new Texture(Gdx.files.internal("data/birdwhite.png"));
        treeTexture = new Texture(Gdx.files.internal("data/medium level tree.png"));
        cementrySheet = new Texture(Gdx.files.internal("data/cemetry.png"));
        LifeBarBGTexture1 = new Texture(Gdx.files.internal("data/new creature life bar with face.png"));
        LifeBarBGTexture2 = new Texture(Gdx.files.internal("data/new creature life bar.png"));
        LifeBarGreenTexture = new Texture(Gdx.files.internal("data/new creature life bar green strip.png"));
        LifeBarRedTexture = new Texture(Gdx.files.internal("data/new creature life bar red strip.png"));
        LifeBarBluePieceTexture = new Texture(Gdx.files.internal("data/blue piece.png"));
        clockTexture = new Texture(Gdx.files.internal("data/clock-icon.png"));
        owlTexture = new Texture(Gdx.files.internal("data/owl.png"));
        gameOverTexture = new Texture(Gdx.files.internal("data/game over thumb.png"));
        gameOverBloodTexture = new Texture(Gdx.files.internal("data/blood.png"));
        gameWinTexture = new Texture(Gdx.files.internal("data/Game win.png"));

        gunSound = Gdx.audio.newSound(Gdx.files.internal("data/gunshot.wav"));
        gameoverSound = Gdx.audio.newSound(Gdx.files.internal("data/Final Game over.ogg"));
        levelCompletedSound = Gdx.audio.newSound(Gdx.files.internal("data/level complete.ogg"));
        gunSound0 = Gdx.audio.newSound(Gdx.files.internal("data/s1.ogg"));
        gunSound1 = Gdx.audio.newSound(Gdx.files.internal("data/s2.ogg"));
        gunSound2 = Gdx.audio.newSound(Gdx.files.internal("data/s3.ogg"));
        gunSound3 = Gdx.audio.newSound(Gdx.files.internal("data/s4.ogg"));
        gunSound4 = Gdx.audio.newSound(Gdx.files.internal("data/s5.ogg"));
        gunSound5 = Gdx.audio.newSound(Gdx.files.internal("data/s6.ogg"));
        Bgmusic = Gdx.audio.newMusic(Gdx.files.internal("data/Final BG1.ogg"));


        fontDigital = new BitmapFont(Gdx.files.internal("data/digital.fnt"), false);

        if(MainMenuScreen.isSoundOn ) {
            Bgmusic.play();
        }
        Bgmusic.setLooping(true);
        // Hides banner ads through the platform hook when the level's assets are loaded.
        actionResolver.hideBannerAds(5);

    }


    /**
     * Builds the camera, the assets, the animations, the stage and its buttons, then starts or
     * resumes the round. loadImages must run before the sprites below, which need its textures,
     * and rn must exist before the final setRandomPosition call.
     */
    @Override
    public void show() {

        font = new BitmapFont(Gdx.files.internal("data/font1.fnt"), false);
        font.setColor(Color.RED);
        
        camera = new OrthographicCamera();
        // All positions in this class are in these 800x480 virtual units; the viewport stretches
        // them to the real screen.
        viewPort = new StretchViewport(800, 480, camera);
        camera.viewportHeight = 480;
        camera.viewportWidth = 800;

        // Centring the camera on half the virtual size puts (0,0) at the bottom-left corner.
        camera.position.set(camera.viewportWidth * .5f, camera.viewportHeight * .5f, 0f);
        camera.update();
        // These are real screen pixels, not the 800x480 virtual size. They only give first
        // positions that render replaces at once.
        w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();


        midPointY=240;
        System.out.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM "+midPointY);

        // Must come before any sprite or animation below, which read the textures it creates.
        loadImages();


        batch = new SpriteBatch();
        // The stage is given this same batch, so render always ends the batch before stage.draw().
        batch.setProjectionMatrix(camera.combined);
        bgSprite = new Sprite(texture);
        bgSprite.setPosition(0, 0);

        stage = new Stage(viewPort, batch);

        blockSprite = new Sprite(blockTexture);
        // First placement only; render moves blockSprite onto the crosshair centre every frame.
        blockSprite.setPosition(w / 2 - blockSprite.getWidth() / 2, h / 2 - blockSprite.getHeight() / 2);
        blockSpeed = 5;

        targetSprite = new Sprite(targetTexture);
        // The sprite and the draggable image start at the same spot, centred on (400, 240). The
        // image is what the player moves, and render copies its position into targetSprite each
        // frame.
        targetSprite.setPosition(400 - targetSprite.getWidth() / 2, midPointY - targetSprite.getHeight() / 2);

        targetSkin = new Skin();
        targetSkin.add("targetTexture", targetTexture);
        sourceImage = new Image(targetSkin, "targetTexture");
        sourceImage.setBounds(400 - targetSprite.getWidth() / 2, midPointY - targetSprite.getHeight() / 2, targetTexture.getWidth(), targetTexture.getHeight());
        stage.addActor(sourceImage);
        sourceImage.addListener(new DragListener() {
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                // x and y are local to the image, so subtracting half its size moves the image
                // centre onto the pointer. For a 100-wide image dragged at local x = 70, deltaX is
                // 20 and the image shifts 20 right.
                float deltaX = x - sourceImage.getWidth() * .5f;
                float deltaY = y - sourceImage.getHeight() * .5f;
                sourceImage.setPosition(sourceImage.getX() + deltaX, sourceImage.getY() + deltaY);
            }


        });
        // Splits the sheet into a grid of FRAME_ROWS by FRAME_COLS regions; the loop below
        // flattens it row by row.
        TextureRegion[][] tmp = TextureRegion.split(targetSheet, targetSheet.getWidth() / FRAME_COLS, targetSheet.getHeight() / FRAME_ROWS);

        targetFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];

        int ii = 0;
        for (int i = 0; i < FRAME_ROWS; i++) {

            for (int j = 0; j < FRAME_COLS; j++) {

                targetFrames[ii++] = tmp[i][j];
            }

        }

        // Each frame lasts 0.025 s, but render asks with stateTime / 8, so each frame shows for
        // 0.2 s on screen.
        targetAnimation = new Animation(0.025f, targetFrames);


       /*Bird animation*/
        TextureRegion[][] birdSplitAnim = TextureRegion.split(birdBlackSheet, (birdBlackSheet.getWidth()) / BIRD_FRAME_COLS, (birdBlackSheet.getHeight()) / BIRD_FRAME_ROWS);

        // One row of five bird frames.
        birdBatFrames = new TextureRegion[BIRD_FRAME_COLS * BIRD_FRAME_ROWS];

        ii = 0;
        for (int i = 0; i < BIRD_FRAME_ROWS; i++) {
            for (int j = 0; j < BIRD_FRAME_COLS; j++) {
            	System.out.println("iiiiiiiiiiii "+ii);
                birdBatFrames[ii++] = birdSplitAnim[i][j];
                System.out.println("aaaaaaaaaiiiiiiiiiiii "+ii);
            }

        }
        
        // Five Animation objects over the same frame array, one for each of the birds
        // birdX0..birdX4. dispose clears the list so the next show() rebuilds exactly five.
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));

        /*Snake animation*/
        TextureRegion[][] SnakeSplitAnim = TextureRegion.split(cementrySheet, (cementrySheet.getWidth()) / CEMENTRY_FRAME_COLS, (cementrySheet.getHeight()) / CEMENTRY_FRAME_ROWS);

        SnakeFrames = new TextureRegion[CEMENTRY_FRAME_COLS * CEMENTRY_FRAME_ROWS];

        ii = 0;
        for (int i = 0; i < CEMENTRY_FRAME_ROWS; i++) {
            for (int j = 0; j < CEMENTRY_FRAME_COLS; j++) {

                SnakeFrames[ii++] = SnakeSplitAnim[i][j];


            }

        }
        // Three cemetery frames at 0.2 s each; render passes stateTime / 2, so each frame shows
        // for 0.4 s.
        SnakeAnimation = new Animation(0.2f, SnakeFrames);

        // Random source for setRandomPosition, which the end of show() calls.
        rn = new Random();
        /*-----------------------------shotButton---------------------------------*/
        shootButSkin = new Skin();
        // Textures added to a skin are released when the skin is disposed in dispose().
        shootButSkin.add("shootButton", new Texture("data/shoot button.png"));

        shootDrawable = shootButSkin.getDrawable("shootButton");

        shootBut = new Button(shootDrawable);

        stage.addActor(shootBut);
        // Bottom-right corner with a 5-unit margin.
        shootBut.setPosition(800 - shootBut.getWidth() - 5, 5);


        shootBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                // Grows the button by 10% while pressed. Returning true is what makes the stage
                // deliver the matching touchUp to this listener.
                shootBut.setSize(shootBut.getPrefWidth() * 1.1f, shootBut.getPrefHeight() * 1.1f);

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                // Restores the size on release; the shot itself happens on release, not on press.
                shootBut.setSize(shootBut.getPrefWidth(), shootBut.getPrefHeight());
                // Shots are ignored once the game is over or the level is won.
                if(!isGameover && !levelComplete) {
                    if(MainMenuScreen.isSoundOn ) {
                        // The sound follows the current creature; creature 6 reuses gunSound0, and
                        // any other value plays nothing.
                        switch (enemyNo) {
                        case 0:
                            gunSound0.play(2);
                            break;

                        case 1:
                            gunSound1.play(2);
                            break;

                        case 2:
                            gunSound2.play(2);
                            break;

                        case 3:
                            gunSound3.play(2);
                            break;

                        case 4:
                            gunSound4.play(2);
                            break;

                        case 5:
                            gunSound5.play(2);
                            break;
                            
                        case 6:
                            gunSound0.play(2);
                            break;

                    }
                    }
                    // Every shot sends the owl and birds off from the next preset start point.
                    resetBirdPosition();
                    shootButtonclicked = true;
                    // Restarting shootTime makes render clear shootButtonclicked about 200 ms
                    // later.
                    shootTime = 0;
                    // A hit counts only if the crosshair overlapped the creature in the last
                    // rendered frame.
                    if (isTargetAnimating)
                        showHole = true;
                }
            }
        });


     /* --------------------------Next button --------------------------------*/
        nextButSkin = new Skin();
        nextButSkin.add("nextButton", new Texture("data/next.png"));

        nextDrawable = nextButSkin.getDrawable("nextButton");

        nextBut = new Button(nextDrawable);

        stage.addActor(nextBut);

        // Shares its place with the replay button; next is shown on a win, replay on game over.
        nextBut.setPosition(800 - nextBut.getWidth() - 5, 200);


        nextBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                nextBut.setSize(nextBut.getPrefWidth() * 1.1f, nextBut.getPrefHeight() * 1.1f);


                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                nextBut.setSize(nextBut.getPrefWidth(), nextBut.getPrefHeight());
                // Acts only after a win. dispose releases this screen's assets before the switch
                // to the next level.
                if (levelComplete) {

                    replayBut.setVisible(false);


                    dispose();
                    shootingMain.setScreen(shootingMain.levelHard);

                }

            }
        });

        // Hidden until render detects the win.
        nextBut.setVisible(false);
   /* --------------------------replay button --------------------------------*/
        replayButSkin = new Skin();

        replayButSkin.add("replayButton", new Texture("data/replay.png"));

        replayDrawable = replayButSkin.getDrawable("replayButton");

        replayBut = new Button(replayDrawable);

        stage.addActor(replayBut);

        replayBut.setPosition(800 - replayBut.getWidth() - 5, 200);


        replayBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                replayBut.setSize(replayBut.getPrefWidth() * 1.1f, replayBut.getPrefHeight() * 1.1f);


                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                replayBut.setSize(replayBut.getPrefWidth(), replayBut.getPrefHeight());

                // Acts only after game over. resetGame repeats most of the resets below; the extra
                // steps here bring back the pause button, which game over hid.
                if (isGameover) {


                    pauseBut.setVisible(true);

                    resetGame();
                    showGameOver = false;
                    bloodTime = 0;
                    if(Bgmusic != null && MainMenuScreen.isSoundOn ) {
                        Bgmusic.play();
                    }

                    ss = 0;
                    sl = 0;

                    target = 15;
                    redBarX = 700;
                    gameTimer = 50;
                    shootTime = 0;

                    stateTime = 0f;

                    replayBut.setVisible(false);
                    nextBut.setVisible(false);


                    isGameover = false;
                    levelComplete = false;

                    // render overwrites targetSprite with sourceImage's position on the next
                    // frame, so where the crosshair appears is decided by the image position that
                    // resetGame sets.
                    targetSprite.setPosition(400 - targetSprite.getWidth() / 2, h / 2 - targetSprite.getHeight() / 2);

               
                }


            }
        });

        // Hidden until the clock runs out.
        replayBut.setVisible(false);

 /* --------------------------pause button --------------------------------*/
        pauseButSkin = new Skin();
        pauseButSkin.add("pauseButton", new Texture("data/pause.png"));

        pauseDrawable = pauseButSkin.getDrawable("pauseButton");

        pauseBut = new Button(pauseDrawable);

        stage.addActor(pauseBut);

        // Right edge, two button heights plus 5 units below the top.
        pauseBut.setPosition(800 - pauseBut.getWidth() - 5, 480 - pauseBut.getHeight() * 2 - 5);


        pauseBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                pauseBut.setSize(pauseBut.getPrefWidth() * 1.1f, pauseBut.getPrefHeight() * 1.1f);


                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                pauseBut.setSize(pauseBut.getPrefWidth(), pauseBut.getPrefHeight());
                // gamePaused makes the next show() skip resetGame so the counters kept in this
                // object carry over. saveGameStates also writes them to preferences, and dispose
                // releases the assets, which show() loads again.
                gamePaused=true;
				saveGameStates();
				dispose();
				MainMenuScreen.level=2;
                shootingMain.setScreen(shootingMain.pauseScreen);


            }
        });


        /* --------------------------end pause button --------------------------------*/


       /* OWL animation*/
        TextureRegion[][] splitAnim = TextureRegion.split(owlTexture, (owlTexture.getWidth()) / OWL_FRAME_COLS, (owlTexture.getHeight()) / OWL_FRAME_ROWS);

        // Five columns by two rows give ten owl frames. With stateTime / 5, each shows for 0.125
        // s, a 1.25 s loop.
        OwlFrames = new TextureRegion[OWL_FRAME_COLS * OWL_FRAME_ROWS];

        ii = 0;
        for (int i = 0; i < OWL_FRAME_ROWS; i++) {
            for (int j = 0; j < OWL_FRAME_COLS; j++) {

                OwlFrames[ii++] = splitAnim[i][j];


            }

        }

        OwlAnimation = new Animation(0.025f, OwlFrames);
        // Placeholder 32x20 box at the origin; the setRandomPosition call at the end of show()
        // replaces it.
        creatureRect = new Rectangle(0, 0, 32, 20);
        stateTime = 0f;
        // Coming back from pause keeps the round's counters; otherwise the round starts fresh.
        if(!gamePaused)
        	resetGame();
        // The stage receives touches for the buttons and the drag; render polls the keyboard
        // directly.
        Gdx.input.setInputProcessor(stage);

        // Places the first creature, which also clears showHole and restarts the seconds count.
        setRandomPosition();
    }

    /**
     * Spot index 0..11 from setRandomPosition; render also reads it to draw spot 8 on its own
     * layer.
     */
    int rand;

    /**
     * Puts the round back to its start values: 50 seconds, 15 hits to go, red strip at 700, end
     * buttons hidden and the crosshair centred. It restarts the music only if sound is on, and it
     * leaves the creature where it is.
     */
    private void resetGame() {

        showGameOver = false;
        bloodTime = 0;
        if(Bgmusic != null && MainMenuScreen.isSoundOn ) {
            Bgmusic.play();
        }
        ss = 0;
        sl = 0;
        target = 15;
        redBarX = 700;
        gameTimer = 50;
        shootTime = 0;
        stateTime = 0f;

        replayBut.setVisible(false);
        nextBut.setVisible(false);

        isGameover = false;
        levelComplete = false;


        // Moving the image is enough, because targetSprite follows it in render.
        sourceImage.setPosition(400 - targetSprite.getWidth() / 2, midPointY - targetSprite.getHeight() / 2);


        replayBut.setVisible(false);

    }


    /**
     * Resets the owl to scale 0.1 at y 250 and puts all five birds at one shared start point
     * chosen by posBird; render then spreads them out by their different speeds. For example,
     * posBird 2 puts the owl at x 500 and every bird at (700, 400), then advances posBird to 3.
     */
    void resetBirdPosition() {
        owlZx = 0.1f;
        owlZy = 0.1f;
        owlY = 250;
        // Flips on every call; saveGameStates writes the value.
        if (moveLeft)
            moveLeft = false;
        else
            moveLeft = true;
        switch (posBird) {
            case 0:
                owlX = 300;
                birdX0 = 400;
                birdY0 = 400;
                birdX1 = 400;
                birdY1 = 400;
                birdX2 = 400;
                birdY2 = 400;
                birdX3 = 400;
                birdY3 = 400;
                birdX4 = 400;
                birdY4 = 400;
                break;
            case 1:
                owlX = 200;
                birdX0 = 600;
                birdY0 = 400;
                birdX1 = 600;
                birdY1 = 400;
                birdX2 = 600;
                birdY2 = 400;
                birdX3 = 600;
                birdY3 = 400;
                birdX4 = 600;
                birdY4 = 400;
                break;
            case 2:
                owlX = 500;
                birdX0 = 700;
                birdY0 = 400;
                birdX1 = 700;
                birdY1 = 400;
                birdX2 = 700;
                birdY2 = 400;
                birdX3 = 700;
                birdY3 = 400;
                birdX4 = 700;
                birdY4 = 400;
                break;
            case 3:
                owlX = 600;
                birdX0 = 800;
                birdY0 = 400;
                birdX1 = 800;
                birdY1 = 400;
                birdX2 = 800;
                birdY2 = 400;
                birdX3 = 800;
                birdY3 = 400;
                birdX4 = 800;
                birdY4 = 400;
                break;
            case 4:
                owlX = 450;
                birdX0 = 500;
                birdY0 = 400;
                birdX1 = 500;
                birdY1 = 400;
                birdX2 = 500;
                birdY2 = 400;
                birdX3 = 500;
                birdY3 = 400;
                birdX4 = 500;
                birdY4 = 400;
                break;
            case 5:
                owlX = 350;
                birdX0 = 300;
                birdY0 = 400;
                birdX1 = 300;
                birdY1 = 400;
                birdX2 = 300;
                birdY2 = 400;
                birdX3 = 300;
                birdY3 = 400;
                birdX4 = 300;
                birdY4 = 400;
                break;
            case 6:
                owlX = 250;
                birdX0 = 200;
                birdY0 = 400;
                birdX1 = 200;
                birdY1 = 400;
                birdX2 = 200;
                birdY2 = 400;
                birdX3 = 200;
                birdY3 = 400;
                birdX4 = 200;
                birdY4 = 400;
                break;
            default:
                break;
        }
        // Cycles through the seven presets 0..6, wrapping from 6 back to 0.
        if (posBird < 6)
            posBird++;
        else
            posBird = 0;
    }


    /**
     * Called once per frame, it swings treeAngle between 0 and 3 in steps of 0.03, so about 100
     * frames per half swing. Both if blocks can run in one call: when the rightward swing reaches
     * 3 and flips direction, the left block then steps back 0.03 in the same call.
     */
    private void setTreeAngle() {
        if (isRighttMove)
            if (treeAngle < 3)
                treeAngle += 0.03;
            else {
                isRighttMove = false;
                isLefttMove = true;
            }
        if (isLefttMove)
            if (treeAngle > 0)
                treeAngle -= 0.03;
            else {
                isLefttMove = false;
                isRighttMove = true;
            }
    }

    /**
     * Filled with five entries in show(); indices 0..4 pair with birdX0..birdX4 in render.
     */
    ArrayList<Animation> birdAnimation = new ArrayList<Animation>();


    /*bird */
    int birdX0 = 200, birdY0 = 400, birdX1 = 200, birdY1 = 400, birdX2 = 200, birdY2 = 400;
    int birdX3 = 200, birdY3 = 400, birdX4 = 200, birdY4 = 400;
    Random rn;
    /**
     * Horizontal offset of the two scrolling smoke textures, starting at 0.
     */
    float beeX;

    float beeY = 202f;
    
    /**
     * Created in show() and shared with the stage, so it is disposed separately in dispose().
     */
    private SpriteBatch batch;



    /**
     * Each frame clears the screen, applies keyboard aiming, advances the timers and runs the
     * once-a-second logic. It then draws the scene back to front, moves the animated props, draws
     * the HUD and end pictures, and finally recomputes the crosshair overlap used by the next
     * shot. When back is pressed it instead saves the state and goes to the pause screen, as the
     * pause button does.
     */
    @Override
    public void render(float delta) {

    	if(!MainMenuScreen.backPressed){
        MainMenuScreen.level2=2;

        // White clear colour behind the full-screen background.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        dt = Gdx.graphics.getDeltaTime();

       

  /*--------------------------Keyboard ---------------------------*/
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            // Arrow keys move the draggable image at 25 * blockSpeed, 125 units per second;
            // targetSprite picks up the new position further down.
            targetX = sourceImage.getX();
            targetX = targetX - Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
            sourceImage.setX(targetX);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            targetX = sourceImage.getX();
            targetX = targetX + Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
            sourceImage.setX(targetX);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
            targetY = sourceImage.getY();
            targetY = targetY + Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
            sourceImage.setY(targetY);

        }
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            targetY = sourceImage.getY();
            targetY = targetY - Gdx.graphics.getDeltaTime() * 25 * blockSpeed;

            sourceImage.setY(targetY);
        }
        // Space marks a hit like the shoot button, but without the sound, the fire or the bird
        // reset.
        if (Gdx.input.isKeyPressed(Input.Keys.SPACE)) {

            if (isTargetAnimating) {
                showHole = true;
            }
        }


        _timer = _timer + dt * 1000;           //convert delta time to milliseconds
        // Shared clock for every animation; each draw divides it by its own factor.
        stateTime += Gdx.graphics.getDeltaTime();

        shootTime = shootTime + dt * 1000;


        // After 200 ms the fire stops showing; once the game has ended the flag is left as it is.
        if (shootButtonclicked && (shootTime > 200)) {
            if (!isGameover && !levelComplete) {
                shootTime = 0;
                shootButtonclicked = false;
            }
        }

        // Runs the once-a-second logic. A _timer value of 10000 or more, from a long stall, is
        // dropped without a tick.
        if (_timer >= 10000.f)
            _timer = 0.f;
        // Setting the timer to 0 rather than subtracting 1000 drops the remainder: 1016 ms becomes
        // 0, not 16.
        if (_timer >= 1000.f) {
          

            _timer = 0.f;
            // The clock stops once the level is won. A tick that finds gameTimer already at 0 ends
            // the game, so with 50 at the start, game over comes on the 51st tick.
            if (gameTimer > 0 && !levelComplete)
                gameTimer--;
            else {
                if (!levelComplete) {
                    replayBut.setVisible(true);
                    isGameover = true;

                    // ss keeps the interstitial and the game-over sound to once per game over;
                    // replay sets it back to 0.
                    if (ss == 0) {
                        pauseBut.setVisible(false);
                        actionResolver.showOrLoadInterstital();
                        ss = 1;
                        if(MainMenuScreen.isSoundOn )
                            gameoverSound.play(1);
                    }
                }
            }
            // The blood overlay shows at once, and the picture follows later: bloodTime goes 0 to
            // 1 on the tick that ends the game, 1 to 2 on the next, and the tick after that sets
            // showGameOver.
            if (isGameover) {

                if (bloodTime < 2) {
                    bloodTime = bloodTime + 1;
                } else {
                    showGameOver = true;
                }
            }
            // Either counts toward the fifth tick or, on it, scores and moves the creature.
            if (seconds < 4)
                seconds = seconds + 1;
            else {

                // A pending hit is scored here: for example target 15 becomes 14 and redBarX 700
                // becomes 689.
                if (showHole && !levelComplete && !isGameover) {
                    redBarX = redBarX - 11;
                    target--;
                }

                // Moves the creature; setRandomPosition also sets seconds back to 0 and clears
                // showHole.
                if (!levelComplete && !isGameover)
                    setRandomPosition();
            }

        }
  /* -----------------------------background ---------------------------------*/
        texture.bind();
        // Everything aimed, such as the block, the wound, the fire and the gun, is placed from
        // targetSprite, which copies the dragged image here.
        targetSprite.setPosition(sourceImage.getX(), sourceImage.getY());
        batch.begin();
        bgSprite.draw(batch);
        batch.disableBlending();
        batch.enableBlending();
        batch.end();


        batch.begin();
        // The tree is drawn without rotation at the origin, on top of the background.
        batch.draw(treeTexture, 0, 0);
        batch.end();
        batch.begin();
        //creature
        System.out.println("enemyNo  "+enemyNo +"   randddddddddddddddddddddddddddddd= "+rand);
        
        // Draw order sets depth. Most creatures go behind all the tombstone layers, enemyNo 4 goes
        // between the second and third layers, and enemyNo 2 goes in front of the last layer (at
        // spot 8, behind it). All
        // creatures are hidden once the game-over picture shows or the target is reached.
        if (enemyNo != 2 && enemyNo != 4 && enemyNo != 8
                 && !showGameOver && target >= 1)
            batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);

        // Tombstone layers are drawn back to front, from y 210 down to y 110.
        batch.draw(kabra4Texture, 0, 210);

        batch.draw(kabra3Texture, 0, 180);

        if (enemyNo == 4  && !showGameOver && target >= 1)
            batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);

        batch.draw(kabra2Texture, 0, 140);

        // Spot 8 reuses creature 2 at another place, so it is matched by rand rather than enemyNo
        // and drawn between the third and fourth layers.
        if (rand==8  && !showGameOver && target >= 1)
            batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);

        batch.draw(kabra1Texture, 0, 110);

        if (enemyNo == 2 && rand != 8 && !showGameOver && target >= 1)
            batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);

        // Two copies of the smoke, 810 units apart, scroll together with beeX.
        batch.draw(smok1Texture, beeX, 0);
        batch.draw(smok2Texture, beeX + 810, 0);
        currentSnakeFrame = (TextureRegion) SnakeAnimation.getKeyFrame(stateTime / 2, true);
        batch.draw(currentSnakeFrame, 320, 310);

        // The gate is drawn last in this batch, over the creatures and the smoke.
        batch.draw(gateTexture, 0, 0);
        batch.end();



        batch.disableBlending();
        batch.enableBlending();

        /*Draw OWL*/
        currentOwlFrame = (TextureRegion) OwlAnimation.getKeyFrame(stateTime / 5, true);


        batch.disableBlending();
        batch.enableBlending();
        batch.begin();
        // Draws the 90x90 frame scaled by owlZx and owlZy from its lower-left corner, so the owl
        // is 9 units wide at scale 0.1 and grows from there.
        batch.draw(currentOwlFrame, owlX, owlY, 0, 0, 90, 90, owlZx, owlZy, 0);
        batch.end();


        batch.begin();
        // 0.025 s frames read at stateTime / 8 show for 0.2 s each, a one-second loop over the
        // five frames.
        batch.draw((TextureRegion) birdAnimation.get(0).getKeyFrame(stateTime / 8, true), birdX0, birdY0);
        batch.draw((TextureRegion) birdAnimation.get(1).getKeyFrame(stateTime / 8, true), birdX1, birdY1);
        batch.draw((TextureRegion) birdAnimation.get(2).getKeyFrame(stateTime / 8, true), birdX2, birdY2);
        batch.draw((TextureRegion) birdAnimation.get(3).getKeyFrame(stateTime / 8, true), birdX3, birdY3);
        batch.draw((TextureRegion) birdAnimation.get(4).getKeyFrame(stateTime / 8, true), birdX4, birdY4);

   /* --------------------------target---------------------------------*/
        /* Draw Hole*/
        blockSprite.draw(batch);

        // The stage draws sourceImage after this batch, so the image must also be hidden for the
        // crosshair to vanish while a hit is shown.
        if (!showHole) {
            targetSprite.draw(batch);
            sourceImage.setVisible(true);
        } else
            sourceImage.setVisible(false);

        batch.end();

        // Runs after batch.end() because the stage draws with the same batch.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();


        // The wound sits 14 units above the crosshair's corner. Forcing seconds to 4 every frame
        // makes the next one-second tick score the hit within a second.
        if (showHole && !levelComplete) {
            batch.disableBlending();
            batch.enableBlending();
            batch.begin();
            batch.draw(hole, targetSprite.getX(), targetSprite.getY() + 14);
            batch.end();
            seconds = 4;
        }
        // Shows the animated crosshair while it overlaps the creature and no hit is pending.
        if (isTargetAnimating && !showHole) {
            currentTargetFrame = (TextureRegion) targetAnimation.getKeyFrame(stateTime / 8, true);
            batch.disableBlending();
            batch.enableBlending();
            batch.begin();
            batch.draw(currentTargetFrame, targetSprite.getX(), targetSprite.getY());
            batch.end();
        }

       /* Move birds*/
        birdX0 = (int) (birdX0 - dt * 110);
        birdY0 = (int) (birdY0 + dt * 110);
        birdX1 = (int) (birdX1 - dt * 125);
        birdY1 = (int) (birdY1 + dt * 120);
        birdX2 = (int) (birdX2 - dt * 90);
        birdY2 = (int) (birdY2 + dt * 130);
        birdX3 = (int) (birdX3 - dt * 172);
        birdY3 = (int) (birdY3 + dt * 140);
        birdX4 = (int) (birdX4 - dt * 197);
        birdY4 = (int) (birdY4 + dt * 150);
        /*owl animation*/
        owlY = owlY + dt * 70;
        owlZx = (float) (owlZx + dt / 1.5);
        owlZy = (float) (owlZy + dt / 1.5);

        // The smoke moves left at 110 units per second. Once beeX leaves the range (-1800, 807) it
        // jumps back to 804, so one pass takes about 2604 / 110, roughly 24 s.
        if (beeX < 807 && beeX > -1800)
            beeX = beeX - dt * 110;
        else
            beeX = 804;
        setTreeAngle();
        // Fire sits at a fixed height and follows the crosshair's x.
        if (shootButtonclicked) {
            batch.begin();
            batch.draw(fireTexture, targetSprite.getX() + 2, 95);
            batch.end();
        }

        batch.disableBlending();
        batch.enableBlending();
        batch.begin();
        // The gun follows the crosshair's x along the bottom edge.
        batch.draw(gunTexture, targetSprite.getX() - 28, -25);
        batch.end();

        // Puts the block's corner 3 units left of and below the crosshair centre. The block was
        // already drawn this frame at its old spot, so this new position is used first by the
        // overlap test at the end of this frame.
        blockSprite.setPosition((targetSprite.getX() - 3) + targetSprite.getWidth() / 2, (targetSprite.getY() - 3) + targetSprite.getHeight() / 2);


        batch.disableBlending();
        batch.enableBlending();
        batch.begin();
        // Life bar layers: two backgrounds, then the red strip, whose x drops 11 units per hit,
        // then the blue piece drawn on top at x 530.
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

        batch.begin();
        // The text starts at the clock icon's x; the leading spaces push the number to the right
        // of it.
        fontDigital.draw(batch, "       : " + gameTimer, 10, 460 + 10);
        batch.end();

        // Runs every frame while target is below 1. sl keeps the interstitial and the sound to
        // once, and levelComplete stops the countdown, the scoring, the creature moves and any
        // further shots.
        if (target < 1) {
            pauseBut.setVisible(false);
            if(Bgmusic != null){
                Bgmusic.pause();
            }
          
            if (sl == 0) {
                actionResolver.showOrLoadInterstital();
                sl = 1;
                if(MainMenuScreen.isSoundOn )
                    levelCompletedSound.play(1);
            }
            batch.begin();
            batch.draw(gameWinTexture, 400 - gameWinTexture.getWidth() / 2, 240 - gameWinTexture.getHeight() / 2);

            batch.end();

            levelComplete = true;
            SubMenuClass.normal = true;
           
            // Called on every frame while the win picture is showing, not just once.
            SubMenuClass.setLevel();
            
            nextBut.setVisible(true);
        }
        // While the game is over the music is paused every frame, the blood overlay covers the
        // screen, and the picture appears once showGameOver is set.
        if (isGameover) {

            if(Bgmusic != null){
                Bgmusic.pause();
            }

            batch.disableBlending();
            batch.enableBlending();
            batch.begin();
            batch.draw(gameOverBloodTexture, 0, 0);
            batch.end();
            if (showGameOver) {
                batch.disableBlending();
                batch.enableBlending();
                batch.begin();
                batch.draw(gameOverTexture, (400 - gameOverTexture.getWidth() / 2), (240 - gameOverTexture.getHeight() / 2));
                batch.end();

            }
        }


        // Uses the block's bounds at the position set above, and the result decides whether the
        // next shot counts.
        if (Intersector.overlaps(blockSprite.getBoundingRectangle(), creatureRect)) {
            isTargetAnimating = true;
        } else {
            isTargetAnimating = false;
        }
    	}else{
	    	// Same steps as the pause button: save the state, release the assets and switch to the
	    	// pause screen.
	    	gamePaused=true;
	    	saveGameStates();
	    	dispose();
	    	MainMenuScreen.level=2;
	        shootingMain.setScreen(shootingMain.pauseScreen);
    	}
    }

    /**
     * Next bird preset, 0..6, advanced by resetBirdPosition.
     */
    int posBird;


    /*random enemy position set*/

    void setRandomPosition() {

     

        // Picks the next of twelve spots at random and, unless the game has ended, sets the
        // creature texture, its draw position and its hit rectangle for that spot. showHole is
        // cleared in every case, so a pending hit is dropped when the creature moves.
        showHole = false;
        lastno = rand;
        // A spot index from 0 to 11.
        rand = rn.nextInt(12);

        // Avoids repeating the last spot: 5 after 5 becomes 6, and 11 after 11 skips the first
        // check and becomes 10 in the second.
        if (lastno == rand && rand != 11)
            rand++;
        if (lastno == rand && rand != 0)
            rand--;

        // After a win or game over only rand and showHole change; the creature stays where it was.
        if (!levelComplete && !isGameover) {
            // Each case sets the hit box size, the texture index, the draw position and the box
            // offset from that position. For case 0, the texture is drawn at (405, 160) and the
            // 34x130 box starts at (425, 165). Cases 6 to 11 reuse textures 0, 1, 2, 3, 6 and 5 at
            // other places.
            switch (rand) {
                case 0:
                    creatureRect.setWidth(34);
                    creatureRect.setHeight(130);
                    enemyNo = 0;
                    enemyX = 405;
                    enemyY = 160;
                    creatureRect.setPosition(enemyX + 20, enemyY + 5);
                    break;
                case 1:
                    creatureRect.setWidth(35);
                    creatureRect.setHeight(70);
                    enemyNo = 1;
                    enemyX = 195;
                    enemyY = 190;
                    creatureRect.setPosition(enemyX + 18, enemyY + 50);
                    break;
                case 2:
                    creatureRect.setWidth(30);
                    creatureRect.setHeight(133);
                    enemyNo = 2;
                    enemyX = 475;
                    enemyY = 125;
                    creatureRect.setPosition(enemyX+5 , enemyY+ 5);
                    break;
                case 3:
                    creatureRect.setWidth(30);
                    creatureRect.setHeight(130);
                    enemyNo = 3;
                    enemyX = 600;
                    enemyY = 160;
                    creatureRect.setPosition(enemyX + 28, enemyY + 5);
                    break;
                case 4:
                    creatureRect.setWidth(34);
                    creatureRect.setHeight(130);
                    enemyNo = 4;
                    enemyX = 578;
                    enemyY = 170;
                    creatureRect.setPosition(enemyX + 20, enemyY + 5);
                    break;
                case 5:
                    creatureRect.setWidth(40);
                    creatureRect.setHeight(70);
                    enemyNo = 5;
                    enemyX = 195;
                    enemyY = 170;
                    creatureRect.setPosition(enemyX + 10, enemyY + 75);
                    break;
                case 6:
                    creatureRect.setWidth(34);
                    creatureRect.setHeight(110);
                    enemyNo = 0;
                    enemyX = 162;
                    enemyY = 190;
                    creatureRect.setPosition(enemyX + 20, enemyY + 25);
                    break;
                case 7:
                    creatureRect.setWidth(35);
                    creatureRect.setHeight(70);
                    enemyNo = 1;
                    enemyX = 314;
                    enemyY = 190;
                    creatureRect.setPosition(enemyX + 18, enemyY + 50);
                    break;
                case 8:
                    creatureRect.setWidth(30);
                    creatureRect.setHeight(133);
                    enemyNo = 2;
                    enemyX = 221;
                    enemyY = 170;
                    creatureRect.setPosition(enemyX + 5, enemyY + 5);
                    break;
                case 9:
                    creatureRect.setWidth(30);
                    creatureRect.setHeight(130);
                    enemyNo = 3;
                    enemyX = 400;
                    enemyY = 170;
                    creatureRect.setPosition(enemyX + 28, enemyY + 5);
                    break;
                case 10:
                    creatureRect.setWidth(30);
                    creatureRect.setHeight(133);
                    enemyNo = 6;
                    enemyX = 620;
                    enemyY = 150;
                    creatureRect.setPosition(enemyX + 5, enemyY + 5);
                    break;
                case 11:
                    creatureRect.setWidth(40);
                    creatureRect.setHeight(70);
                    enemyNo = 5;
                    enemyX = 75;
                    enemyY = 180;
                    creatureRect.setPosition(enemyX + 20, enemyY + 75);
                    break;
                default:
                    break;
            }

            // Starts the five-tick stay for the new spot.
            seconds = 0;

        }

    }




    @Override
    public void resize(int width, int height) {
        // Passing false keeps the camera where show() centred it, instead of moving it again.
        stage.getViewport().update(width, height, false);
    }


    @Override
    public void pause() {
    	 // Pauses the music when the app goes to the background.
    	 if(Bgmusic != null){
    		 Bgmusic.pause();
    	  }
        
    }

    @Override
    public void resume() {
        // Resumes the music only if sound is on.
        if(Bgmusic != null && MainMenuScreen.isSoundOn ) {
            Bgmusic.play();
        }
    }

    @Override
    public void hide() {
        
    }

    @Override
    public void dispose() {

        // Releases what loadImages and show() created. The next, pause and back paths all call
        // this before switching screens, so the screen must pass through show() again before its
        // next render.
        smok1Texture.dispose();
        smok2Texture.dispose();

        fontDigital.dispose();
        batch.dispose();
        texture.dispose();
        blockTexture.dispose();
        targetTexture.dispose();
        targetSheet.dispose();
        hole.dispose();
        font.dispose();
        // The stage was given this screen's batch, so the batch is disposed on its own above.
        stage.dispose();

        // show() adds five animations each time it runs, so clearing here keeps the list at five.
        birdAnimation.clear();
        fireTexture.dispose();
        gunTexture.dispose();
        for(int i=0;i<7;i++)
            EnymyTextureSprite.get(i).dispose();
        // Emptied so the next loadImages fills indices 0..6 again.
        EnymyTextureSprite.clear();
        
        treeTexture.dispose();
        font.dispose();
        cementrySheet.dispose();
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
        birdBlackSheet.dispose();
        nextTexture.dispose();
        // Disposing a skin also releases the button texture that was added to it in show().
        shootButSkin.dispose();
        nextButSkin.dispose();
        replayButSkin.dispose();
        pauseButSkin.dispose();
    }
    /**
     * Writes the round's fields to the shared preferences under keys named after the fields, then
     * flushes them so they are stored.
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
    	SubMenuClass.prefs.putInteger("lastno", lastno);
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
    /**
     * Reads back the same keys that saveGameStates writes; any key added there has to be added
     * here under the same name and type.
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
    	SubMenuClass.prefs.getFloat("treeAngle");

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

}
