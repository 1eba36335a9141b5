/*
 * Stand-in for the phone: runs ShootingMain on libGDX's desktop backend (LWJGL3) in an 800x480
 * window. DesktopActionResolver stands in for the phone's platform hooks, and Escape stands for
 * the phone's back key. The "Creature" preferences stay on disk between runs (the backend keeps
 * them in ~/.prefs), and the data/ assets are the Android ones, found on the class path.
 */
package com.miretor.game.halloweenfinalshoota.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.miretor.game.halloweenfinalshoota.ActionResolver;
import com.miretor.game.halloweenfinalshoota.MainMenuScreen;
import com.miretor.game.halloweenfinalshoota.ShootingMain;

public class DesktopLauncher {

    public static void main(String[] args) {
        new Lwjgl3Application(game(new DesktopActionResolver()), config());
    }

    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Halloween Shoot");
        config.setWindowedMode(800, 480);
        config.setForegroundFPS(60);
        return config;
    }

    /** The game, with Escape setting the back flag as AndroidLauncher.onBackPressed does. */
    public static ShootingMain game(ActionResolver resolver) {
        return new ShootingMain(resolver) {
            @Override
            public void render() {
                if (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
                    MainMenuScreen.backPressed = true;
                }
                super.render();
            }
        };
    }
}
