/*
 * Shows an about screen: a menu background with an about image over it in a stretched 800x480
 * world, plus a back button. show builds the batch, textures, skin and stage and routes input to
 * the stage; render cannot run before it. On each frame, render draws unless the static
 * MainMenuScreen.backPressed flag is true. In that case it resets the flag, disposes everything
 * and switches to shootingMain.mainMenuScreen. Releasing the back button leaves by the same path.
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

public class Help implements Screen {
    
    /**
     * Virtual size mapped onto the whole display by the StretchViewport, whatever the aspect
     * ratio.
     */
    float scrw=800;float scrh=480;
    
    private Texture helpTexture;
    
    Texture BG;
    
    private Skin backButSkin;
    private Drawable backDrawable;
    private Button backBut;
    
    private SpriteBatch spriteBatch;
    private Stage stage;
    
    
    private ShootingMain shootingMain;
    
    private OrthographicCamera camera;
    private StretchViewport viewPort;
    
    public Help(ShootingMain shootingMain)
    {
        this.shootingMain=shootingMain;
        camera=new OrthographicCamera();
        viewPort=new StretchViewport(scrw,scrh,camera);
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        // Puts the camera centre at (400, 240), so world (0, 0) is the bottom-left corner.
        camera.position.set(camera.viewportWidth*0.5f, camera.viewportHeight*0.5f, 0f);
        
        camera.update();
    }

    @Override
    public void render(float delta) {
        
        // backPressed is set by the Android back key and shared by all screens, hence the reset
        // before this screen frees itself.
        if(MainMenuScreen.backPressed==false)
        {
        
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
        spriteBatch.begin();
        spriteBatch.draw(BG, 0, 0);
        spriteBatch.end();
        
        // Drawn after the background batch ends, so the help image covers it.
        spriteBatch.begin();
        spriteBatch.draw(helpTexture, 0, 0);
        spriteBatch.end();
        
        // stage.draw begins the shared spriteBatch itself, which is why both manual batches are
        // ended above.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        
        }
        else
        {
            MainMenuScreen.backPressed=false;
            dispose();
            shootingMain.setScreen(shootingMain.mainMenuScreen);
        }
        
    }

    @Override
    public void resize(int width, int height) {
        
    }

    @Override
    public void show() {
        
        spriteBatch=new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
        
        BG=new Texture(Gdx.files.internal("data/menubg.png"));
        
        
        helpTexture=new Texture(Gdx.files.internal("data/Help.jpg"));
        
        
        stage=new Stage(viewPort,spriteBatch);
        backButSkin=new Skin();
        // The skin takes ownership of this texture and disposes it along with itself.
        backButSkin.add("backButton",new Texture("data/back.png"));
        backDrawable=backButSkin.getDrawable("backButton");
        backBut=new Button(backDrawable);
        stage.addActor(backBut);
        backBut.setPosition(10, 10);
         // Returning true from touchDown makes the stage deliver the matching touchUp here. The
         // button scales to 110% while held, for example 80x40 becomes 88x44, and is restored on
         // release before switching screens.
         backBut.addListener(new InputListener(){
          
          
            @Override
            public void touchUp(InputEvent event,float x,float y,int pointer,int button)
            {
                backBut.setSize(backBut.getPrefWidth(), backBut.getPrefHeight());
                dispose();
                shootingMain.setScreen(shootingMain.mainMenuScreen);
                
            }
              
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {
              backBut.setSize(backBut.getPrefWidth()*1.1f, backBut.getPrefHeight()*1.1f);
                    
                return true;
                
            }
        });
        
        Gdx.input.setInputProcessor(stage);
        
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
        BG.dispose();
        helpTexture.dispose();
        backButSkin.dispose();
        stage.dispose();
    }
    
}
