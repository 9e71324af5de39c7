// Stand-in for the billing client (the billing library is not rebuilt here).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class b {

    /** Whether the client is connected. */
    public abstract boolean a();

    /** Connects; the listener hears the result. */
    public abstract void a(d listener);

    /** Lists the owned purchases of the type to the listener. */
    public abstract void a(String type, h listener);

    /** Starts a buy flow; returns its start code (0 OK), the purchases-updated listener hears the end. */
    public abstract int a(Activity activity, e params);

    /** Builder holding the context and the purchases-updated listener. */
    public static final class a_2 {

        public Context a;
        public i b;

        public a_2(Context context, byte unused) {
            a = context;
        }
    }
}
