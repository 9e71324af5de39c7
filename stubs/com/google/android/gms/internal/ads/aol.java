// Stand-in for the ad SDK's client factory (the SDK is not rebuilt here): carries nothing.
package com.google.android.gms.internal.ads;

public final class aol {

    private aol() {
    }

    public static aol b() {
        return new aol();
    }
}
