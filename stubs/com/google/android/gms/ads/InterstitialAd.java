// Stand-in for the ad SDK's interstitial ad (the SDK is not rebuilt here): loads when asked, counts its shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** Load state; a.a() tells whether an ad is loaded. */
    public final State a = new State();
    public String adUnitId;
    /** How many times the ad was shown. */
    public int shows;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** Loads the request: the ad is loaded from now on. */
    public void loadAd(AdRequest request) {
        a.loaded = true;
    }

    /** Shows the ad (records the show). */
    public void show() {
        // Stays loaded after showing, unlike the SDK's single-use ad.
        shows++;
    }

    /** Whether an interstitial is loaded. */
    public static final class State {

        boolean loaded;

        public boolean a() {
            return loaded;
        }
    }
}
