// Stand-in for the billing client's buy-flow parameters (the billing library is not rebuilt here).
package com.android.billingclient.api;

public final class e {

    /** Product id. */
    public String a;
    /** Product type ("inapp"). */
    public String b;
    /** Old product id being replaced. */
    public String c;
    /** Proration mode. */
    public int d;
    /** Account id. */
    public String e;
    /** VR flow. */
    public boolean f;

    /** Builder; the caller copies its fields into the parameters. */
    public static final class a_2 {

        public String a;
        public String b;
        public String c;
        public int d;
        public String e;
        public boolean f;

        public a_2(byte unused) {
        }
    }
}
