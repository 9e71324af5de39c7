// Stand-in for the ad SDK's ad request (the SDK is not rebuilt here): carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /** Builder of a request. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
