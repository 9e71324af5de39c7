// Stand-in for the billing client's connection-state listener (the billing library is not rebuilt here).
package com.android.billingclient.api;

public interface d {

    /** Setup finished with the code (0 OK). */
    void a(int code);
}
