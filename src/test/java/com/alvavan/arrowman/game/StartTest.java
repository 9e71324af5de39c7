/*
 * Robolectric tests of what a fresh start sets up: a sized game view on the splash, a visible and
 * loaded banner, a connected billing client, and the check of owned purchases. The second test
 * marks the no-ads product owned before start, so the purchase check at start turns ads off and
 * hides the banner.
 */
package com.alvavan.arrowman.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.alvavan.arrowman.screen.SplashScreen;
import com.crawlink.crawlinkgameengine.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.aqn;

import org.junit.Test;

public class StartTest extends LauncherTest {

    @Test
    public void startShowsGameViewAndBannerAndChecksPurchases() {
        start();
        // Two frames let the work posted to the main looper run.
        frames(2);
        assertNotNull(aqn.a().b);
        assertTrue(view.getWidth() > 0);
        assertTrue(screen() instanceof SplashScreen);
        LinearLayout ads = launcher.findViewById(R.id.container_ads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(((AdView) ads.getChildAt(0)).loaded);
        // The billing client reports that it is connected.
        assertTrue(launcher.billingClient.a());
        assertFalse(ArrowmanApplication.noAds);
    }

    @Test
    public void ownedPurchaseFoundAtStartTurnsAdsOff() {
        // Marked before start() so the owned-purchases query at start already sees it.
        com.android.billingclient.api.c.ownForTest("item_iap_no_ads");
        start();
        frames(2);
        assertTrue(ArrowmanApplication.noAds);
        assertTrue(launcher.game.state.adsDisabled);
        assertEquals(View.GONE, launcher.findViewById(R.id.container_ads).getVisibility());
    }
}
