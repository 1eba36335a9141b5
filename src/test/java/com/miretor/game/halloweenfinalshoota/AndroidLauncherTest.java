/*
 * Drives the Android activity under Robolectric. Each test gets a freshly set-up activity and
 * drains the main looper so that posted work has run. It then checks the view tree, the libGDX
 * listener, dialogs, started intents and the ad calls. Ad behaviour is seen only through messages
 * logged under the "Ads" tag, which ads() gathers. ShadowLog.clear() before a step leaves just the
 * calls that step made. Private activity fields are reached by reflection through field().
 * Teardown cancels the banner timer and resets the static back-key flag so neither carries into
 * the next test.
 */
package com.miretor.game.halloweenfinalshoota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** The Android start, run whole under Robolectric through the real activity. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher activity;

    @Before
    public void start() {
        // setup() takes the activity through its create, start and resume steps in one call, so
        // every test starts from a running activity.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        // Runs whatever the activity posted while starting, such as layout and the first
        // interstitial load, before any test looks.
        idle();
    }

    @After
    public void stop() throws Exception {
        ((Timer) field("bannerTimer")).cancel();
        // The flag is static and onBackPressed sets it, so it would otherwise leak from one test
        // into the next.
        MainMenuScreen.backPressed = false;
    }

    @Test
    public void startLaysOutBannerOverGameViewAndHandsTheGameToLibgdx() throws Exception {
        // The first child of android.R.id.content is the view the activity passed to
        // setContentView.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof RelativeLayout);
        ViewGroup layout = (ViewGroup) content;
        // The banner must be child 0 and the game view child 1: the banner sits at the top, and
        // the game view starts at the banner's bottom edge and reaches the layout's bottom.
        assertSame(activity.adView, layout.getChildAt(0));
        assertSame(activity.gameView, layout.getChildAt(1));
        assertEquals(0, activity.adView.getTop());
        assertTrue(activity.adView.getWidth() > 0 && activity.adView.getHeight() > 0);
        assertEquals(activity.adView.getBottom(), activity.gameView.getTop());
        assertTrue(activity.gameView.getWidth() > 0 && activity.gameView.getHeight() > 0);
        assertEquals(layout.getHeight(), activity.gameView.getBottom());

        assertSame(activity.shootingMain, activity.getApplicationListener());
        // Exactly one lifecycle listener shows that libGDX was initialised once, not twice.
        assertEquals("libGDX is set up once", 1, activity.getLifecycleListeners().size);
        Field resolver = ShootingMain.class.getDeclaredField("actionResolver");
        resolver.setAccessible(true);
        // ShootingMain keeps its action resolver in a private field, and that resolver must be
        // this activity.
        assertSame(activity, resolver.get(activity.shootingMain));

        assertTrue(ads().contains("interstitial load YOUR_INTERSTITIAL_AD_UNIT_ID"));
        assertTrue(((InterstitialAd) field("interstitial")).isLoaded());
        // The banner load comes from the Timer's own thread, so poll for up to five seconds,
        // draining the main looper every 20 ms so work the timer posts there can run.
        long end = System.currentTimeMillis() + 5000;
        while (!ads().contains("banner load YOUR_BANNER_AD_UNIT_ID") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("the banner timer loads the banner", ads().contains("banner load YOUR_BANNER_AD_UNIT_ID"));
    }

    @Test(expected = IllegalStateException.class)
    public void destroyStopsTheBannerTimer() throws Exception {
        // java.util.Timer.schedule throws IllegalStateException on a cancelled timer, so the
        // expected exception proves that destroy cancelled it.
        controller.pause().stop().destroy();
        ((Timer) field("bannerTimer")).schedule(new TimerTask() {
            public void run() {
            }
        }, 0);
    }

    @Test
    public void exitPromptYesFinishesAndNoOnlyCloses() {
        activity.showExitPopUp();
        idle();
        AlertDialog no = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit?", shadowOf(no).getTitle().toString());
        // The negative button only dismisses the dialog; the activity must not start finishing.
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(no.isShowing());
        assertFalse(activity.isFinishing());

        activity.showExitPopUp();
        idle();
        AlertDialog yes = ShadowAlertDialog.getLatestAlertDialog();
        yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPageOpensThePolicyAddress() {
        activity.policyPage();
        // Robolectric records the intent passed to startActivity instead of launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.gamestudio.example/PrivacyPolicy.html", intent.getDataString());
    }

    @Test
    public void bannerShowsOnOneAndHidesOnAnyOtherValue() {
        // Only 1 shows the banner. 0 and 5 both hide it, so any other value counts as hide.
        activity.hideBannerAds(0);
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
        activity.hideBannerAds(1);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        activity.hideBannerAds(5);
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void interstitialIsShownWhenLoadedElseLoadedAndAClosedAdLoadsTheNext() throws Exception {
        InterstitialAd interstitial = (InterstitialAd) field("interstitial");
        ShadowLog.clear();
        // With an ad loaded, one call shows it and then starts the next load, so isLoaded is false
        // afterwards.
        activity.showOrLoadInterstital();
        List<String> calls = ads();
        assertTrue(calls.get(0).startsWith("interstitial show"));
        assertTrue(calls.get(1).startsWith("interstitial load"));
        assertFalse(interstitial.isLoaded());

        ShadowLog.clear();
        // With nothing loaded, the call only loads. The load completes on the next idle().
        activity.showOrLoadInterstital();
        assertFalse(ads().isEmpty());
        for (String call : ads()) {
            assertTrue(call, call.startsWith("interstitial load"));
        }
        idle();
        assertTrue(interstitial.isLoaded());

        ShadowLog.clear();
        // callInterstitialAd makes exactly one load call and never shows.
        activity.callInterstitialAd();
        assertEquals(1, ads().size());
        assertTrue(ads().get(0).startsWith("interstitial load"));
    }

    @Test
    public void backKeyKeepsTheActivityAndTellsTheScreens() {
        activity.onBackPressed();
        assertTrue(MainMenuScreen.backPressed);
        assertFalse(activity.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getDeclaredField looks only in AndroidLauncher itself, not its superclasses.
     */
    private Object field(String name) throws Exception {
        Field field = AndroidLauncher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    private static List<String> ads() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
