// Stand-in for the ad SDK's ad request (the SDK is not rebuilt here): carries nothing.
package com.google.android.gms.ads;

public final class c_2 {

    private c_2() {
    }

    /** Builder of a request. */
    public static final class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
