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
            if (launcher.rewardedAd.a()) {
                launcher.rewardedAd.b();
            } else if (launcher.interstitialAd.a.a()) {
                launcher.interstitialAd.a();
            } else {
                Log.d("TAG", "Fullscreen ads not loaded yet.");
            }
        }
    }

}
