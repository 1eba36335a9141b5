/*
 * Plays levels in the desktop game through real input. Each test first opens a level, using
 * unlocked preferences where needed. It then shoots, waits out the clock or forces state through
 * fields, and checks the result on the game's thread. Setting "target" to 1 makes a single hit
 * win. onlyWitches fixes the creature roll so that the witch comes up each time.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Rule;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Playing a level: aim, shoot, the hit counted on the next tick, the clock, losing and replay,
 * winning and the way on to the next level, and the witch.
 */
public class LevelPlayTest {

    @Rule
    public final DesktopGame play = new DesktopGame();

    @Test
    public void easyCountsAHitOnTheNextTickAndAWinLeadsToMedium() {
        LevelEasy easy = play.game.levelEasy;
        play.openLevel("easyBut", easy);
        // The clock is read first, then the test waits until it has gone down, proving that it
        // runs.
        int clock = (Integer) play.read(easy, "gameTimer");
        play.waitFor("the clock to count down", () -> easy.gameTimer < clock, 3000);

        Object[] shot = play.shootCreature(easy);
        // In the frame that takes the shot, the hole already shows but target is still 10. The hit
        // is counted on a later tick, as 10 becomes 9.
        assertEquals(10, shot[0]);
        assertEquals(true, shot[1]);
        play.waitFor("the hit to count", () -> easy.target == 9, 3000);
        // 683 is the red bar's x once one hit of ten has counted.
        assertEquals(683, play.read(easy, "redBarX"));

        assertFalse(play.saved("easy"));
        play.write(easy, "target", 1);
        play.aimAtCreature(easy);
        // SPACE fires just as the SHOOT button does.
        play.tapKey(GLFW.GLFW_KEY_SPACE);
        play.waitFor("the win", () -> easy.levelComplete, 3000);
        assertTrue(visible(easy, "nextBut"));
        assertTrue(play.saved("easy"));
        Music music = (Music) play.read(easy, "Bgmusic");
        play.click(easy, "nextBut");
        play.waitForScreen(play.game.levelMedium);
        // Leaving through NEXT must stop the easy level's background music.
        assertFalse("the easy level's music plays on", play.on(() -> music.isPlaying()));
    }

    @Test
    public void timeRunningOutLosesAndReplayRestartsWithAFullClock() {
        LevelEasy easy = play.game.levelEasy;
        play.openLevel("easyBut", easy);
        // With one second left, the round is lost within the four-second wait.
        play.write(easy, "gameTimer", 1);
        play.waitFor("the round to be lost", () -> (Boolean) DesktopGame.get(easy, "isGameover"), 4000);
        assertTrue(visible(easy, "replayBut"));
        assertFalse(visible(easy, "nextBut"));
        // A lost round ends with a request to show or load an interstitial, the last call the
        // resolver recorded.
        assertTrue(play.calls.get(play.calls.size() - 1).startsWith("showOrLoadInterstital"));

        play.click(easy, "replayBut");
        assertEquals(false, play.read(easy, "isGameover"));
        // Replay resets the clock to its full 50 and clears the lost state.
        assertEquals(50, play.read(easy, "gameTimer"));
        assertFalse(visible(easy, "replayBut"));
    }

    @Test
    public void theReticleStartsInTheMiddleOnAScreenTallerThanTheWorld() {
        // The window is made twice as tall as the 800x480 world. Each level must still put the
        // reticle at the world's middle, (400, 240).
        play.on(() -> Gdx.graphics.setWindowedMode(800, 960));
        play.unlock("easy", "normal", "medium");
        play.toLevelSelect();
        String[] buttons = { "easyBut", "normalBut", "mediumBut", "hardBut" };
        Object[] levels = { play.game.levelEasy, play.game.levelMedium, play.game.levelHard, play.game.finalBattal };
        for (int i = 0; i < levels.length; i++) {
            play.click(play.game.subMenuClass, buttons[i]);
            play.waitForScreen(levels[i]);
            float[] reticle = play.centre(levels[i], "sourceImage");
            assertEquals(buttons[i], 400, reticle[0], 1);
            assertEquals(buttons[i], 240, reticle[1], 1);
            play.leaveLevelForLevelSelect();
        }
    }

    @Test
    public void mediumWinLeadsToHard() {
        play.unlock("easy");
        winAndGoOn("normalBut", play.game.levelMedium, "normal", play.game.levelHard);
    }

    @Test
    public void hardWinLeadsToTheFinalBattle() {
        play.unlock("easy", "normal");
        winAndGoOn("mediumBut", play.game.levelHard, "medium", play.game.finalBattal);
    }

    @Test
    public void finalBattleWinLeadsBackToTheMenu() {
        play.unlock("easy", "normal", "medium");
        winAndGoOn("hardBut", play.game.finalBattal, "medium", play.game.mainMenuScreen);
    }

    @Test
    public void theWitchLeavingUnshotLosesTheHardRound() {
        LevelHard hard = play.game.levelHard;
        play.unlock("easy", "normal");
        play.openLevel("mediumBut", hard);
        play.onlyWitches(hard);
        // A witch shot earlier does not let the next one get away.
        assertEquals(true, play.shootCreature(hard)[1]);
        play.waitFor("the hit to count", () -> hard.target == 19, 3000);
        // After the first witch is hit, the next one must be allowed to escape unshot, which loses
        // the round and sets isShowPanja.
        play.waitFor("the next witch to get away", () -> (Boolean) DesktopGame.get(hard, "isGameover"), 15000);
        assertTrue(hard.isShowPanja);
        assertTrue(visible(hard, "replayBut"));
    }

    @Test
    public void theWitchShotInTheFinalBattleCountsAsAHit() {
        FinalBattal battle = play.game.finalBattal;
        play.unlock("easy", "normal", "medium");
        play.openLevel("hardBut", battle);
        play.onlyWitches(battle);
        assertEquals(true, play.shootCreature(battle)[1]);
        play.waitFor("the hit to count", () -> battle.target == 24, 3000);
        // In the final battle the hit sets isAAtmaShooted. Five frames later the round is still
        // on, until a later witch gets away.
        assertTrue(battle.isAAtmaShooted);
        play.frames(5);
        assertEquals(false, play.read(battle, "isGameover"));
        play.waitFor("the next witch to get away", () -> (Boolean) DesktopGame.get(battle, "isGameover"), 15000);
    }

    /** Wins the level behind a level-select button and follows its NEXT button. */
    private void winAndGoOn(String button, Object level, String unlock, Object next) {
        play.openLevel(button, level);
        // One hit left makes the single shot below win the level.
        play.write(level, "target", 1);
        assertEquals(true, play.shootCreature(level)[1]);
        play.waitFor("the win", () -> (Boolean) DesktopGame.get(level, "levelComplete"), 3000);
        assertTrue(play.saved(unlock));
        play.click(level, "nextBut");
        play.waitForScreen(next);
    }

    private boolean visible(Object level, String button) {
        return play.on(() -> ((Actor) DesktopGame.get(level, button)).isVisible());
    }
}
