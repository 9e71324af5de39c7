// Stand-in for the ad SDK's rewarded video ad (the SDK is not rebuilt here): loads when asked, counts its shows.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    public String adUnitId;
    public boolean loaded;
    /** How many times the ad was shown. */
    public int shows;

    /** Loads the request for the unit: the ad is loaded from now on. */
    public void loadAd(String id, AdRequest request) {
        adUnitId = id;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad (records the show). */
    public void show() {
        // Stays loaded after showing, unlike the SDK.
        shows++;
    }
}
