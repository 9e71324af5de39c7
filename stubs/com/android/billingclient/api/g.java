// Stand-in for the billing client's purchase (the billing library is not rebuilt here): the product it bought.
package com.android.billingclient.api;

public final class g {

    private final String sku;

    g(String sku) {
        this.sku = sku;
    }

    /** The product id. */
    public String a() {
        return sku;
    }
}
