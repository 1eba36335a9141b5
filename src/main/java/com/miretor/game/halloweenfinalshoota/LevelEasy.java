/*
 * Runs the easy level of a libGDX shooting game: the player drags or arrow-keys a reticle while a
 * creature stands at one of twelve spots until it is hit or five seconds pass. show loads assets
 * and builds the stage with the reticle image and four buttons. render reads keys, advances a
 * one-second tick that counts down the clock and moves the creature, draws the layers, then tests
 * the reticle marker against creatureRect. A shot during overlap sets showHole and the next tick
 * counts the hit; ten hits win, and 50 seconds running out ends the game. Leaving for the pause
 * screen saves fields to SubMenuClass.prefs and disposes the assets, which show loads again.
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
import com.badlogic.gdx.math.Polygon;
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

public class LevelEasy implements Screen {

    private static final int BIRD_FRAME_COLS = 5;
    private static final int BIRD_FRAME_ROWS = 1;
    private static final int CEMENTRY_FRAME_COLS = 1;
    private static final int CEMENTRY_FRAME_ROWS = 3;
    private static final int FRAME_COLS = 1;
    private static final int FRAME_ROWS = 2;
    private static final int FRAME_ROWS_BAT = 3;
    private static final int OWL_FRAME_COLS = 5;
    private static final int OWL_FRAME_ROWS = 2;
    /**
     * Static, so it outlives this screen: both exits to the pause screen set it true, and while it
     * is true show skips resetGame so the round goes on with the values still held in this object.
     */
    public static boolean gamePaused;
    private Music Bgmusic;
    private Texture Hole;
    private Texture LifeBarBGTexture1;
    private Texture LifeBarBGTexture2;
    private Texture LifeBarBluePieceTexture;
    private Texture LifeBarGreenTexture;
    private Texture LifeBarRedTexture;
    private Animation OwlAnimation;
    private TextureRegion[] OwlFrames;
    private Animation SnakeAnimation;
    private TextureRegion[] SnakeFrames;
    Texture TreeTextureSprite;
    /**
     * Milliseconds since the last one-second tick, fed from the frame delta in render.
     */
    private float _timer;
    private Texture batSheet;
    private SpriteBatch batch;
    private Texture beeSheet;
    private Sprite bgSprite;
    private TextureRegion[] birdBatFrames;
    private Texture birdBlackSheet;
    /**
     * Arrow-key speed factor; show sets it to 5.
     */
    private int blockSpeed;
    /**
     * Small marker kept centred on the reticle; its bounding rectangle, not the reticle's, is what
     * render tests against creatureRect.
     */
    private Sprite blockSprite;
    private Texture blockTexture;
    /**
     * Ticks counted since the game ended; the game-over picture turns on once this has reached 2.
     */
    private int bloodTime;
    private OrthographicCamera camera;
    private Texture cementrySheet;
    private Texture clockTexture;
    /**
     * Hit area of the current creature in world units, sized and placed by setRandomPosition for
     * each spot.
     */
    Rectangle creatureRect;
    private TextureRegion currentOwlFrame;
    private TextureRegion currentSnakeFrame;
    TextureRegion currentTargetFrame;
    private float dt;
    float dx;
    float dy;
    /**
     * Index into EnymyTextureSprite for the current creature, 0 to 6 as setRandomPosition assigns
     * it; it also decides which kabra layers the creature is drawn in front of and which sound a
     * shot plays.
     */
    int enemyNo;
    private Texture fireTexture;
    private BitmapFont font;
    private BitmapFont fontDigital;
    private Texture gameOverBloodTexture;
    private Texture gameOverTexture;
    private Texture gameWinTexture;
    private Sound gameoverSound;
    private Texture gateTexture;
    private Rectangle glViewport;
    private Sound gunSound;
    private Sound gunSound0;
    private Sound gunSound1;
    private Sound gunSound2;
    private Sound gunSound3;
    private Sound gunSound4;
    private Sound gunSound5;
    private Texture gunTexture;
    float h;
    /**
     * Set when the clock runs out with the level incomplete; it stops shots from scoring and stops
     * the clock and creature moves until resetGame clears it.
     */
    private boolean isGameover;
    private boolean isRighttMove;
    /**
     * True while the marker overlaps creatureRect, as of the end of the latest render; a shot or
     * SPACE press marks a hit only then.
     */
    boolean isTargetAnimating;
    private Texture kabra1Texture;
    private Texture kabra2Texture;
    private Texture kabra3Texture;
    private Texture kabra4Texture;
    /**
     * rand is the spot index 0 to 11 chosen by setRandomPosition; lastno keeps the previous one so
     * the same spot is not picked twice in a row.
     */
    int lastno;
    /**
     * Set once target drops below 1; it stops the clock and scoring and lets the next button
     * change screens.
     */
    boolean levelComplete;
    private Sound levelCompletedSound;
    /**
     * Vertical centre of the 480-high world, used to centre the reticle.
     */
    int midPointY;
    private boolean moveLeft;
    private Button nextBut;
    private Skin nextButSkin;
    private Drawable nextDrawable;
    private Texture nextTexture;
    private Texture owlTexture;
    private Button pauseBut;
    private Skin pauseButSkin;
    private Drawable pauseDrawable;
    private Polygon polyBounds;
    /**
     * Which of seven preset owl and bird start spots resetBirdPosition uses next; it cycles 0 to
     * 6.
     */
    int posBird;
    int rand;
    private Button replayBut;
    private Skin replayButSkin;
    private Drawable replayDrawable;
    Random rn;
    /**
     * Ticks since the creature last moved; once it is 4 the next tick moves it, and a hit forces
     * it to 4 so the score and move come on the next tick.
     */
    private int seconds;
    Button shootBut;
    private Skin shootButSkin;
    /**
     * Set by a shot and cleared about 200 ms later; the muzzle flash is drawn while it holds.
     */
    private boolean shootButtonclicked;
    private Drawable shootDrawable;
    /**
     * Milliseconds since the last shot, measured to clear shootButtonclicked.
     */
    private float shootTime;
    /**
     * Turns on two ticks after the game-over tick; it draws the game-over picture and hides the
     * creature.
     */
    private boolean showGameOver;
    /**
     * Hit registered at the current spot: the reticle is hidden, the hole picture drawn in its
     * place and the next tick counts it; setRandomPosition clears it, so one spot scores at most
     * once.
     */
    protected boolean showHole;
    /**
     * sl and ss guard the win and game-over ad and sound so each plays once; resetGame sets both
     * back to 0.
     */
    private int sl;
    /**
     * Stage actor the player drags; targetSprite is moved onto it every frame, so this holds the
     * reticle's real position.
     */
    private Image sourceImage;
    private Sprite sprite;
    SpriteBatch spriteBatch;
    private int ss;
    private Stage stage;
    /**
     * Seconds of play since the last reset; every animation's key frame is taken from it.
     */
    float stateTime;
    private Texture tailTexture;
    Animation targetAnimation;
    TextureRegion[] targetFrames;
    Texture targetSheet;
    private Skin targetSkin;
    /**
     * Drawn copy of the reticle texture, following sourceImage.
     */
    private Sprite targetSprite;
    private Texture targetTexture;
    /**
     * Reticle position as last set by the arrow keys; drags move sourceImage without changing
     * these.
     */
    private float targetX;
    private float targetY;
    private Texture texture;
    private Drawable touchBackground;
    /**
     * Swings between 0 and 3 in steps of 0.03 per frame under setTreeAngle.
     */
    float treeAngle;
    private boolean up;
    private StretchViewport viewPort;
    float w;
    /**
     * Seven creature textures loaded from data/0.png to data/6.png, indexed by enemyNo.
     */
    ArrayList<Sprite> EnymySprite = new ArrayList<Sprite>();
    ArrayList<Texture> EnymyTextureSprite = new ArrayList<Texture>();

    /**
     * Seconds left on the clock; game over comes on the tick after it reaches 0.
     */
    int gameTimer = 50;
    /**
     * Hits still needed; the win branch in render runs once this is below 1.
     */
    int target = 10;
    float enemyX = 250;
    float enemyY = 240;
    private boolean isLefttMove = true;
    /**
     * x of the red strip on the life bar; each hit moves it left.
     */
    private int redBarX = 700;
    private float owlY = 250;
    /**
     * Owl draw scale on both axes; it grows with time and resetBirdPosition sets it back to 0.1.
     */
    private float owlZx = 0.1f;
    private float owlZy = 0.1f;
    private float owlX = 400;
    /**
     * Bird positions are ints, so the float step render adds each frame is truncated when stored.
     */
    int birdX0 = 200;
    int birdY0 = 400;
    int birdX1 = 200;
    int birdY1 = 400;
    int birdX2 = 200;
    int birdY2 = 400;
    int birdX3 = 200;
    int birdY3 = 400;
    int birdX4 = 200;
    int birdY4 = 400;
    /**
     * Five animations, one per bird, over one shared frame array; show fills it and dispose
     * empties it, so render can index 0 to 4 after each show.
     */
    ArrayList<Animation> birdAnimation = new ArrayList<Animation>();
    ActionResolver actionResolver;
    ShootingMain shootingMain;
    private ShapeRenderer shapeRenderer;

    /**
     * Keeps the game and ad handler and builds the polygon and shape renderer; textures, the stage
     * and buttons are made in show, not here.
     */
    public LevelEasy(ShootingMain shootingMain,
                     ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
        this.shootingMain = shootingMain;
        createPolygon(200, 200);
        shapeRenderer = new ShapeRenderer();

    }

    /**
     * Builds polyBounds from five vertices after shifting the point left by half the platform
     * width and up by half its height. With (200, 200), as the constructor passes, the shifted
     * point is (174, 227.675) and the vertices are (174, 227.675), (87, 113.8375), (200, 227.675),
     * (226, 172.325) and (174, 172.325).
     */
    void createPolygon(float xPosition,
                       float yPosition) {
        xPosition -= Platform.PLATFORM_WIDTH / 2.0f;
        yPosition += Platform.PLATFORM_HEIGHT / 2.0f;

        float[] vertex = {
                xPosition, yPosition,
                xPosition / 2.0f, yPosition / 2.0f,
                xPosition + Platform.PLATFORM_WIDTH / 2.0f, yPosition,
                xPosition + Platform.PLATFORM_WIDTH, yPosition - Platform.PLATFORM_HEIGHT,
                xPosition, yPosition - Platform.PLATFORM_HEIGHT,
        };
        polyBounds = new Polygon(vertex);
    }

    /**
     * Loads every texture, font, sound and the music for the level; show calls it on each visit
     * and dispose releases the same objects, so the two lists must stay paired.
     */
    private void loadImages() {
        kabra1Texture = new Texture(Gdx.files.internal("data/33.png"));
        kabra2Texture = new Texture(Gdx.files.internal("data/44.png"));
        kabra3Texture = new Texture(Gdx.files.internal("data/55.png"));
        kabra4Texture = new Texture(Gdx.files.internal("data/66.png"));
        gateTexture = new Texture(Gdx.files.internal("data/gate.png"));

        fontDigital = new BitmapFont(Gdx.files.internal("data/digital.fnt"),
                false);
        texture = new Texture(Gdx.files.internal("data/bg.jpg"));
        blockTexture = new Texture(Gdx.files.internal("data/targethol.png"));
        targetTexture = new Texture(Gdx.files.internal("data/target2.png"));
        targetSheet = new Texture(Gdx.files.internal("data/target.png"));
        Hole = new Texture(Gdx.files.internal("data/creatureblood.png"));
        gunTexture = new Texture(Gdx.files.internal("data/gun.png"));
        nextTexture = new Texture(Gdx.files.internal("data/next.png"));
        // The seven creature textures go in at indices 0 to 6 to match enemyNo; dispose clears the
        // list so the next load starts again at index 0.
        for (int k = 0; k < 7; k++) {
            EnymyTextureSprite.add(new Texture(Gdx.files.internal("data/" + k
                    + ".png")));
        }
        TreeTextureSprite = new Texture(Gdx.files.internal("data/easyTree.png"));

        fireTexture = new Texture(Gdx.files.internal("data/fire.png"));

        birdBlackSheet = new Texture(Gdx.files.internal("data/birdwhite.png"));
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
        gunSound0 = Gdx.audio.newSound(Gdx.files.internal("data/s1.ogg"));
        gunSound1 = Gdx.audio.newSound(Gdx.files.internal("data/s2.ogg"));
        gunSound2 = Gdx.audio.newSound(Gdx.files.internal("data/s3.ogg"));
        gunSound3 = Gdx.audio.newSound(Gdx.files.internal("data/s4.ogg"));
        gunSound4 = Gdx.audio.newSound(Gdx.files.internal("data/s5.ogg"));
        gunSound5 = Gdx.audio.newSound(Gdx.files.internal("data/s6.ogg"));
        gameoverSound = Gdx.audio.newSound(Gdx.files.internal("data/Final Game over.ogg"));
        levelCompletedSound = Gdx.audio.newSound(Gdx.files.internal("data/level complete.ogg"));
        Bgmusic = Gdx.audio.newMusic(Gdx.files.internal("data/Final BG1.ogg"));
        // Music starts only when the menu's sound flag is on; resetGame and resume check the same
        // flag before playing.
        if (MainMenuScreen.isSoundOn) {
            Bgmusic.play();
        }
        Bgmusic.setLooping(true);
        actionResolver.hideBannerAds(5);
    }

    /**
     * Called when this screen should render itself.
     *
     * @param delta The time in seconds since the last render.
     */
    @Override
    public void render(float delta) {

        // When backPressed is set, the else branch saves and leaves for the pause screen instead
        // of drawing this frame.
        if (MainMenuScreen.backPressed == false) {
            MainMenuScreen.level2 = 1;
            Gdx.gl.glClearColor(1, 1, 1, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            // dt is kept in a field for the timers and motion below, and it is saved with the game
            // state.
            dt = Gdx.graphics.getDeltaTime();
            // Arrow keys move the draggable image 25 * blockSpeed units per second (125 with
            // blockSpeed 5); further down, the reticle is placed on that image every frame.
            if (Gdx.input.isKeyPressed(Keys.DPAD_LEFT)) {
                targetX = sourceImage.getX();
                targetX -= Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
                sourceImage.setX(targetX);
            }

            if (Gdx.input.isKeyPressed(Keys.DPAD_RIGHT)) {
                targetX = sourceImage.getX();
                targetX += Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
                sourceImage.setX(targetX);
            }

            if (Gdx.input.isKeyPressed(Keys.DPAD_UP)) {
                targetY = sourceImage.getY();
                targetY += Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
                sourceImage.setY(targetY);
            }

            if (Gdx.input.isKeyPressed(Keys.DPAD_DOWN)) {
                targetY = sourceImage.getY();
                targetY -= Gdx.graphics.getDeltaTime() * 25 * blockSpeed;
                sourceImage.setY(targetY);
            }

            // Keyboard fire: marks a hit as the shoot button does, but plays no sound, shows no
            // flash and leaves the birds where they are.
            if (Gdx.input.isKeyPressed(Keys.SPACE)
                    && isTargetAnimating) {
                showHole = true;
            }

            _timer += dt * 1000; // convert to ms

            stateTime += Gdx.graphics.getDeltaTime();

            shootTime += dt * 1000; // convert to ms

            // The flash flag clears once more than 200 ms have passed since the shot; after a win
            // or game over the condition fails and the flag stays as it is.
            if (shootButtonclicked) {
                if (shootTime > 200 && isGameover == false && levelComplete == false) {
                    shootTime = 0;
                    shootButtonclicked = false;
                }

            }
            // One-second tick. _timer is set to 0, not reduced by 1000, so leftover time is
            // dropped; a gap of 10000 or more is dropped without a tick.
            if (_timer >= 10000) {
                _timer = 0;
            }
            if (_timer >= 1000) {
                _timer = 0;

                // The clock stops once the level is complete; from 50 it reaches 0 on the 50th
                // tick, and game over comes on the 51st.
                if (gameTimer > 0 && levelComplete == false) {
                    gameTimer--;
                } else if (levelComplete == false) {

                    replayBut.setVisible(true);
                    isGameover = true;
                    // ss makes hiding the pause button, the ad and the sound happen once per game
                    // over, although this branch runs again on every later tick.
                    if (ss == 0) {
                        pauseBut.setVisible(false);
                        System.out
                                .println("QQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQ");

                        actionResolver.showOrLoadInterstital();
                        ss = 1;
                        if (MainMenuScreen.isSoundOn) {
                            gameoverSound.play(1);
                        }
                    }
                }
                // Starting at 0, bloodTime reaches 2 over the game-over tick and the next, so
                // showGameOver turns on at the third tick.
                if (isGameover) {
                    if (bloodTime < 2) {
                        bloodTime++;
                    } else {

                        showGameOver = true;
                    }
                }

                // Four ticks only count up; the fifth moves the creature, so an unhit spot lasts
                // about five seconds.
                if (seconds < 4) {
                    seconds++;
                } else {

                    // redBarX is an int: 700 - 16.2 = 683.8 stores 683, so each hit moves the
                    // strip 17 left and ten hits take it from 700 to 530, where the bar is drawn.
                    if (showHole && levelComplete == false && isGameover == false) {

                        redBarX -= 16.2;
                        target--;
                    }
                    // A new spot is chosen on both a hit and a timeout.
                    if (levelComplete == false && isGameover == false) {

                        setRandomPosition();

                    }
                }
            }

            texture.bind();

            // The reticle sprite follows the stage image, which drags and arrow keys move.
            targetSprite.setPosition(sourceImage.getX(), sourceImage.getY());
            batch.enableBlending();

            batch.begin();
            bgSprite.draw(batch);
            batch.draw(TreeTextureSprite, 0, 0);
            // Draw order gives depth: this draw puts the creature behind all four kabra layers,
            // while the later checks draw index 4 after kabra4 and kabra3, and index 2 after all
            // four, so those appear in front of them.
            if (enemyNo != 2 && enemyNo != 4 && enemyNo != 8 && showGameOver == false && target >= 1) {
                batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
            }
            // stateTime / 2 with 0.2 s frames holds each of the three frames for 0.4 s of play.
            this.currentSnakeFrame = (TextureRegion) SnakeAnimation.getKeyFrame(this.stateTime / 2,
                    true);
            batch.draw(this.currentSnakeFrame, 320, 310);
            batch.draw(kabra4Texture, 0, 210);

            batch.draw(kabra3Texture, 0, 180);
            if (enemyNo == 4 && showGameOver == false && target >= 1) {
                batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
            }
            batch.draw(kabra2Texture, 0, 140);
            if (enemyNo == 8 && showGameOver == false && target >= 1) {
                batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
            }

            batch.draw(kabra1Texture, 0, 110);
            if (enemyNo == 2 && showGameOver == false && target >= 1) {
                batch.draw(EnymyTextureSprite.get(enemyNo), enemyX, enemyY);
            }

            batch.draw(gateTexture, 0, 0);
            // stateTime / 5 with 0.025 s frames holds each owl frame 0.125 s; the region is drawn
            // 90 by 90 from its lower-left corner times owlZx and owlZy, so it starts 9 units wide
            // at scale 0.1.
            this.currentOwlFrame = (TextureRegion) OwlAnimation.getKeyFrame(this.stateTime / 5,
                    true);
            batch.draw(this.currentOwlFrame, owlX, owlY, 0, 0, 90, 90, owlZx,
                    owlZy, 0);

            // stateTime / 8 with 0.025 s frames holds each of the five bird frames 0.2 s, a
            // one-second loop.
            batch.draw((TextureRegion) birdAnimation.get(0).getKeyFrame(this.stateTime / 8, true),
                    birdX0, birdY0);

            batch.draw((TextureRegion) birdAnimation.get(1).getKeyFrame(this.stateTime / 8, true),
                    birdX1, birdY1);

            batch.draw((TextureRegion) birdAnimation.get(2).getKeyFrame(this.stateTime / 8, true),
                    birdX2, birdY2);

            batch.draw((TextureRegion) birdAnimation.get(3).getKeyFrame(this.stateTime / 8, true),
                    birdX3, birdY3);

            batch.draw((TextureRegion) birdAnimation.get(4).getKeyFrame(this.stateTime / 8, true),
                    birdX4, birdY4);

            // The marker is drawn where it was placed last frame; it is moved onto the reticle
            // further down.
            blockSprite.draw(batch);

            // After a hit neither the reticle sprite nor the stage image shows, leaving the hole
            // picture drawn below in its place.
            if (showHole == false) {
                targetSprite.draw(batch);
                sourceImage.setVisible(true);
            } else {
                sourceImage.setVisible(false);
            }

            batch.end();
            // The stage draws the buttons and the reticle image through the same batch, so the
            // first batch pass must end before this.
            stage.act(Gdx.graphics.getDeltaTime());
            stage.draw();

            // The hole is drawn 14 units above the reticle's corner, and forcing seconds to 4
            // makes the next tick count the hit and move the creature.
            if (showHole && levelComplete == false) {
                batch.disableBlending();
                batch.enableBlending();
                batch.begin();
                batch.draw(Hole, targetSprite.getX(),
                        targetSprite.getY() + 14);
                batch.end();
                seconds = 4;
            }
            // While the reticle is on the creature and no hit is marked, the two-frame reticle
            // animation (0.2 s per frame) is drawn over it.
            if (isTargetAnimating && !showHole) {
                this.currentTargetFrame = (TextureRegion) targetAnimation.getKeyFrame(
                        this.stateTime / 8, true);

                batch.disableBlending();
                batch.enableBlending();
                batch.begin();
                batch.draw(currentTargetFrame, targetSprite.getX(),
                        targetSprite.getY());
                batch.end();
            }

            // Truncation example at 60 fps: bird 0 steps 110/60 ≈ 1.83 per frame, so 200 − 1.83
            // stores 198 and 400 + 1.83 stores 401, a drop of 2 in x but a gain of only 1 in y.
            birdX0 -= dt * (110);
            birdY0 += dt * (110);
            birdX1 -= dt * (125);
            birdY1 += dt * (120);
            birdX2 -= dt * (90);
            birdY2 += dt * (130);
            birdX3 -= dt * (172);
            birdY3 += dt * (140);
            birdX4 -= dt * (197);
            birdY4 += dt * (150);
            // The owl rises 70 units per second while its scale grows 1/1.5 per second, from 0.1
            // to 1.1 after 1.5 s; resetBirdPosition restarts both on each shot.
            owlY += dt * (70);
            owlZx += dt / (1.5);
            owlZy += dt / (1.5);

            // One swing step per frame, so the swing speed follows the frame rate.
            this.setTreeAngle();

            // Muzzle flash at a fixed height of 95, just right of the reticle's left edge, drawn
            // while shootButtonclicked holds.
            if (shootButtonclicked) {
                batch.begin();
                batch.draw(fireTexture, targetSprite.getX() + 2, 95);
                batch.end();
            }
            batch.disableBlending();
            batch.enableBlending();
            batch.begin();
            // The gun follows the reticle in x only and stays at the bottom edge.
            batch.draw(gunTexture, targetSprite.getX() - 28, -25);
            batch.end();

            // The marker goes to the reticle centre less 3 on each axis; doing this after the draw
            // means the overlap test below uses this frame's reticle position.
            blockSprite.setPosition((targetSprite.getX()) - 3
                            + targetSprite.getWidth() / 2,
                    (targetSprite.getY()) - 3 + targetSprite.getHeight() / 2);

            batch.disableBlending();
            batch.enableBlending();
            batch.begin();
            // Life bar layers in order: two backgrounds at x 530, the red strip at redBarX, then
            // the blue piece on top at 530.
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

            // The spaces in front of the count push it right of x 10, where the clock icon is also
            // drawn.
            fontDigital.draw(batch, "       : " + gameTimer, 10, 470);
            batch.end();

            // Runs on every frame while target is below 1, so the win picture, next button and the
            // SubMenuClass calls repeat each frame.
            if (target < 1) {
                if (Bgmusic != null) {
                    Bgmusic.pause();
                }
                // sl lets the ad and sound run once per win; resetGame clears it.
                if (sl == 0) {
                    pauseBut.setVisible(false);

                    actionResolver.showOrLoadInterstital();
                    sl = 1;
                    if (MainMenuScreen.isSoundOn) {
                        levelCompletedSound.play(1);
                    }

                }
                batch.begin();
                // Centred on (400, 240), the middle of the 800×480 world.
                batch.draw(gameWinTexture, (400 - gameWinTexture.getWidth() / 2),
                        (240 - gameWinTexture.getHeight() / 2));
                batch.end();

                levelComplete = true;
                nextBut.setVisible(true);

                SubMenuClass.easy = true;
                SubMenuClass.setLevel();

            }
            // The blood overlay covers the screen from the game-over tick on; the game-over
            // picture joins it once showGameOver turns on.
            if (isGameover) {
                if (Bgmusic != null) {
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
                    batch.draw(gameOverTexture, (400 - gameOverTexture.getWidth() / 2),
                            (240 - gameOverTexture.getHeight() / 2));
                    batch.end();
                }
            }

            // The result is kept in isTargetAnimating for the next frame's drawing, the SPACE
            // check and the shoot button, all of which read it before this test runs again.
            if (Intersector.overlaps(blockSprite.getBoundingRectangle(),
                    creatureRect)) {

                isTargetAnimating = true;
            } else {
                isTargetAnimating = false;
            }
        } else {
            // Same exit as the pause button: state is saved before dispose releases the assets,
            // and gamePaused makes the next show keep the round.
            saveGameStates();
            dispose();
            MainMenuScreen.level = 1;
            gamePaused = true;

            shootingMain.setScreen(shootingMain.pauseScreen);
        }
    }

    /**
     * Swings treeAngle between 0 and 3 by 0.03 per call, flipping direction at each end. Starting
     * at 0 with isLefttMove set, the first call only flips to rightward, and about 100 calls then
     * take it up to 3.
     */
    private void setTreeAngle() {
        if (isRighttMove) {
            if (this.treeAngle < 3) {

                this.treeAngle += 0.03;
            } else {
                isRighttMove = false;
                isLefttMove = true;
            }
        }
        if (isLefttMove) {
            if (this.treeAngle > 0) {

                this.treeAngle -= 0.03;
            } else {
                isLefttMove = false;
                isRighttMove = true;
            }

        }

    }

    /**
     * Called on each shot: puts the owl back at scale 0.1 and height 250, toggles moveLeft, moves
     * the owl and all five birds to the start spot posBird names, then advances posBird. For
     * example posBird 2 sets owl x 500 and every bird to (700, 400), and the next shot uses spot
     * 3; after 6 it wraps to 0.
     */
    void resetBirdPosition() {
        this.owlZx = 0.1f;
        this.owlZy = 0.1f;
        this.owlY = 250;
        if (moveLeft) {
            moveLeft = false;
        } else {
            moveLeft = true;
        }
        // All five birds share one start point per spot; their different speeds in render spread
        // them out.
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

        if (posBird < 6) {
            posBird++;
        } else {
            posBird = 0;
        }
    }

    /**
     * Chooses the next creature spot at random, sets enemyNo, the draw position and creatureRect
     * for it, and restarts the five-tick wait.
     */
    void setRandomPosition() {
        showHole = false;
        lastno = rand;
        rand = rn.nextInt(12); // 0...11
        // avoid picking the same spot twice in a row
        if (lastno == rand && rand != 11) {
            rand++;
        }
        if (lastno == rand && rand != 0) {
            rand--;
        }
        // showHole and rand change even after the game ends; only the spot switch and the seconds
        // reset are guarded.
        if (levelComplete == false && isGameover == false) {
            // enemyNo is the index into EnymyTextureSprite and picks the hit sound
            switch (rand) {
                // Twelve spots map onto seven textures: spots 6 to 9 and 11 reuse textures 0 to 3
                // and 5 at other places, and creatureRect is offset from the draw point. Spot 0
                // draws at (405, 160) with a 34×130 hit area at (425, 165).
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
                    creatureRect.setPosition(enemyX + 5, enemyY + 5);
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
                    enemyX = 600;
                    enemyY = 150;
                    enemyNo = 6;
                    creatureRect.setPosition(enemyX + 15, enemyY + 5);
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


            // Restarts the five-tick wait for the new spot.
            seconds = 0;
        }
    }

    /**
     * Only the stage viewport follows the window; false leaves the camera where show centred it.
     */
    @Override
    public void resize(int width,
                       int height) {

        stage.getViewport().update(width, height, false);
    }

    /**
     * Sets up the level each time it becomes the screen: camera and assets first, then the batch,
     * stage, reticle, animations and buttons, then creatureRect, the optional reset and the first
     * spot. rn and creatureRect must exist before setRandomPosition runs at the end.
     */
    @Override
    public void show() {
        font = new BitmapFont(Gdx.files.internal("data/font1.fnt"), false);
        font.setColor(Color.RED);
        camera = new OrthographicCamera();
        // An 800×480 world stretched to the window, with the camera centred at (400, 240) so world
        // (0, 0) is the lower-left corner.
        viewPort = new StretchViewport(800, 480, camera);
        camera.viewportHeight = 480;
        camera.viewportWidth = 800;
        camera.position.set(camera.viewportWidth * .5f,
                camera.viewportHeight * .5f, 0f);
        camera.update();
        // w and h are the real back-buffer size in pixels, not world units; they give only the
        // marker's first spot, which render moves onto the reticle.
        this.w = Gdx.graphics.getWidth();
        this.h = Gdx.graphics.getHeight();
        this.midPointY = 480 / 2;
        System.out.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM " + midPointY);
        loadImages();

        this.batch = new SpriteBatch();
        // The batch uses this projection for the draws render makes outside the stage.
        this.batch.setProjectionMatrix(camera.combined);
        this.bgSprite = new Sprite(texture);
        this.bgSprite.setPosition(0, 0);

        stage = new Stage(viewPort, batch);

        this.blockSprite = new Sprite(blockTexture);
        this.blockSprite.setPosition(this.w / 2 - this.blockSprite.getWidth()
                / 2, this.h / 2 - this.blockSprite.getHeight() / 2);
        this.blockSpeed = 5;

        targetSprite = new Sprite(targetTexture);
        // The reticle starts centred at (400, midPointY).
        targetSprite.setPosition(400 - targetSprite.getWidth()
                / 2, midPointY - targetSprite.getHeight() / 2);

        targetSkin = new Skin();
        targetSkin.add("targetTexture", targetTexture);
        sourceImage = new Image(targetSkin, "targetTexture");
        sourceImage.setBounds(400 - targetSprite.getWidth()
                / 2, midPointY - targetSprite.getHeight() / 2, targetTexture.getWidth(), targetTexture.getHeight());
        stage.addActor(sourceImage);
        // x and y are in sourceImage's own coordinates, so subtracting half its size moves it by
        // the pointer's offset from its centre; for a 64-wide image, a drag at local x 40 moves it
        // 8 right and puts the centre under the pointer.
        sourceImage.addListener(new DragListener() {
            @Override
            public void touchDragged(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer) {
                float controlX = x - sourceImage.getWidth() * .5f;
                float controlY = y - sourceImage.getHeight() * .5f;

                sourceImage.setPosition(sourceImage.getX() + controlX,
                        sourceImage.getY()
                                + controlY);

            }
        });

        // One column by two rows gives two frames, copied row by row into a flat array for the
        // Animation.
        TextureRegion[][] targetSplitAnim = TextureRegion.split(targetSheet,
                targetSheet.getWidth() / FRAME_COLS, targetSheet.getHeight()
                        / FRAME_ROWS);
        targetFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int targetIndex = 0;
        for (int i = 0; i < FRAME_ROWS; i++) {
            for (int j = 0; j < FRAME_COLS; j++) {
                targetFrames[targetIndex] = targetSplitAnim[i][j];
                targetIndex++;
            }
        }

        targetAnimation = new Animation(0.025f, targetFrames);

        // Five frames in one row; the prints log the index before and after each copy.
        TextureRegion[][] birdSplitAnim = TextureRegion.split(birdBlackSheet,
                birdBlackSheet.getWidth() / BIRD_FRAME_COLS,
                birdBlackSheet.getHeight() / BIRD_FRAME_ROWS);
        birdBatFrames = new TextureRegion[BIRD_FRAME_COLS * BIRD_FRAME_ROWS];
        int birdIndex = 0;
        for (int x = 0; x < BIRD_FRAME_ROWS; x++) {
            for (int j = 0; j < BIRD_FRAME_COLS; j++) {
                System.out.println("iiiiiiiiiiii " + birdIndex);
                birdBatFrames[birdIndex++] = birdSplitAnim[x][j];
                System.out.println("aaaaaaaaaiiiiiiiiiiii " + birdIndex);
            }
        }

        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));
        birdAnimation.add(new Animation(0.025f, birdBatFrames));

        // One column by three rows: three frames stacked vertically.
        TextureRegion[][] SnakeSplitAnim = TextureRegion.split(cementrySheet,
                cementrySheet.getWidth() / CEMENTRY_FRAME_COLS, cementrySheet.getHeight()
                        / CEMENTRY_FRAME_ROWS);
        SnakeFrames = new TextureRegion[CEMENTRY_FRAME_COLS * CEMENTRY_FRAME_ROWS];
        int snakeIndex = 0;
        for (int i = 0; i < CEMENTRY_FRAME_ROWS; i++) {
            for (int j = 0; j < CEMENTRY_FRAME_COLS; j++) {
                SnakeFrames[snakeIndex] = SnakeSplitAnim[i][j];
                snakeIndex++;
            }
        }
        SnakeAnimation = new Animation(0.2f, SnakeFrames);

        // Five columns by two rows gives ten frames, top row first.
        TextureRegion[][] owlSplitAnim = TextureRegion.split(owlTexture,
                owlTexture.getWidth() / OWL_FRAME_COLS,
                owlTexture.getHeight() / OWL_FRAME_ROWS);
        OwlFrames = new TextureRegion[OWL_FRAME_COLS * OWL_FRAME_ROWS];
        int owlIndex = 0;
        for (int i = 0; i < OWL_FRAME_ROWS; i++) {
            for (int j = 0; j < OWL_FRAME_COLS; j++) {
                OwlFrames[owlIndex] = owlSplitAnim[i][j];
                owlIndex++;
            }
        }
        OwlAnimation = new Animation(0.025f, OwlFrames);

        rn = new Random();

        shootButSkin = new Skin();
        // The button texture is made inline and held by the skin; dispose releases it by disposing
        // the skin.
        shootButSkin.add("shootButton", new Texture("data/shoot button.png"));
        shootDrawable = shootButSkin.getDrawable("shootButton");
        shootBut = new Button(shootDrawable);
        stage.addActor(shootBut);
        // Bottom-right corner with a 5-unit margin.
        shootBut.setPosition(800 - shootBut.getWidth() - 5, 5);
        shootBut.addListener(new InputListener() {
            // Returning true claims the touch so touchUp reaches this listener; the button grows
            // 10% while held.
            @Override
            public boolean touchDown(InputEvent e,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                shootBut.setSize(shootBut.getPrefWidth() * 1.1f, shootBut.getPrefHeight() * 1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent e,
                                float x,
                                float y,
                                int pointer,
                                int button) {
                shootBut.setSize(shootBut.getPrefWidth(), shootBut.getPrefHeight());
                // After a win or game over a shot does nothing. Otherwise every shot, hit or miss,
                // plays the creature's sound, restarts the birds and starts the flash; a hit also
                // needs isTargetAnimating from the latest render.
                if (isGameover == false && levelComplete == false) {
                    if (MainMenuScreen.isSoundOn) {
                        // The sound follows enemyNo; index 6 reuses the first sound.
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
                            default:
                                break;
                        }

                    }
                    resetBirdPosition();
                    shootButtonclicked = true;
                    shootTime = 0;

                    if (isTargetAnimating) {
                        showHole = true;
                    }

                }
            }
        });

        nextButSkin = new Skin();
        nextButSkin.add("nextButton", new Texture("data/next.png"));
        nextDrawable = nextButSkin.getDrawable("nextButton");
        nextBut = new Button(nextDrawable);
        stage.addActor(nextBut);
        // next and replay share the spot at the right edge, 200 up; next appears on a win and
        // replay on a game over.
        nextBut.setPosition(800 - nextBut.getWidth() - 5, 200);
        nextBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                nextBut.setSize(nextBut.getPrefWidth() * 1.1f, nextBut.getPrefHeight() * 1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent e,
                                float x,
                                float y,
                                int pointer,
                                int button) {
                nextBut.setSize(nextBut.getPrefWidth(), nextBut.getPrefHeight());
                // Releases the assets, switches to levelMedium, then resets so this object starts
                // a fresh round if it is shown again.
                if (levelComplete) {
                    dispose();

                    shootingMain.setScreen(shootingMain.levelMedium);
                    resetGame();

                }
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
            public boolean touchDown(InputEvent e,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                replayBut.setSize(replayBut.getPrefWidth() * 1.1f, replayBut.getPrefHeight() * 1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent e,
                                float x,
                                float y,
                                int pointer,
                                int button) {
                replayBut.setSize(replayBut.getPrefWidth(), replayBut.getPrefHeight());
                // Replay acts only after a game over, and it brings back the pause button hidden
                // when the game ended.
                if (isGameover) {
                    pauseBut.setVisible(true);
                    resetGame();
                }

            }
        });
        replayBut.setVisible(false);

        pauseButSkin = new Skin();
        pauseButSkin.add("pauseButton", new Texture("data/pause.png"));
        pauseDrawable = pauseButSkin.getDrawable("pauseButton");
        pauseBut = new Button(pauseDrawable);
        stage.addActor(pauseBut);
        // Right edge, two button heights below the top.
        pauseBut.setPosition(800 - pauseBut.getWidth() - 5, 480 - pauseBut.getHeight() * 2 - 5);
        pauseBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                pauseBut.setSize(pauseBut.getPrefWidth() * 1.1f, pauseBut.getPrefHeight() * 1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent e,
                                float x,
                                float y,
                                int pointer,
                                int button) {
                pauseBut.setSize(pauseBut.getPrefWidth(), pauseBut.getPrefHeight());

                // Same exit as a back press in render: save, release, mark paused, then show the
                // pause screen.
                saveGameStates();
                dispose();
                MainMenuScreen.level = 1;
                gamePaused = true;

                shootingMain.setScreen(shootingMain.pauseScreen);


            }
        });

        // Starts at (0, 0), 32×20; setRandomPosition at the end of show replaces its size and
        // place before the first render.
        creatureRect = new Rectangle(0, 0, 32, 20);
        stateTime = 0;
        // When coming back from pause, the reset is skipped so target, the clock and the bar keep
        // their values.
        if (gamePaused == false) {
            resetGame();
        }

        // The stage takes input, so drags and buttons work; keys are polled in render instead.
        Gdx.input.setInputProcessor(stage);
        // A new creature spot on every show, which also restarts the five-tick wait.
        setRandomPosition();
    }

    /**
     * Restarts the round: 10 hits, 50 seconds, full bar, end buttons hidden, reticle centred. The
     * creature spot is left as it is.
     */
    void resetGame() {
        showGameOver = false;
        bloodTime = 0;
        if (Bgmusic != null && MainMenuScreen.isSoundOn) {
            Bgmusic.play();
        }
        // Clearing ss and sl lets the next win or game over show its ad and sound again.
        ss = 0;
        sl = 0;
        target = 10;
        redBarX = 700;
        gameTimer = 50;
        shootTime = 0;
        // stateTime back to 0 restarts every animation loop.
        stateTime = 0;

        replayBut.setVisible(false);
        nextBut.setVisible(false);
        isGameover = false;
        levelComplete = false;

        sourceImage.setPosition(400 - targetSprite.getWidth()
                / 2, midPointY - targetSprite.getHeight() / 2);
    }

    /**
     * Writes the round's flags, positions, timers and counters to SubMenuClass.prefs under their
     * field names, then flushes; both exits call it before dispose.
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
        SubMenuClass.prefs.flush();
    }

    /**
     * Reads, through the same prefs, the keys that saveGameStates writes plus beeX and beeY, then
     * flushes.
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

    /**
     * @see com.badlogic.gdx.ApplicationListener#pause()
     */
    @Override
    public void pause() {
        // The null check is needed because dispose sets Bgmusic to null.
        if (Bgmusic != null) {

            Bgmusic.pause();
        }
    }

    /**
     * @see com.badlogic.gdx.ApplicationListener#resume()
     */
    @Override
    public void resume() {
        // Music comes back only if it still exists and sound is on.
        if (Bgmusic != null && MainMenuScreen.isSoundOn) {

            Bgmusic.play();
        }
    }

    /**
     * Called when this screen is no longer the current screen
     * for the game.
     */
    @Override
    public void hide() {

    }

    /**
     * Called when this screen should release all resources.
     */
    @Override
    public void dispose() {
        // Releases what loadImages and show made; the pause button, the back-press path and the
        // next button call it. Clearing the two lists lets the next show refill them from index 0.
        fontDigital.dispose();
        batch.dispose();
        texture.dispose();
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
        blockTexture.dispose();

        targetTexture.dispose();
        targetSheet.dispose();

        Hole.dispose();
        font.dispose();
        stage.dispose();

        birdAnimation.clear();

        fireTexture.dispose();
        gunTexture.dispose();
        for (int i = 0; i < 7; i++) {
            EnymyTextureSprite.get(i).dispose();
        }
        TreeTextureSprite.dispose();
        EnymyTextureSprite.clear();
        font.dispose();


        gameoverSound.dispose();
        gunSound.dispose();
        cementrySheet.dispose();
        Bgmusic.dispose();
        // The next button calls resetGame after this; with no music left it plays none.
        Bgmusic = null;
        levelCompletedSound.dispose();
        birdBlackSheet.dispose();
        nextTexture.dispose();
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
        shootButSkin.dispose();
        nextButSkin.dispose();
        replayButSkin.dispose();
        pauseButSkin.dispose();

    }

        /**
         * Size constants that createPolygon uses to shift the point and lay out the vertices.
         */
        class Platform {
            public static final float PLATFORM_HEIGHT = 55.35f;
            public static final float PLATFORM_WIDTH = 52.0f;
        }
}
