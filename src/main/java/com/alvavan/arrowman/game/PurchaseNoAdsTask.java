/*
 * Starts the no-ads purchase on the main thread when the game sends code 20. It fills a builder
 * with the item id and the "inapp" type, copies each builder field into the parameter object, and
 * passes that object with the activity to billingClient.a. Only a non-zero return code gives
 * feedback here, as an error toast, and the no-ads flag is never changed in this class. Any
 * exception, including one from a billing client that was never created, is logged and swallowed.
 */
package com.alvavan.arrowman.game;

import android.util.Log;
import android.widget.Toast;

import com.crawlink.crawlinkgameengine.R;

final class PurchaseNoAdsTask implements Runnable {

    private final AndroidLauncher launcher;

    PurchaseNoAdsTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        AndroidLauncher launcher = this.launcher;
        try {
            com.android.billingclient.api.e.a_2 builder = new com.android.billingclient.api.e.a_2((byte) 0);
            builder.a = "item_iap_no_ads";
            builder.b = "inapp";
            com.android.billingclient.api.e params = new com.android.billingclient.api.e();
            params.a = builder.a;
            params.b = builder.b;
            params.c = builder.c;
            params.d = builder.d;
            params.e = builder.e;
            params.f = builder.f;
            int responseCode = launcher.billingClient.a(launcher,
                    params);
            Log.i("App", "INAPP response code! " + responseCode);
            // A return of 0 shows nothing here.
            if (responseCode != 0) {
                Toast.makeText(launcher, R.string.transaction_error,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exc) {
            Log.i("App", "Error on purchaseNoAdsApp request! " + exc);
            com.google.a.a.a.a.a.a_2.a(exc);
        }
    }

}
