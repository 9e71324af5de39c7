/*
 * Handles game code 1002 on the UI thread. Unless ads are removed, it shows a loaded rewarded ad,
 * otherwise the interstitial when its check passes, and otherwise only logs. This is the reverse
 * of ShowInterstitialAdTask's order.
 */
package com.alvavan.arrowman.game;

import android.util.Log;

final class ShowRewardedAdTask implements Runnable {

    private final AndroidLauncher launcher;

    ShowRewardedAdTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        if (!ArrowmanApplication.noAds) {
            if (launcher.rewardedAd.isLoaded()) {
                launcher.rewardedAd.show();
            } else if (launcher.interstitialAd.a.a()) {
                launcher.interstitialAd.show();
            } else {
                Log.d("TAG", "Fullscreen ads not loaded yet.");
            }
        }
    }

}
