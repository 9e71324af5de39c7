// Stand-in for the ad SDK's mobile-ads settings holder (the SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class aqn {

    /** Lock held while the settings manager is set up. */
    public static final Object a = new Object();
    private static final aqn instance = new aqn();

    /** The settings manager, null until the application sets it. */
    public aoc b;

    private aqn() {
    }

    public static aqn a() {
        return instance;
    }

    /** A rewarded video ad for the context. */
    public RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
