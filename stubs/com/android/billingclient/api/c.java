// Stand-in for the billing client implementation (the billing library is not rebuilt here): no store; nothing
// is owned and a buy ends cancelled, unless a test marks a product owned with ownForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class c extends b {

    private static final Set<String> owned = new LinkedHashSet<>();

    private final Handler mainHandler;
    private final i purchasesListener;
    private boolean ready;

    public c(Context context, i purchasesListener) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: from now on the product counts as bought. Only tests call it. */
    public static void ownForTest(String sku) {
        owned.add(sku);
    }

    /** Test hook: nothing is owned any more. */
    public static void resetForTest() {
        owned.clear();
    }

    @Override
    public boolean a() {
        return ready;
    }

    /** Connects at once; the listener hears 0 (OK) on the main looper. */
    @Override
    public void a(d listener) {
        ready = true;
        mainHandler.post(() -> listener.a(0));
    }

    /** Answers at once with code 0 and the owned purchases. */
    @Override
    public void a(String type, h listener) {
        listener.a(0, ownedPurchases());
    }

    /**
     * Returns 0; then, on the main looper, the purchases-updated listener hears code 0 with the
     * purchase when the product is owned, else code 1 (cancelled) with no purchases.
     */
    @Override
    public int a(Activity activity, e params) {
        if (owned.contains(params.a)) {
            List<g> bought = List.of(new g(params.a));
            mainHandler.post(() -> purchasesListener.a(0, bought));
        } else {
            mainHandler.post(() -> purchasesListener.a(1, null));
        }
        return 0;
    }

    private static List<g> ownedPurchases() {
        List<g> purchases = new ArrayList<>();
        for (String sku : owned) {
            purchases.add(new g(sku));
        }
        return purchases;
    }
}
