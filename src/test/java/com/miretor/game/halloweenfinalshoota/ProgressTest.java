/*
 * Wins the easy level with a single shot, restarts the game, then checks that the normal level can
 * be entered from level select, so the unlock has to come back from stored preferences.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

/** Progress survives a restart: the unlocks are read back from the "Creature" preferences. */
public class ProgressTest {

    @Rule
    public final DesktopGame play = new DesktopGame();

    @Test
    public void aWonLevelStaysWonAfterARestart() throws InterruptedException {
        LevelEasy easy = play.game.levelEasy;
        play.openLevel("easyBut", easy);
        // A target of 1 means one hit wins, and waitFor gives the win 3000 ms.
        play.write(easy, "target", 1);
        play.shootCreature(easy);
        play.waitFor("the win", () -> easy.levelComplete, 3000);

        play.restart();
        assertEquals(false, SubMenuClass.easy);
        play.toLevelSelect();
        play.click(play.game.subMenuClass, "normalBut");
        play.waitForScreen(play.game.levelMedium);
    }
}
