/*
 * Handles game code 1001 on the UI thread. Unless ads are removed, it shows the interstitial when
 * its check passes, otherwise a loaded rewarded ad, and otherwise only logs. ShowRewardedAdTask
 * tries the same two ads in the reverse order.
 */
package com.alvavan.arrowman.game;

import android.util.Log;

final class ShowInterstitialAdTask implements Runnable {

    private final AndroidLauncher launcher;

    ShowInterstitialAdTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        if (!ArrowmanApplication.noAds) {
            if (launcher.interstitialAd.a.a()) {
                launcher.interstitialAd.show();
            } else if (launcher.rewardedAd.isLoaded()) {
                launcher.rewardedAd.show();
            } else {
                Log.d("TAG", "Fullscreen ads not loaded yet.");
            }
        }
    }

}
