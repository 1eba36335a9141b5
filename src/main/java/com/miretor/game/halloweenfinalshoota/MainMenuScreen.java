/*
 * Builds and runs the main menu. show() loads the background, camera, sprite batch and a scene2d
 * stage holding seven image buttons, and render() draws the background and then the stage. Each
 * button's listeners drive navigation, and buttons that leave the menu call dispose() before
 * setScreen, so the next show() rebuilds everything. The static fields level, isSoundOn and
 * backPressed outlive each rebuild and are shared with other screens. When backPressed is set, the
 * next render() skips drawing and opens the exit pop-up instead.
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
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

public class MainMenuScreen implements Screen {

	/**
	 * World size in units. The StretchViewport scales 800x480 to fill any window, and every button
	 * position here is computed in these units.
	 */
	float scrw = 800;// screen width
	float scrh = 480;// screen height
	/**
	 * PauseScreen switches on level (0 to 4) to pick which level screen to return to or restart;
	 * nothing in this file assigns it.
	 */
	public static int level, level2;
	private SpriteBatch batch;
	private OrthographicCamera camera;
	private StretchViewport viewPort;
	private Stage stage;
	private Skin playButSkin, soundOnButSkin, soundOffButSkin, exitButSkin,
			aboutusButSkin, helpButSkin, policyButSkin;
	private Drawable playDrawable, soundOnDrawable, soundOffDrawable,
			exitDrawable, aboutusDrawable, helpDrawable, policyDrawable;
	private Button playBut, soundOnBut, soundOffBut, exitBut, aboutusBut,
			helpBut, policyBut;
	private Texture BgTexture;
	/**
	 * Static so the sound choice survives the dispose/show rebuild; show() reads it to decide
	 * which of the two overlapping sound buttons is visible.
	 */
	static boolean isSoundOn = true;
	/**
	 * Public static so code outside this screen can request the exit pop-up; every navigating
	 * button release here clears it.
	 */
	public static boolean backPressed;
	ActionResolver actionResolver;
	ShootingMain shootingMain;

	// Constructer
	public MainMenuScreen(ShootingMain shootingMain,
			ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
		this.shootingMain = shootingMain;
	}

	// Load all the Images
	private void loadImages() {

		BgTexture = new Texture(Gdx.files.internal("data/menubg.png"));

		actionResolver.hideBannerAds(5);
	}

	@Override
	public void render(float delta) {

		// When backPressed is set, this frame draws nothing. The flag is cleared first so the
		// pop-up is requested only once, then the same steps as the exit button run.
		if (!backPressed) {

			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			batch.begin();

			// The background is drawn before stage.draw(), so the buttons render on top of it.
			batch.draw(BgTexture, 0, 0);

			batch.end();
			stage.act(Gdx.graphics.getDeltaTime());
			stage.draw();
		} else {
			backPressed = false;
			SubMenuClass.setLevel();
			System.out.println("eeeeeeeeee");
			actionResolver.showExitPopUp();
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		loadImages();

		camera = new OrthographicCamera();
		// The viewport and the batch both use this camera, so the background and the stage share
		// one coordinate system.
		viewPort = new StretchViewport(scrw, scrh, camera);

		camera.viewportHeight = scrh;
		camera.viewportWidth = scrw;

		// Centering the camera at (400, 240) puts world (0,0) at the bottom-left corner, which
		// matches batch.draw(BgTexture, 0, 0).
		camera.position.set(camera.viewportWidth * .5f,
				camera.viewportHeight * .5f, 0f);
		camera.update();

		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);

		// The stage shares this batch; dispose() releases the batch and the stage separately.
		stage = new Stage(viewPort, batch);


		// /PLAY BUTTON

		playButSkin = new Skin();
		// The skin owns the texture added under this key, so disposing the skin in dispose()
		// releases the texture too.
		playButSkin.add("playButton", new Texture("data/play button.png"));

		playDrawable = playButSkin.getDrawable("playButton");
		playBut = new Button(playDrawable);

		stage.addActor(playBut);
		// Centers the button on (400, 270); for example, a 200x80 button lands at (300, 230).
		playBut.setPosition(400 - playBut.getWidth() / 2, 270
				- playBut.getHeight() / 2);

		playBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Pressed feedback grows the button to 110% of its preferred size. Returning true
				// is what makes scene2d deliver the matching touchUp.
				playBut.setSize(playBut.getPrefWidth() * 1.1f,
						playBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				playBut.setSize(playBut.getPrefWidth(), playBut.getPrefHeight());
				backPressed = false;
				
				// Disposes before switching; setScreen then calls the empty hide() and the
				// sub-menu's show(). Coming back later runs show() again, which recreates every
				// resource that dispose() released.
				dispose();
				shootingMain.setScreen(shootingMain.subMenuClass);
				
			}
		});

		// /Sound On BUTTON
		soundOnButSkin = new Skin();
		soundOnButSkin.add("soundOnButton", new Texture("data/sound on.png"));

		soundOnDrawable = soundOnButSkin.getDrawable("soundOnButton");
		soundOnBut = new Button(soundOnDrawable);
		stage.addActor(soundOnBut);

		// Right-aligned with a 10-unit margin. The sound-off button takes the same spot, so
		// visibility alone decides which of the two receives the touch.
		soundOnBut.setPosition(scrw - soundOnBut.getWidth() - 10, 250);

		soundOnBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				soundOnBut.setSize(soundOnBut.getPrefWidth() * 1.1f,
						soundOnBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				soundOnBut.setSize(soundOnBut.getPrefWidth(),
						soundOnBut.getPrefHeight());
				backPressed = false;
				// This button only turns sound off and swaps itself for the off button; the off
				// button does the reverse.
				isSoundOn = false;
				System.out.println("SSSSSSSSSSSSSoooo");
				soundOnBut.setVisible(false);
				soundOffBut.setVisible(true);

			}
		});

		// /Sound OFF BUTTON
		soundOffButSkin = new Skin();
		soundOffButSkin
				.add("soundOffButton", new Texture("data/sound off.png"));

		soundOffDrawable = soundOffButSkin
				.getDrawable("soundOffButton");
		soundOffBut = new Button(soundOffDrawable);
		stage.addActor(soundOffBut);

		soundOffBut.setPosition(scrw - soundOffBut.getWidth() - 10, 250);

		soundOffBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				soundOffBut.setSize(soundOffBut.getPrefWidth() * 1.1f,
						soundOffBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				soundOffBut
						.setSize(soundOffBut.getPrefWidth(),
								soundOffBut.getPrefHeight());
				backPressed = false;
				isSoundOn = true;
				System.out.println("SSSSSSSSSSSSSoooofffffffffff");
				soundOffBut.setVisible(false);
				soundOnBut.setVisible(true);

			}
		});

		// Restores the visible button from the static flag, because both buttons are newly created
		// on every show().
		if (isSoundOn) {

			soundOffBut.setVisible(false);
			soundOnBut.setVisible(true);

		} else {

			soundOnBut.setVisible(false);
			soundOffBut.setVisible(true);

		}


		// /Help Button
		helpButSkin = new Skin();
		helpButSkin.add("helpButton", new Texture("data/help.png"));

		helpDrawable = helpButSkin.getDrawable("helpButton");
		helpBut = new Button(helpDrawable);
		stage.addActor(helpBut);

		// Help, about-us and exit stack downward from y=250 with 10-unit gaps. For 60-unit-tall
		// buttons they land at y=180, 110 and 40.
		helpBut.setPosition(scrw - helpBut.getWidth() - 10, 250
				- helpBut.getHeight() - 10);

		helpBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				helpBut.setSize(helpBut.getPrefWidth() * 1.1f,
						helpBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				helpBut.setSize(helpBut.getPrefWidth(), helpBut.getPrefHeight());
				backPressed = false;
				dispose();
				shootingMain.setScreen(shootingMain.help);
			}
		});

		// /Privacy Policy Button
		policyButSkin = new Skin();
		policyButSkin.add("policyButton", new Texture(
				"data/PrivacyPolicy0.png"));

		policyDrawable = policyButSkin.getDrawable("policyButton");
		policyBut = new Button(policyDrawable);
		stage.addActor(policyBut);

		// Sits in the bottom-left corner. Its release hands off to actionResolver.policyPage() and
		// stays on this screen, so nothing is disposed.
		policyBut.setPosition(10, 10);

		policyBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				policyBut.setSize(policyBut.getPrefWidth() * 1.1f,
						policyBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				policyBut.setSize(policyBut.getPrefWidth(),
						policyBut.getPrefHeight());
				actionResolver.policyPage();

			}
		});

		// /AboutUs Button
		aboutusButSkin = new Skin();
		aboutusButSkin.add("aboutusButton", new Texture("data/about us.png"));

		aboutusDrawable = aboutusButSkin.getDrawable("aboutusButton");
		aboutusBut = new Button(aboutusDrawable);
		stage.addActor(aboutusBut);

		aboutusBut.setPosition(scrw - aboutusBut.getWidth() - 10, 250
				- 2 * aboutusBut.getHeight() - 20);

		aboutusBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				aboutusBut.setSize(aboutusBut.getPrefWidth() * 1.1f,
						aboutusBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				aboutusBut.setSize(aboutusBut.getPrefWidth(),
						aboutusBut.getPrefHeight());
				backPressed = false;
				dispose();
				shootingMain.setScreen(shootingMain.aboutUs);
			

			}
		});

		// /Exit Button
		exitButSkin = new Skin();
		exitButSkin.add("exitButton", new Texture("data/exit.png"));

		exitDrawable = exitButSkin.getDrawable("exitButton");
		exitBut = new Button(exitDrawable);
		stage.addActor(exitBut);

		exitBut.setPosition(scrw - exitBut.getWidth() - 10, 250
				- 3 * exitBut.getHeight() - 30);

		exitBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				exitBut.setSize(exitBut.getPrefWidth() * 1.1f,
						exitBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exitBut.setSize(exitBut.getPrefWidth(), exitBut.getPrefHeight());
				backPressed = false;
				// Runs the same sequence as the backPressed branch of render():
				// SubMenuClass.setLevel() runs before the exit pop-up is requested.
				SubMenuClass.setLevel();
				System.out.println("eeeeeeeeee");
				actionResolver.showExitPopUp();

			}
		});

		// Set last, after every listener is attached, so the freshly built stage receives touches;
		// each show() installs its new stage.
		Gdx.input.setInputProcessor(stage);
		actionResolver.hideBannerAds(1);
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		// Makes the same SubMenuClass.setLevel() call that runs before the exit pop-up.
		SubMenuClass.setLevel();
	}

	@Override
	public void resume() {
		// Calls SubMenuClass.getLevel once per level name, in the order practice, medium, easy.
		SubMenuClass.getLevel("practice");
		SubMenuClass.getLevel("medium");
		SubMenuClass.getLevel("easy");
	}

	@Override
	public void dispose() {
		// Releases everything show() created. It must only run after show(), because these fields
		// are unset until then.
		batch.dispose();
		stage.dispose();
		exitButSkin.dispose();
		soundOffButSkin.dispose();
		soundOnButSkin.dispose();
		helpButSkin.dispose();
		aboutusButSkin.dispose();
		policyButSkin.dispose();

		BgTexture.dispose();
		playButSkin.dispose();
		
		
	}

}
