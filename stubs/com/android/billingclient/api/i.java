// Stand-in for the billing client's purchases-updated listener (the billing library is not rebuilt here).
package com.android.billingclient.api;

import java.util.List;

public interface i {

    /** A buy flow ended: code 0 with the purchases, 1 cancelled (purchases null). */
    void a(int code, List<g> purchases);
}
