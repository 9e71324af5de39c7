// Stand-in for the ad SDK's settings manager (the SDK is not rebuilt here): records that it was set up.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class aoc {

    public boolean initialized;
    public String appId;

    private aoc() {
    }

    /** The settings manager for the context. */
    public static aoc a(Context context, boolean flag, aoh client) {
        return new aoc();
    }

    public void a() throws RemoteException {
        initialized = true;
    }

    /** Sets the app's ad id. */
    public void a(String id, ObjectWrapper wrapper) throws RemoteException {
        appId = id;
    }
}
