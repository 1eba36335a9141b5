package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Rule;
import org.junit.Test;

/** Level select: Easy is always open, each other level once the one before is won. */
public class LevelSelectTest {

    private static final int LOCK = 0xf0d020;

    @Rule
    public final DesktopGame play = new DesktopGame();

    @Test
    public void withFreshPreferencesOnlyEasyOpensAndTheOthersShowALock() {
        play.toLevelSelect();
        SubMenuClass select = play.game.subMenuClass;
        for (String locked : new String[] { "normalBut", "mediumBut", "hardBut" }) {
            assertEquals(LOCK, lockColour(locked));
            play.click(select, locked);
            play.frames(3);
            assertEquals(select, play.screen());
        }
        play.click(select, "backBut");
        play.waitForScreen(play.game.mainMenuScreen);

        play.click(play.game.mainMenuScreen, "playBut");
        play.waitForScreen(select);
        play.click(select, "easyBut");
        play.waitForScreen(play.game.levelEasy);
    }

    @Test
    public void wonLevelsUnlockTheNextOnes() {
        play.unlock("easy", "normal", "medium");
        play.toLevelSelect();
        for (String open : new String[] { "normalBut", "mediumBut", "hardBut" }) {
            assertNotEquals(LOCK, lockColour(open));
        }
        open("normalBut", play.game.levelMedium);
        open("mediumBut", play.game.levelHard);
        open("hardBut", play.game.finalBattal);
    }

    /** Opens a level from level select, then goes back there through pause and the menu. */
    private void open(String button, Object level) {
        play.click(play.game.subMenuClass, button);
        play.waitForScreen(level);
        play.leaveLevelForLevelSelect();
    }

    /** The colour shown where SubMenuClass draws the lock of a level's button. */
    private int lockColour(String button) {
        float[] at = play.on(() -> {
            Actor b = (Actor) DesktopGame.get(play.game.subMenuClass, button);
            return new float[] { b.getX(), b.getY() };
        });
        return play.pixel((int) at[0] - 36, (int) at[1] + 20);
    }
}
