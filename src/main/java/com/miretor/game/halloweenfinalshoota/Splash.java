/*
 * Shows a full-screen image until the first touch, then disposes its own batch and texture and
 * switches to the main menu. The camera is made once in the constructor, while the batch and image
 * are created in show(), so render() must follow show().
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Splash implements Screen {

	private SpriteBatch spriteBatch;
	
	private Texture splsh;
	float scrw = 800;// screen width
	float scrh = 480;// screen height
	ActionResolver actionResolver;
	ShootingMain shootingMain;
	private OrthographicCamera camera;
	private StretchViewport viewPort;

	
	public Splash(ShootingMain shootingMain, ActionResolver actionResolver) {
		
		this.actionResolver = actionResolver;
		this.shootingMain = shootingMain;
		
		camera = new OrthographicCamera();
		
		viewPort = new StretchViewport(scrw, scrh, camera);
		
		camera.viewportHeight = scrh;
		camera.viewportWidth = scrw;
		
		
		// Centering the camera at (400, 240) makes the image drawn at (0,0) fill from the
		// bottom-left corner.
		camera.position.set(camera.viewportWidth * .5f, camera.viewportHeight * .5f, 0f);
		camera.update();
	}
	
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();

		spriteBatch.draw(splsh, 0, 0);
		
		
		spriteBatch.end();
		
		
		// Polled after batch.end(), so the texture is released only once this frame's drawing has
		// finished. Polling needs no input processor.
		if (Gdx.input.justTouched()) {
			this.dispose();
			shootingMain.setScreen(shootingMain.mainMenuScreen);
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	
	@Override
	public void show() {
		// Runs on every show(), before this screen's resources are created.
		actionResolver.hideBannerAds(0);
		
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
		splsh = new Texture(Gdx.files.internal("data/front.jpg"));
	
		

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
		spriteBatch.dispose();
		splsh.dispose();
		

		System.out.println("DIDPODEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE");
	}

}
