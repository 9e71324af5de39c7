// Stand-in for the ad SDK's rewarded video ad (the SDK is not rebuilt here): loads when asked, counts its shows.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.c_2;

public class b {

    public String adUnitId;
    public boolean loaded;
    /** How many times the ad was shown. */
    public int shows;

    /** Loads the request for the unit: the ad is loaded from now on. */
    public void a(String id, c_2 request) {
        adUnitId = id;
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the ad (records the show). */
    public void b() {
        shows++;
    }
}
