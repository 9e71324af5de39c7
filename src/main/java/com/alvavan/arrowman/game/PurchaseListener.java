/*
 * Handles purchase updates for the launcher. When the response code is 0 and the no-ads product is
 * in the list, it records the purchase, disables ads in the game and refreshes the launcher's
 * menu. Errors in the callback are logged, not rethrown.
 */
package com.alvavan.arrowman.game;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

final class PurchaseListener implements  com.android.billingclient.api.h {

    private final AndroidLauncher owner;

    PurchaseListener(AndroidLauncher owner) {
        this.owner = owner;
    }

    @Override
    public final void a(int responseCode, List purchases) {
        AndroidLauncher owner = this.owner;
        // Any nonzero code or a null list is ignored without logging.
        if (responseCode == 0 && purchases != null) {
            try {
                Iterator iterator = purchases.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    com.android.billingclient.api.g purchase = (com.android.billingclient.api.g) iterator.next();
                    Log.i("App", "Purchase : " + purchase);
                    // The first matching product ends the loop through break. Non-matching
                    // purchases are only logged.
                    if ("item_iap_no_ads".equals(purchase.a())) {
                        owner.prefs.edit().putBoolean("app.boutght.no.add", false).apply();
                        // The static flag is set before being passed to the game, so code reading
                        // ArrowmanApplication.noAds agrees with the game state.
                        ArrowmanApplication.noAds = true;
                        owner.game.setAdsDisabled(ArrowmanApplication.noAds);
                        owner.refreshPurchaseState();
                        owner.invalidateOptionsMenu();
                        break;
                    }
                }
            } catch (Exception ex) {
                Log.e("App", "Error on Billing callback. " + ex);
                ex.printStackTrace();
            }
        }
    }
}
