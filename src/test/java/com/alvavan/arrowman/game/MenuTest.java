/*
 * Robolectric tests of the splash and the main menu: the splash's timing, its hit sound and the
 * logo animation, then what each menu button does. Buttons are tapped at LauncherTest's world
 * points. The results are read from started intents, toasts and dialogs through Robolectric
 * shadows, and from the game state's sound play counters. The no-ads test uses the billing class's
 * ownForTest hook to turn a cancelled purchase into an owned one.
 */
package com.alvavan.arrowman.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvavan.arrowman.screen.GameScreen;
import com.alvavan.arrowman.screen.MainMenuScreen;
import com.alvavan.arrowman.screen.SplashScreen;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.crawlink.crawlinkgameengine.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends LauncherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void splashScalesInThenShowsArrowWithHitSoundThenMenu() {
        start();
        // After 30 frames, about 0.5 s, the splash is still scaling in and no sound has played.
        frames(30);
        assertTrue(screen() instanceof SplashScreen);
        assertEquals(0, launcher.game.state.hitSound.plays);
        // By 70 frames the arrow has appeared and the hit sound has played once.
        frames(40);
        assertEquals(1, launcher.game.state.hitSound.plays);
        assertTrue(screen() instanceof SplashScreen);
        // 160 frames in all reach the menu, the same count startToMenu waits.
        frames(90);
        assertTrue(screen() instanceof MainMenuScreen);
        // The logo: the GIF's two 400x100 frames, 0.15 s each (the mean of its 0.1 s and 0.2 s delays)
        Animation<TextureRegion> logo = (Animation<TextureRegion>) field(screen(), "logoAnimation");
        // Each frame's region spans the whole 400x100 texture.
        assertEquals(400, logo.getKeyFrame(0.1f).regionWidth);
        assertEquals(100, logo.getKeyFrame(0.1f).regionHeight);
        // 0.1 s falls in the first 0.15 s frame, and 0.2 s falls in the second.
        assertNotSame(logo.getKeyFrame(0.1f), logo.getKeyFrame(0.2f));
        // 0.31 s is past the 0.3 s the two frames take, and it shows the first frame again, so the
        // logo loops.
        assertSame(logo.getKeyFrame(0.1f), logo.getKeyFrame(0.31f));
    }

    @Test
    public void playButtonStartsGameWithColour() {
        startGame();
        assertTrue(screen() instanceof GameScreen);
        int colour = (Integer) field(screen(), "colorIndex");
        // One of 18 colour indexes, 0 to 17.
        assertTrue(colour >= 0 && colour < 18);
        // A new game starts with 20 arrows.
        assertEquals(20, GameScreen.arrowsLeft);
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        startToMenu();
        tap(SHARE);
        frames(2);
        // The activity started is the chooser, not the share intent itself.
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the link is checked: the package name as the id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + launcher.getPackageName()));
    }

    @Test
    public void likeOpensStorePage() {
        startToMenu();
        tap(LIKE);
        frames(2);
        Intent market = shadowOf(launcher).getNextStartedActivity();
        // The like button opens the app's page through the market scheme.
        assertEquals("market://details?id=" + launcher.getPackageName(), market.getDataString());
    }

    @Test
    public void noAdsButtonCancelledUnpaidThenOwnedTurnsAdsOff() {
        startToMenu();
        // With nothing owned, the buy flow ends with code 1, cancelled, and ads stay on.
        tap(NO_ADS);
        frames(2);
        assertEquals(launcher.getString(R.string.transaction_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(ArrowmanApplication.noAds);

        // Marks the no-ads product owned, so the next buy flow ends with code 0 and that purchase.
        com.android.billingclient.api.c.ownForTest("item_iap_no_ads");
        tap(NO_ADS);
        frames(2);
        assertEquals(launcher.getString(R.string.transaction_success), ShadowToast.getTextOfLatestToast());
        assertTrue(ArrowmanApplication.noAds);
        assertTrue(launcher.game.state.adsDisabled);
        assertEquals(View.GONE, launcher.findViewById(R.id.container_ads).getVisibility());
        // The purchase is also saved in the launcher's preferences under this key.
        assertTrue(launcher.prefs.getBoolean("app.boutght.no.add", false));
    }

    @Test
    public void soundButtonMutesAndUnmutes() {
        startToMenu();
        GameState state = launcher.game.state;
        Sprite soundButton = (Sprite) field(screen(), "soundButton");
        tap(SOUND);
        assertTrue(state.muted);
        // Each tap toggles mute and swaps the button between the two textures.
        assertSame(field(screen(), "muteTexture"), soundButton.texture);
        tap(SOUND);
        assertFalse(state.muted);
        assertSame(field(screen(), "soundTexture"), soundButton.texture);
        // A third tap leaves the game muted before play starts.
        tap(SOUND);
        int hits = state.hitSound.plays;
        tap(PLAY);
        frames(30);
        assertTrue(screen() instanceof GameScreen);
        // While muted, starting a game plays neither the hit nor the start sound.
        assertEquals(hits, state.hitSound.plays);
        assertEquals(0, state.startSound.plays);
    }

    @Test
    public void backInMenuAsksToExit() {
        startToMenu();
        back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sure want to exit the game?", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and clears the state's shown flag.
        assertFalse(launcher.game.state.exitDialogShown);

        back();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        frames(2);
        // Asking again and choosing yes finishes the activity.
        assertTrue(launcher.isFinishing());
    }
}
