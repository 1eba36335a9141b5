/*
 * Checks the main-menu buttons and the back key in the desktop game, starting each test on the
 * menu after the logo and splash screens. Visibility and other screen state are read on the game's
 * thread. Platform requests such as the policy page and the exit prompt are seen only as strings
 * the desktop resolver recorded in play.calls.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

/** The main menu: play, sound, help, about, privacy policy, exit and the back key. */
public class MainMenuTest {

    @Rule
    public final DesktopGame play = new DesktopGame();
    private MainMenuScreen menu;

    @Before
    public void toMenu() {
        play.toMainMenu();
        menu = play.game.mainMenuScreen;
    }

    @Test
    public void playHelpAndAboutOpenTheirScreensAndBackReturns() {
        // The managed-texture count is taken on the menu, so after going to help or about and back
        // the count must match, showing those screens released their textures.
        int textures = play.textures();
        play.click(menu, "helpBut");
        play.waitForScreen(play.game.help);
        play.click(play.game.help, "backBut");
        play.waitForScreen(menu);
        assertEquals("textures left behind by help", textures, play.textures());

        play.click(menu, "aboutusBut");
        play.waitForScreen(play.game.aboutUs);
        play.click(play.game.aboutUs, "backBut");
        play.waitForScreen(menu);
        assertEquals("textures left behind by about", textures, play.textures());

        play.click(menu, "playBut");
        play.waitForScreen(play.game.subMenuClass);
    }

    @Test
    public void soundButtonsSwapAndTheChoiceOutlivesTheMenu() {
        // The ON button turns sound off and swaps in the OFF button. The swap must survive a trip
        // to help and back.
        play.click(menu, "soundOnBut");
        assertFalse(MainMenuScreen.isSoundOn);
        assertFalse(visible("soundOnBut"));
        assertTrue(visible("soundOffBut"));

        play.click(menu, "helpBut");
        play.waitForScreen(play.game.help);
        play.click(play.game.help, "backBut");
        play.waitForScreen(menu);
        assertFalse(visible("soundOnBut"));
        assertTrue(visible("soundOffBut"));

        play.click(menu, "soundOffBut");
        assertTrue(MainMenuScreen.isSoundOn);
        assertTrue(visible("soundOnBut"));
        assertFalse(visible("soundOffBut"));
    }

    @Test
    public void policyButtonAsksForThePolicyPage() {
        play.click(menu, "policyBut");
        assertTrue(play.calls.contains("policyPage http://www.gamestudio.example/PrivacyPolicy.html"));
        assertEquals(menu, play.screen());
    }

    @Test
    public void exitSavesProgressAndAsksForTheExitPromptAsTheBackKeyDoes() {
        // Progress is set only in the static flag. Clicking exit is what must write it to the
        // preferences file.
        SubMenuClass.easy = true;
        assertFalse(play.saved("easy"));
        play.click(menu, "exitBut");
        assertTrue(play.saved("easy"));
        assertEquals(1, exitPrompts());

        // ESCAPE on the menu asks for the exit prompt, just as the exit button does. It leaves
        // backPressed false and the screen unchanged.
        play.tapKey(GLFW.GLFW_KEY_ESCAPE);
        assertEquals(2, exitPrompts());
        assertFalse(MainMenuScreen.backPressed);
        assertEquals(menu, play.screen());
    }

    private boolean visible(String button) {
        return play.on(() -> ((Actor) DesktopGame.get(menu, button)).isVisible());
    }

    /**
     * Counts the exit-prompt requests the resolver has recorded since the game started.
     */
    private int exitPrompts() {
        int count = 0;
        for (String call : play.calls) {
            count += call.startsWith("showExitPopUp") ? 1 : 0;
        }
        return count;
    }
}
