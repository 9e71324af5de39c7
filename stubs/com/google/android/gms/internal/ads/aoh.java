// Stand-in for the ad SDK's settings client argument (the SDK is not rebuilt here): carries nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class aoh {

    public aoh(aol client, Context context) {
    }
}
