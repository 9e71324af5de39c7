/*
 * Robolectric tests of the launcher's messages and its rating dialog. ratingShownAt seeds the
 * default preferences with an open count and a star count before start reads them, then waits 70
 * frames for the dialog. The other tests call handleMessage directly with the codes 2, 3, 6, 9 and
 * 1001. They then check the intent started, the dialog shown, the code passed on to the game or
 * the number of ads shown.
 */
package com.alvavan.arrowman.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.crawlink.crawlinkgameengine.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends LauncherTest {

    /** Starts the app for the given earlier starts and stars; true when the rating dialog shows. */
    boolean ratingShownAt(int earlierStarts, int stars) {
        // Written before start() so the launcher finds these values when it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("app.open.count", earlierStarts).putInt("app.star.count", stars).commit();
        start();
        // 70 frames, about 1.1 s, give the dialog time to appear.
        frames(70);
        // Null when the launcher never built a rating dialog.
        return launcher.ratingDialog != null && launcher.ratingDialog.isShowing();
    }

    @Test
    public void ratingDialogStarsFourToFiveOpenStorePage() {
        assertTrue(ratingShownAt(1, 1));
        // Five stars close the dialog and open the app's store page.
        launcher.ratingDialog.findViewById(R.id.image_star_5).performClick();
        assertFalse(launcher.ratingDialog.isShowing());
        assertEquals("market://details?id=" + launcher.getPackageName(),
                shadowOf(launcher).getNextStartedActivity().getDataString());
        // The chosen count is stored, replacing the seeded 1.
        assertEquals(5, launcher.prefs.getInt("app.star.count", 0));
    }

    @Test
    public void ratingStarsOneToThreeAskAgainLater() {
        assertTrue(ratingShownAt(1, 1));
        // Two stars close the dialog without starting any activity.
        launcher.ratingDialog.findViewById(R.id.image_star_2).performClick();
        assertFalse(launcher.ratingDialog.isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The stored count stays at the seeded 1, so the dialog can come back on a later start.
        assertEquals(1, launcher.prefs.getInt("app.star.count", 0));
    }

    @Test
    public void ratingScheduleFollowsOpenCountAndStars() {
        // With one star the dialog shows after 1 earlier start but not after 0 or 2; with five
        // stars it is skipped after 3 and shown after 7.
        assertFalse(ratingShownAt(0, 1));
        assertFalse(ratingShownAt(2, 1));
        assertFalse(ratingShownAt(3, 5));
        assertTrue(ratingShownAt(7, 5));
    }

    @Test
    public void developerPageAndReviewMessages() {
        start();
        // Code 3 opens a store search.
        launcher.handleMessage(3, null);
        frames(1);
        assertEquals("market://search?q=sampledev", shadowOf(launcher).getNextStartedActivity().getDataString());
        // Code 9 opens the app's store page.
        launcher.handleMessage(9, null);
        frames(1);
        assertEquals("market://details?id=" + launcher.getPackageName(),
                shadowOf(launcher).getNextStartedActivity().getDataString());
    }

    @Test
    public void storePageFallsBackToWebWithoutStoreApp() {
        start();
        // checkActivities makes startActivity throw when no activity resolves the intent. Only the
        // web address is registered here, so the market intent fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + launcher.getPackageName()));
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        launcher.handleMessage(2, null);
        frames(1);
        // Code 2 falls back to the web address when the market intent has no handler.
        assertEquals(web.getData(), shadowOf(launcher).getNextStartedActivity().getData());
    }

    @Test
    public void backWarningDialogYesAndNoReachTheGame() {
        start();
        int[] heard = new int[1];
        // Keeps the last code that the launcher passes on to the game.
        launcher.messageListener = (what, obj) -> heard[0] = what;
        launcher.handleMessage(6, null);
        frames(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        frames(2);
        // Yes passes code 6 on to the game.
        assertEquals(6, heard[0]);
        assertFalse(dialog.isShowing());

        launcher.handleMessage(6, null);
        frames(1);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        frames(2);
        // No passes code 14 on to the game.
        assertEquals(14, heard[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullScreenAdShowsUnlessAdsAreOff() {
        start();
        launcher.handleMessage(1001, null);
        frames(1);
        // Code 1001 shows the interstitial once.
        assertEquals(1, launcher.interstitialAd.shows);
        ArrowmanApplication.noAds = true;
        launcher.handleMessage(1001, null);
        frames(1);
        // With ads off the same code shows nothing, and the count stays at 1.
        assertEquals(1, launcher.interstitialAd.shows);
    }

    @Test
    public void purchaseErrorAnswerShowsErrorToast() {
        start();
        launcher.a(6, null);
        assertEquals(launcher.getString(R.string.transaction_error), ShadowToast.getTextOfLatestToast());
        assertFalse(ArrowmanApplication.noAds);
    }
}
