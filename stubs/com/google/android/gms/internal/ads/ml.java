// Stand-in for the ad SDK's logger (the SDK is not rebuilt here): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ml {

    private ml() {
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
