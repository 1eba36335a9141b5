/*
 * Steps from the logo through the splash to the main menu with one click at (400, 240) each,
 * checking the current screen and the last platform call after every step.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

/** Logo, then a tap: Splash, then a tap: the main menu. */
public class StartScreensTest {

    @Rule
    public final DesktopGame play = new DesktopGame();

    @Test
    public void logoThenSplashThenMenuEachOnATap() {
        assertEquals(play.game.logoScreen, play.screen());
        assertEquals("hideBannerAds 0: banner hidden", last());
        play.frames(2);
        assertEquals(0x2b124a, play.pixel(100, 100));
        play.click(400, 240);
        assertEquals(play.game.splashScreen, play.screen());
        assertEquals("hideBannerAds 0: banner hidden", last());
        play.click(400, 240);
        assertEquals(play.game.mainMenuScreen, play.screen());
        // Only the main menu passes 1 to hideBannerAds, while the logo and splash screens pass 0.
        assertTrue(last().startsWith("hideBannerAds 1"));
    }

    private String last() {
        // This throws IndexOutOfBoundsException if no call has been recorded yet.
        return play.calls.get(play.calls.size() - 1);
    }
}
