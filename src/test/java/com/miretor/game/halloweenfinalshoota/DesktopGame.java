package com.miretor.game.halloweenfinalshoota;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miretor.game.halloweenfinalshoota.desktop.DesktopActionResolver;
import com.miretor.game.halloweenfinalshoota.desktop.DesktopLauncher;

import org.junit.rules.ExternalResource;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCursorPosCallback;
import org.lwjgl.glfw.GLFWKeyCallback;
import org.lwjgl.glfw.GLFWMouseButtonCallback;
import org.lwjgl.opengl.GL11;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs ShootingMain on the desktop stand-in in a thread of its own, with fresh preferences, and
 * plays it as a player would: clicks and keys go through the backend's own GLFW input callbacks,
 * on the game's thread between frames, where GLFW itself would deliver them.
 */
class DesktopGame extends ExternalResource {

    final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private File prefsDir;
    ShootingMain game;
    private Thread thread;
    private volatile Throwable failure;

    @Override
    protected void before() throws Exception {
        prefsDir = Files.createTempDirectory("prefs").toFile();
        start();
    }

    @Override
    protected void after() {
        try {
            stop();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            for (File file : prefsDir.listFiles()) {
                file.delete();
            }
            prefsDir.delete();
        }
    }

    /** Quits the game and starts it again as a new process would, on the same preferences. */
    void restart() throws InterruptedException {
        stop();
        start();
    }

    /**
     * Whether the preferences on disk hold the key as true, read between two frames: a won level
     * writes them on every frame.
     */
    boolean saved(final String key) {
        return on(() -> {
            Properties prefs = new Properties();
            try (InputStream in = new FileInputStream(new File(prefsDir, "Creature"))) {
                prefs.loadFromXML(in);
            }
            return Boolean.parseBoolean(prefs.getProperty(key));
        });
    }

    /** The static state a fresh process starts with. */
    static void freshProcess() {
        MainMenuScreen.backPressed = false;
        MainMenuScreen.isSoundOn = true;
        MainMenuScreen.level = 0;
        SubMenuClass.practice = SubMenuClass.easy = SubMenuClass.normal = SubMenuClass.medium = false;
        LevelEasy.gamePaused = LevelMedium.gamePaused = LevelHard.gamePaused = false;
        FinalBattal.gamePaused = LevelPractice.gamePaused = false;
    }

    private void start() {
        calls.clear();
        freshProcess();
        final Lwjgl3ApplicationConfiguration config = DesktopLauncher.config();
        config.setPreferencesConfig(prefsDir.getAbsolutePath(), com.badlogic.gdx.Files.FileType.Absolute);
        game = DesktopLauncher.game(new DesktopActionResolver() {
            @Override
            protected void say(String call) {
                calls.add(call);
                super.say(call);
            }
        });
        thread = new Thread(new Runnable() {
            public void run() {
                try {
                    new Lwjgl3Application(game, config);
                } catch (Throwable t) {
                    failure = t;
                }
            }
        }, "game");
        thread.start();
        long end = System.currentTimeMillis() + 30000;
        while (game.getScreen() == null) {
            check(end, "the game starts");
        }
        frames(3);
    }

    private void stop() throws InterruptedException {
        if (thread != null && thread.isAlive()) {
            Gdx.app.exit();
            thread.join(30000);
        }
        if (failure != null) {
            throw new AssertionError("the game failed", failure);
        }
    }

    /** Runs the task on the game's thread between two frames and returns its result. */
    <T> T on(final Callable<T> task) {
        final CompletableFuture<T> result = new CompletableFuture<T>();
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                try {
                    result.complete(task.call());
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        try {
            return result.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(failure != null ? failure : e);
        }
    }

    void frames(int count) {
        final long start = on(() -> Gdx.graphics.getFrameId());
        long end = System.currentTimeMillis() + 20000;
        while (on(() -> Gdx.graphics.getFrameId()) < start + count) {
            check(end, count + " frames");
        }
    }

    Object screen() {
        return on(() -> game.getScreen());
    }

    /** How many textures the game holds on the GPU now. */
    int textures() {
        return on(() -> Texture.getNumManagedTextures());
    }

    void waitFor(String what, Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!on(condition)) {
            check(end, what);
        }
    }

    void waitForScreen(final Object screen) {
        waitFor("screen " + screen.getClass().getSimpleName(), () -> game.getScreen() == screen, 10000);
        frames(2);
    }

    private void check(long end, String what) {
        if (failure != null) {
            throw new AssertionError("the game failed", failure);
        }
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("timed out waiting for " + what);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- input, in the game's 800x480 world coordinates ----

    void click(float x, float y) {
        press(x, y);
        release();
    }

    /** Clicks the middle of a button (or any actor) that a screen keeps in the named field. */
    void click(Object screen, String actor) {
        float[] centre = centre(screen, actor);
        click(centre[0], centre[1]);
    }

    /** The middle of an actor that a screen keeps in the named field. */
    float[] centre(final Object screen, final String actor) {
        return on(() -> {
            Actor a = (Actor) get(screen, actor);
            return new float[] { a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2 };
        });
    }

    void press(final float x, final float y) {
        on(() -> {
            move(x, y);
            mouseButton(GLFW.GLFW_PRESS);
            return null;
        });
        frames(1);
    }

    void dragTo(final float x, final float y) {
        on(() -> {
            move(x, y);
            return null;
        });
        frames(1);
    }

    void release() {
        on(() -> {
            mouseButton(GLFW.GLFW_RELEASE);
            return null;
        });
        frames(1);
    }

    void key(final int glfwKey, final boolean down) {
        on(() -> {
            ((GLFWKeyCallback) get(Gdx.input, "keyCallback")).invoke(window(), glfwKey, 0,
                    down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0);
            return null;
        });
        frames(1);
    }

    void tapKey(int glfwKey) {
        key(glfwKey, true);
        key(glfwKey, false);
    }

    private static void move(float x, float y) throws Exception {
        double windowX = x * Gdx.graphics.getWidth() / 800.0;
        double windowY = (480 - y) * Gdx.graphics.getHeight() / 480.0;
        ((GLFWCursorPosCallback) get(Gdx.input, "cursorPosCallback")).invoke(window(), windowX, windowY);
    }

    private static void mouseButton(int action) throws Exception {
        ((GLFWMouseButtonCallback) get(Gdx.input, "mouseButtonCallback")).invoke(window(), GLFW.GLFW_MOUSE_BUTTON_LEFT, action, 0);
    }

    private static long window() {
        return ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
    }

    /**
     * The colour the last frame drew at a point of the 800x480 world, as 0xRRGGBB, read back
     * from the frame buffer (Mesa's software GL keeps it after the swap).
     */
    int pixel(final int x, final int y) {
        return on(() -> {
            ByteBuffer rgba = BufferUtils.createByteBuffer(4);
            GL11.glReadPixels(x * Gdx.graphics.getBackBufferWidth() / 800, y * Gdx.graphics.getBackBufferHeight() / 480,
                    1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
            return (rgba.get(0) & 0xff) << 16 | (rgba.get(1) & 0xff) << 8 | (rgba.get(2) & 0xff);
        });
    }

    // ---- a screen's own fields ----

    static Object get(Object owner, String name) throws Exception {
        return field(owner.getClass(), name).get(owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        field(owner.getClass(), name).set(owner, value);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Reads a field on the game's thread. */
    Object read(final Object owner, final String name) {
        return on(() -> get(owner, name));
    }

    void write(final Object owner, final String name, final Object value) {
        on(() -> {
            set(owner, name, value);
            return null;
        });
    }

    // ---- ways through the game ----

    void toMainMenu() {
        waitForScreen(game.logoScreen);
        click(400, 240);
        waitForScreen(game.splashScreen);
        click(400, 240);
        waitForScreen(game.mainMenuScreen);
    }

    void toLevelSelect() {
        toMainMenu();
        click(game.mainMenuScreen, "playBut");
        waitForScreen(game.subMenuClass);
    }

    /** From a level back to level select: the back key, MENU on the pause screen, then PLAY. */
    void leaveLevelForLevelSelect() {
        tapKey(GLFW.GLFW_KEY_ESCAPE);
        waitForScreen(game.pauseScreen);
        click(game.pauseScreen, "menuBut");
        waitForScreen(game.mainMenuScreen);
        click(game.mainMenuScreen, "playBut");
        waitForScreen(game.subMenuClass);
    }

    /** Sets unlock keys in the game's preferences, as won rounds leave them. */
    void unlock(final String... keys) {
        on(() -> {
            for (String key : keys) {
                SubMenuClass.prefs.putBoolean(key, true);
            }
            SubMenuClass.prefs.flush();
            return null;
        });
    }

    /** From the start, through the menu and level select, into the level behind the button. */
    void openLevel(String button, Object level) {
        toLevelSelect();
        click(game.subMenuClass, button);
        waitForScreen(level);
    }

    /**
     * Chooses the witch's spots, from the right and from the left, for every creature to come, and
     * waits until the first witch is up.
     */
    void onlyWitches(Object level) {
        write(level, "rn", new Random() {
            private int roll;

            @Override
            public int nextInt(int bound) {
                roll = roll == 0 ? 6 : 0;
                return roll;
            }
        });
        waitFor("the witch", () -> (Integer) get(level, "enemyNo") == 0, 15000);
    }

    /** Drags the reticle's middle onto a point, as a finger would. */
    void aim(Object level, float x, float y) {
        float[] reticle = centre(level, "sourceImage");
        press(reticle[0], reticle[1]);
        dragTo(x, y);
        release();
    }

    /**
     * Waits for a creature that has just come up and aims at the middle of its hit box; the
     * witch, who grows as she flies, is aimed at once she is big.
     */
    void aimAtCreature(final Object level) {
        waitFor("a creature that has just come up", () -> (Integer) get(level, "seconds") <= 1
                && !(Boolean) get(level, "showHole"), 15000);
        if ((Integer) read(level, "enemyNo") == 0) {
            waitFor("the witch, grown", () -> (Integer) get(level, "seconds") == 3, 5000);
        }
        Vector2 centre = on(() ->
                ((Rectangle) get(level, "creatureRect")).getCenter(new Vector2()));
        aim(level, centre.x, centre.y);
    }

    /**
     * Aims at a creature and presses SHOOT. Returns the hits still needed and whether the hit
     * shows, read in the frame that takes the shot.
     */
    Object[] shootCreature(final Object level) {
        aimAtCreature(level);
        float[] shoot = centre(level, "shootBut");
        press(shoot[0], shoot[1]);
        on(() -> {
            mouseButton(GLFW.GLFW_RELEASE);
            return null;
        });
        return on(() -> new Object[] { get(level, "target"), get(level, "showHole") });
    }
}
