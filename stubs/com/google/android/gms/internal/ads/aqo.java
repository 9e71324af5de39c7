// Stand-in for the ad SDK's initialization callback (the SDK is not rebuilt here): carries nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class aqo {

    public aqo(aqn settings, Context context) {
    }
}
