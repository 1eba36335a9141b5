/*
 * Covers two parts of level play in the desktop game. The first part repeatedly enters the hard
 * level from level select and checks it never starts already lost. The second part checks that
 * arrow keys move the reticle and that a later drag moves it on from there. Keys are held in real
 * time, so the distances checked are lower bounds, not exact values.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Rule;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The hard level never opens as lost, and the arrow keys move the reticle, which a drag then
 * carries on from.
 */
public class LevelEntryAndArrowKeysTest {

    @Rule
    public final DesktopGame play = new DesktopGame();

    @Test
    public void hardLevelNeverOpensAsLost() {
        LevelHard hard = play.game.levelHard;
        play.unlock("easy", "normal");
        play.toLevelSelect();
        // Thirty entries give a state left over from an earlier round many chances to show up as
        // isGameover on entry.
        for (int entry = 1; entry <= 30; entry++) {
            play.click(play.game.subMenuClass, "mediumBut");
            play.waitForScreen(hard);
            assertEquals("entry " + entry + " opens lost", false, play.read(hard, "isGameover"));
            play.leaveLevelForLevelSelect();
        }
    }

    @Test
    public void arrowKeysMoveTheReticleAndADragGoesOnFromThere() throws InterruptedException {
        LevelEasy easy = play.game.levelEasy;
        play.unlock("easy", "normal", "medium");
        play.openLevel("easyBut", easy);
        float[] start = reticle(easy);
        // Holding the key for 1.5 s must move the reticle more than 100 world units right, with no
        // vertical drift.
        hold(GLFW.GLFW_KEY_RIGHT, 1500);
        float[] moved = reticle(easy);
        assertTrue("moved " + (moved[0] - start[0]), moved[0] - start[0] > 100);
        assertEquals(start[1], moved[1], 0.01f);
        play.frames(1);
        // The sprite drawn as the reticle and the draggable image must share an x. Otherwise the
        // keys moved one without the other.
        float[] drawn = play.on(() -> new float[] { ((Sprite) DesktopGame.get(easy, "targetSprite")).getX(),
                ((Actor) DesktopGame.get(easy, "sourceImage")).getX() });
        assertEquals("the reticle is drawn where the keys took it", drawn[1], drawn[0], 0.01f);

        play.leaveLevelForLevelSelect();
        FinalBattal battle = play.game.finalBattal;
        play.click(play.game.subMenuClass, "hardBut");
        play.waitForScreen(battle);

        start = reticle(battle);
        hold(GLFW.GLFW_KEY_UP, 1000);
        moved = reticle(battle);
        assertTrue("moved " + (moved[1] - start[1]), moved[1] - start[1] > 60);
        // The drag starts at the reticle's key-moved position, so it must end 40 units to the
        // right of that spot, not of the start.
        play.aim(battle, moved[0] + 40, moved[1]);
        float[] dragged = reticle(battle);
        assertEquals(moved[0] + 40, dragged[0], 1f);
        assertEquals(moved[1], dragged[1], 1f);
    }

    /**
     * The key stays down across real time so the game sees it held over many frames.
     */
    private void hold(int key, long millis) throws InterruptedException {
        play.key(key, true);
        Thread.sleep(millis);
        play.key(key, false);
    }

    /** The middle of the reticle's draggable image. */
    private float[] reticle(Object level) {
        return play.centre(level, "sourceImage");
    }
}
