// Stand-in for the ad SDK's object wrapper (the SDK is not rebuilt here): holds the object.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {

    public final Object value;

    private ObjectWrapper(Object value) {
        this.value = value;
    }

    public static ObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }
}
