/*
 * Opens a level, pauses it with the pause button or Escape, and checks what leaving or resuming
 * keeps: the pause flag, the level number, textures, the target, the clock and the game-over
 * state. Each step waits for its screen before reading, so the screen has changed before anything
 * is read.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

/** Pause: from the pause button or the back key; MENU leaves the level, REPLAY goes back into it. */
public class PauseTest {

    @Rule
    public final DesktopGame play = new DesktopGame();

    @Test
    public void pauseButtonOpensPauseAndMenuLeavesTheLevel() {
        play.openLevel("easyBut", play.game.levelEasy);
        play.click(play.game.levelEasy, "pauseBut");
        play.waitForScreen(play.game.pauseScreen);
        assertTrue(LevelEasy.gamePaused);
        assertEquals(1, MainMenuScreen.level);

        play.click(play.game.pauseScreen, "menuBut");
        play.waitForScreen(play.game.mainMenuScreen);
        assertFalse(LevelEasy.gamePaused);
    }

    @Test
    public void backKeyPausesAndReplayGoesBackWhereTheLevelWas() {
        LevelEasy easy = play.game.levelEasy;
        play.openLevel("easyBut", easy);
        // These are odd values rather than the level's start values, so the asserts after the
        // replay show the state was kept rather than rebuilt.
        play.write(easy, "target", 7);
        play.write(easy, "gameTimer", 30);
        int textures = play.textures();
        play.tapKey(GLFW.GLFW_KEY_ESCAPE);
        play.waitForScreen(play.game.pauseScreen);

        play.click(play.game.pauseScreen, "replayBut");
        play.waitForScreen(easy);
        // The texture count must match the one taken before the pause, so whatever the pause
        // screen loads has to be freed again.
        assertEquals("textures left behind by the pause", textures, play.textures());
        assertEquals(7, play.read(easy, "target"));
        int clock = (Integer) play.read(easy, "gameTimer");
        // The clock was set to 30, so after the replay it must read between 25 and 30, counting on
        // from where it stood.
        assertTrue("the clock goes on from 30, not from 50: " + clock, clock <= 30 && clock >= 25);
    }

    @Test
    public void replayGoesBackToAWitchStillFlying() {
        LevelHard hard = play.game.levelHard;
        play.unlock("easy", "normal");
        play.openLevel("mediumBut", hard);
        play.onlyWitches(hard);
        play.tapKey(GLFW.GLFW_KEY_ESCAPE);
        play.waitForScreen(play.game.pauseScreen);

        play.click(play.game.pauseScreen, "replayBut");
        play.waitForScreen(hard);
        assertEquals(false, play.read(hard, "isGameover"));
        assertEquals(0, hard.enemyNo);
    }
}
