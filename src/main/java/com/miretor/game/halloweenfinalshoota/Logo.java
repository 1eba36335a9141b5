/*
 * Shows a logo image with banner ads hidden, and waits for a tap. On the first tap it frees its
 * batch and texture and switches to shootingMain.splashScreen. show must run before render, since
 * it creates the batch and texture.
 */
package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Logo implements Screen {
    
    float scrw=800;float scrh=480;
    
    private Texture logo;
    
    private SpriteBatch spriteBatch;
    
    ActionResolver actionResolver;
    
    ShootingMain shootingMain;
    
    private OrthographicCamera camera;
    private StretchViewport viewPort;
    
    public Logo(ShootingMain shootingMain,ActionResolver actionResolver)
    {
        this.actionResolver=actionResolver;
        this.shootingMain=shootingMain;
        camera=new OrthographicCamera();
        viewPort=new StretchViewport(scrw,scrh,camera);
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        // Centring at (400, 240) makes the logo drawn at (0, 0) start at the bottom-left of the
        // 800x480 world.
        camera.position.set(camera.viewportWidth*0.5f, camera.viewportHeight*0.5f, 0f);
        
        camera.update();
    }

    @Override
    public void render(float delta) {
        
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
        spriteBatch.begin();
        spriteBatch.draw(logo, 0, 0);
        spriteBatch.end();
        
        // justTouched is true only on the frame a touch begins, so holding a finger down does not
        // fire again.
        if(Gdx.input.justTouched())
        {
            // Resources are freed before setScreen because this screen is not rendered again after
            // the switch.
            dispose();
            shootingMain.setScreen(shootingMain.splashScreen);
        }
        
    }

    @Override
    public void resize(int width, int height) {
        
    }

    @Override
    public void show() {
        
        // AndroidLauncher hides the banner for any value other than 1, so 0 keeps ads off while
        // the logo shows.
        actionResolver.hideBannerAds(0);
        
        spriteBatch=new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
        
        
        logo=new Texture(Gdx.files.internal("data/logo.png"));
        
        
    }

    @Override
    public void hide() {
        
    }

    @Override
    public void pause() {
       
    }

    @Override
    public void resume() {
       
    }

    @Override
    public void dispose() {
        spriteBatch.dispose();
        logo.dispose();
        System.out.println("DIDPODEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE");
    }
    
}
