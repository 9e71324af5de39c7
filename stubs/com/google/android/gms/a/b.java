// Stand-in for the ad SDK's object wrapper (the SDK is not rebuilt here): holds the object.
package com.google.android.gms.a;

public final class b {

    public final Object value;

    private b(Object value) {
        this.value = value;
    }

    public static b a(Object value) {
        return new b(value);
    }
}
