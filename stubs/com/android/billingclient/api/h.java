// Stand-in for the billing client's purchase-history listener (the billing library is not rebuilt here).
package com.android.billingclient.api;

import java.util.List;

public interface h {

    /** The owned purchases (code 0). */
    void a(int code, List<g> purchases);
}
