/*
 * Shows the level-select menu: a stretched 800x480 stage of image buttons over a background, where
 * each later level opens only once the flag of the level before it is true in the "Creature"
 * preferences. The constructor loads those preferences into a static field and seeds them through
 * setLevel. show builds the textures, stage and listeners, and render draws everything and paints
 * the lock icons. Every exit path calls dispose before switching screens on shootingMain.
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class SubMenuClass implements Screen
{
	private SpriteBatch batch;
	private OrthographicCamera camera;
	/**
	 * World size in units; the camera and StretchViewport use it, so the layout stays 800x480
	 * whatever the window size.
	 */
	float scrw = 800, scrh = 480;
	/**
	 * Shared by the static setLevel and getLevel, so the constructor must assign it before either
	 * of them runs.
	 */
	public static Preferences prefs;
	ShootingMain shootingMain;
	private Stage stage;
	private StretchViewport viewPort;
	private Skin PracticeButSkin;
	private Skin easyButSkin;
	private Skin normalButSkin;
	private Skin mediumButSkin;
	private Skin hardButSkin;
	private Skin backButSkin;
	private Button PracticeBut;
	private Button easyBut;
	private Button normalBut;
	private Button mediumBut;
	private Button hardBut;
	private Button backBut;
	private Drawable PracticeDrawable;
	private Drawable easyDrawable;
	private Drawable normalDrawable;
	private Drawable mediumDrawable;
	private Drawable hardDrawable;
	private Drawable backDrawable;
	private Texture BgTexture;
	private Texture lockTexture;
	/**
	 * Values that setLevel writes for flags whose stored value is false or missing; being static,
	 * they are shared by every instance.
	 */
	static boolean practice, normal, easy, medium, hard;

	public SubMenuClass(ShootingMain shootingMain)
	{
		this.shootingMain = shootingMain;

		prefs = Gdx.app.getPreferences("Creature");

		setLevel();
	}

	private void loadImages()
	{
		BgTexture = new Texture(Gdx.files.internal("data/menubg.png"));
		lockTexture = new Texture(Gdx.files.internal("data/Lock.png"));
	}

	@Override
	public void render(float delta)
	{
		// MainMenuScreen.backPressed works as a one-shot signal: it is cleared before the switch
		// so that it is false again when this screen is next shown.
		if (!MainMenuScreen.backPressed)
		{
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			batch.begin();
			// The background is drawn first, the stage draws the buttons over it, and the locks
			// are drawn last so they sit on top.
			batch.draw(BgTexture, 0, 0);
			batch.end();

			stage.act(Gdx.graphics.getDeltaTime());
			stage.draw();

			batch.begin();
			// Each lock sits just left of the button it blocks, 10 units above that button's
			// bottom edge. A button stays locked while the previous level's flag is false: easy
			// gates normal, normal gates medium, and medium gates hard.
			if (!getLevel("easy"))
				batch.draw(lockTexture, normalBut.getX() - 2 - lockTexture.getWidth(), normalBut.getY() + 10);
			batch.end();
			batch.begin();
			if (!getLevel("normal"))
				batch.draw(lockTexture, mediumBut.getX() - 1 - lockTexture.getWidth(), mediumBut.getY() + 10);
			batch.end();

			batch.begin();
			if (!getLevel("medium"))
				batch.draw(lockTexture, hardBut.getX() - lockTexture.getWidth(), hardBut.getY() + 10);
			batch.end();
		} else
		{
			MainMenuScreen.backPressed = false;
			// dispose runs before setScreen, so nothing built by show may be used afterwards; show
			// rebuilds it all if the screen returns.
			dispose();
			shootingMain.setScreen(shootingMain.mainMenuScreen);
		}
	}

	@Override
	public void resize(int width, int height)
	{

	}

	@Override
	public void show()
	{
		loadImages();

		camera = new OrthographicCamera();
		viewPort = new StretchViewport(scrw, scrh, camera);
		camera.viewportHeight = scrh;
		camera.viewportWidth = scrw;
		// Centring the camera at (400, 240) puts world (0,0) at the bottom-left corner, matching
		// the background drawn at the origin.
		camera.position.set(camera.viewportWidth * 0.5f, camera.viewportHeight * 0.5f, 0f);
		camera.update();

		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);

		// The stage shares the screen's batch, so the buttons and the locks draw with the same
		// camera projection.
		stage = new Stage(viewPort, batch);

		PracticeButSkin = new Skin();
		PracticeButSkin.add("PracticeButton", new Texture("data/Practice.png"));
		PracticeDrawable = PracticeButSkin.getDrawable("PracticeButton");
		// This button's width is used only to work out the x positions of the other buttons.
		PracticeBut = new Button(PracticeDrawable);
		easyButSkin = new Skin();
		easyButSkin.add("easyButton", new Texture("data/Easy.png"));
		easyDrawable = easyButSkin.getDrawable("easyButton");
		easyBut = new Button(easyDrawable);
		stage.addActor(easyBut);
		// With a button 60 units tall, easy sits at y 300, normal at 300-60-10 = 230, medium at
		// 230-60-20 = 150 and hard at 150-60-20 = 70. Every gap uses easyBut's height.
		easyBut.setPosition(430 - PracticeBut.getWidth() / 2, 300);
		easyBut.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// Returning true from touchDown is what makes scene2d deliver the matching
				// touchUp. The 10% enlargement gives press feedback, and touchUp restores the
				// preferred size.
				easyBut.setSize(easyBut.getPrefWidth() * 1.1f, easyBut.getPrefHeight() * 1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				easyBut.setSize(easyBut.getPrefWidth(), easyBut.getPrefHeight());
				// Sets MainMenuScreen.level2 to the button's number, 1 to 4 from easy to hard,
				// before the game screen is shown.
				MainMenuScreen.level2 = 1;
				dispose();
				shootingMain.setScreen(shootingMain.levelEasy);
			}
		});

		normalButSkin = new Skin();
		normalButSkin.add("normalButton", new Texture("data/normal.png"));
		normalDrawable = normalButSkin.getDrawable("normalButton");
		normalBut = new Button(normalDrawable);
		stage.addActor(normalBut);
		normalBut.setPosition(411 - PracticeBut.getWidth() / 2, easyBut.getY() - easyBut.getHeight() - 10);
		normalBut.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				normalBut.setSize(normalBut.getPrefWidth() * 1.1f, normalBut.getPrefHeight() * 1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				normalBut.setSize(normalBut.getPrefWidth(), normalBut.getPrefHeight());
				// A locked button still shrinks back on release but otherwise ignores it, so the
				// menu stays open.
				if (getLevel("easy"))
				{
					MainMenuScreen.level2 = 2;
					dispose();
					shootingMain.setScreen(shootingMain.levelMedium);
				}
			}
		});

		mediumButSkin = new Skin();
		mediumButSkin.add("mediumButton", new Texture("data/Medium.png"));
		mediumDrawable = mediumButSkin.getDrawable("mediumButton");
		mediumBut = new Button(mediumDrawable);
		stage.addActor(mediumBut);
		mediumBut.setPosition(411 - PracticeBut.getWidth() / 2, normalBut.getY() - easyBut.getHeight() - 20);
		mediumBut.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				mediumBut.setSize(mediumBut.getPrefWidth() * 1.1f, mediumBut.getPrefHeight() * 1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				mediumBut.setSize(mediumBut.getPrefWidth(), mediumBut.getPrefHeight());
				if (getLevel("normal"))
				{
					MainMenuScreen.level2 = 3;
					dispose();
					shootingMain.setScreen(shootingMain.levelHard);
				}
			}
		});

		hardButSkin = new Skin();
		hardButSkin.add("hardButton", new Texture("data/Hard.png"));
		hardDrawable = hardButSkin.getDrawable("hardButton");
		hardBut = new Button(hardDrawable);
		stage.addActor(hardBut);
		hardBut.setPosition(430 - PracticeBut.getWidth() / 2, mediumBut.getY() - easyBut.getHeight() - 20);
		hardBut.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				hardBut.setSize(hardBut.getPrefWidth() * 1.1f, hardBut.getPrefHeight() * 1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				hardBut.setSize(hardBut.getPrefWidth(), hardBut.getPrefHeight());
				if (getLevel("medium"))
				{
					MainMenuScreen.level2 = 4;
					dispose();
					shootingMain.setScreen(shootingMain.finalBattal);
				}
			}
		});

		backButSkin = new Skin();
		backButSkin.add("backButton", new Texture("data/back.png"));
		backDrawable = backButSkin.getDrawable("backButton");
		backBut = new Button(backDrawable);
		stage.addActor(backBut);
		backBut.setPosition(10, 10);
		backBut.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				backBut.setSize(backBut.getPrefWidth() * 1.1f, backBut.getPrefHeight() * 1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				backBut.setSize(backBut.getPrefWidth(), backBut.getPrefHeight());
				dispose();
				shootingMain.setScreen(shootingMain.mainMenuScreen);
			}
		});

		// Set on each show because a new stage is built each time; without it the listeners above
		// never receive touches.
		Gdx.input.setInputProcessor(stage);

	}

	@Override
	public void hide()
	{

	}

	@Override
	public void pause()
	{

	}

	@Override
	public void resume()
	{

	}

	@Override
	public void dispose()
	{
		// These fields exist only after show, so dispose must not be called before show has run.
		// Skin.dispose also releases the button textures added to each skin.
		batch.dispose();
		stage.dispose();
		PracticeButSkin.dispose();
		easyButSkin.dispose();
		normalButSkin.dispose();
		mediumButSkin.dispose();
		hardButSkin.dispose();
		backButSkin.dispose();
		BgTexture.dispose();
		lockTexture.dispose();
	}

	// Stores each level's unlock flag unless it is already set
	public static void setLevel()
	{
		// getBoolean yields false for a missing key, so a flag is written from its static field
		// only when it is not already true. A stored true is therefore never lowered back to
		// false.
		if (!prefs.getBoolean("practice"))
			prefs.putBoolean("practice", practice);
		if (!prefs.getBoolean("normal"))
			prefs.putBoolean("normal", normal);
		if (!prefs.getBoolean("easy"))
			prefs.putBoolean("easy", easy);
		if (!prefs.getBoolean("medium"))
			prefs.putBoolean("medium", medium);

		System.out.println("ZZZZZZZZZZZZ "+getLevel("easy"));
		
		// flush persists the puts above; without it they stay in memory only.
		prefs.flush();
	}

	public static boolean getLevel(String level)
	{
			// Returns false for any level never stored, which render and the listeners treat as
			// locked.
			return  prefs.getBoolean(level);
			
	}
}
