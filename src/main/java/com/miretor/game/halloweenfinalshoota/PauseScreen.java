/*
 * Draws a pause overlay: the menu background, a "paused" banner and two buttons, one returning to
 * the main menu and one restarting the current level. The camera and viewport are built once in
 * the constructor, while the batch, textures and stage are rebuilt in every show() and released by
 * dispose() before leaving. Both listeners pick their target by switching on MainMenuScreen.level.
 * Values 0 through 4 map to LevelPractice, LevelEasy, LevelMedium, LevelHard and FinalBattal.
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

public class PauseScreen implements Screen {

	private SpriteBatch spriteBatch;
	private Texture BgTexture, paused;
	private Skin menuButSkin, replayButSkin;
	private Button menuBut, replayBut;
	private Drawable menuDrawable, replayDrawable;
	private Stage stage;
	float scrw = 800;// screen width
	float scrh = 480;// screen height
	ShootingMain shootingMain;
	private OrthographicCamera camera;
	private StretchViewport viewPort;
	int level;

	public PauseScreen(ShootingMain shootingMain) {
		this.shootingMain = shootingMain;

		camera = new OrthographicCamera();

		viewPort = new StretchViewport(scrw, scrh, camera);

		camera.viewportHeight = scrh;
		camera.viewportWidth = scrw;
		// A snapshot of MainMenuScreen.level, taken once at construction. The listeners below read
		// MainMenuScreen.level directly at release time instead.
		level = MainMenuScreen.level;

		camera.position.set(camera.viewportWidth * .5f,
				camera.viewportHeight * .5f, 0f);
		camera.update();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();

		spriteBatch.draw(BgTexture, 0, 0);
		// Centers the banner horizontally; for example, a 300-wide image starts at x=250, y=300.
		spriteBatch.draw(paused, (400 - (paused.getWidth() / 2)), 300);

		spriteBatch.end();
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);

		BgTexture = new Texture(Gdx.files.internal("data/menubg.png"));
		paused = new Texture(Gdx.files.internal("data/Paused.png"));
		
		// The stage views the world through viewPort's camera, so the buttons and the banner share
		// the same 800x480 world.
		stage = new Stage(viewPort, spriteBatch);

		// /Menu BUTTON
		menuButSkin = new Skin();
		menuButSkin.add("menuButton", new Texture("data/menu.png"));

		menuDrawable = menuButSkin.getDrawable("menuButton");
		menuBut = new Button(menuDrawable);
		stage.addActor(menuBut);

		// Works out to 400 + w/2 - 3, so the left edge sits just right of center. For w=100 that
		// is x=447.
		menuBut.setPosition(
				400 - (menuBut.getWidth() / 2) + menuBut.getWidth() - 3, 180);

		menuBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// The pressed size is 110%; returning true lets the matching touchUp arrive.
				menuBut.setSize(menuBut.getPrefWidth() * 1.1f,
						menuBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				menuBut.setSize(menuBut.getPrefWidth(), menuBut.getPrefHeight());
				MainMenuScreen.backPressed = false;
				// For 0, only the practice pause flag is cleared. For 1 to 4, the matching class's
				// gamePaused is cleared and its getGameStates() runs. Any other value matches no
				// case.
				switch (MainMenuScreen.level) {
				case 0: {
					LevelPractice.gamePaused = false;
					break;
				}
				case 1: {
					LevelEasy.gamePaused = false;
					LevelEasy.getGameStates();
					break;
				}
				case 2: {
					LevelMedium.gamePaused = false;
					LevelMedium.getGameStates();
					break;
				}
				case 3: {
					LevelHard.gamePaused = false;
					LevelHard.getGameStates();
					break;
				}
				case 4: {
					FinalBattal.gamePaused = false;
					FinalBattal.getGameStates();
					break;
				}

				}

				// Resources are released before switching; the next show() recreates them.
				dispose();
				shootingMain.setScreen(shootingMain.mainMenuScreen);
				System.out.println("SSSSSSSSSSSSSoooofffffffffff");

			}
		});

		// /Replay BUTTON
		replayButSkin = new Skin();
		replayButSkin.add("replayButton", new Texture("data/replay.png"));

		replayDrawable = replayButSkin.getDrawable("replayButton");
		replayBut = new Button(replayDrawable);
		stage.addActor(replayBut);

		// Works out to 400 - 1.5w, so the right edge ends at 400 - w/2. For w=100 the button spans
		// x=250 to 350, leaving a gap before the menu button.
		replayBut.setPosition(
				400 - (replayBut.getWidth() / 2) - replayBut.getWidth(), 180);

		replayBut.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				replayBut.setSize(replayBut.getPrefWidth() * 1.1f,
						replayBut.getPrefHeight() * 1.1f);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				replayBut.setSize(replayBut.getPrefWidth(),
						replayBut.getPrefHeight());
				// Here dispose runs before the switch, and for a level outside 0 to 4 no new
				// screen is set.
				dispose();
				MainMenuScreen.backPressed = false;
				// The restart path sets the level screen without clearing gamePaused here. Levels
				// 1 to 4 call getGameStates() first; practice does not.
				switch (MainMenuScreen.level) {
				case 0: {
					shootingMain.setScreen(shootingMain.levelPractice);
					break;
				}
				case 1: {
					LevelEasy.getGameStates();
					shootingMain.setScreen(shootingMain.levelEasy);
					break;
				}
				case 2: {
					LevelMedium.getGameStates();
					shootingMain.setScreen(shootingMain.levelMedium);
					break;
				}
				case 3: {
					LevelHard.getGameStates();
					shootingMain.setScreen(shootingMain.levelHard);
					break;
				}
				case 4: {
					FinalBattal.getGameStates();
					shootingMain.setScreen(shootingMain.finalBattal);
					break;
				}

				}

			}
		});

		Gdx.input.setInputProcessor(stage);

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Releases the batch, both textures and both skins, together with the button textures the
		// skins own.
		spriteBatch.dispose();
		BgTexture.dispose();
		paused.dispose();
		menuButSkin.dispose();
		replayButSkin.dispose();

		System.out.println("DIDPODEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE");
	}

}
