/*
 * Base class for the Robolectric tests. It builds AndroidLauncher through its lifecycle, finds the
 * game view, and drives the app with touches, back keys and 16 ms main-looper steps used as
 * frames. Statics that would outlive a test, the no-ads flag and the products marked owned, are
 * reset around each test. Helpers also map world points to view pixels and read private fields by
 * reflection.
 */
package com.alvavan.arrowman.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.c;
import com.crawlink.crawlinkgameengine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/** Launches AndroidLauncher as Android does and drives it as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTest {

    // World points of the main menu's controls (a 1280x720 world, y up)
    static final float[] PLAY = {640, 380}, SHARE = {340, 330}, LIKE = {520, 190},
            SOUND = {760, 190}, NO_ADS = {940, 330};

    AndroidLauncher launcher;
    View view;

    /**
     * Runs both before and after each test, so a test neither inherits nor leaves behind ads
     * turned off or products marked owned.
     */
    @Before
    @After
    public void resetStatics() {
        ArrowmanApplication.noAds = false;
        // Clears every product that ownForTest marked as bought.
        c.resetForTest();
    }

    void start() {
        // setup() takes the activity through create, start and resume, so it is live when this
        // line returns.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The game view is the first child of the board container, and touches go to it.
        view = ((LinearLayout) launcher.findViewById(R.id.container_game_board)).getChildAt(0);
    }

    /** Starts the app and waits through the splash into the main menu. */
    void startToMenu() {
        start();
        // 160 frames, about 2.6 s, cover the whole splash.
        frames(160);
    }

    /** Starts a game from the main menu's play button. */
    void startGame() {
        startToMenu();
        tap(PLAY);
        frames(30);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each frame advances the main looper's clock by 16 ms and runs whatever falls due,
            // about 60 frames a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    void touch(int action, float[] world) {
        float x = world[0] * view.getWidth() / 1280f;
        // Flips y because the world's y points up and the view's points down. For example, on a
        // 1280x720 view PLAY (640, 380) lands at pixel (640, 340).
        float y = view.getHeight() - world[1] * view.getHeight() / 720f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void tap(float[] world) {
        touch(MotionEvent.ACTION_DOWN, world);
        // A frame between down and up lets the game see the press before the release.
        frames(1);
        touch(MotionEvent.ACTION_UP, world);
        frames(1);
    }

    void back() {
        // Calls the activity's key handler directly rather than dispatching through a view.
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    Object screen() {
        return launcher.game.getScreen();
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not at its superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test rather than yielding null.
            throw new AssertionError(e);
        }
    }
}
