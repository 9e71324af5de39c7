/*
 * Runs once when the app process starts and sets up the ads SDK's shared settings object under its
 * lock. A repeat call finds the object already set and returns without work. A null context
 * throws. A RemoteException during setup is logged, and app start continues.
 */
package com.alvavan.arrowman.game;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aoc;
import com.google.android.gms.internal.ads.aoh;
import com.google.android.gms.internal.ads.aol;
import com.google.android.gms.internal.ads.aqn;
import com.google.android.gms.internal.ads.aqo;
import com.google.android.gms.internal.ads.ml;

public final class ArrowmanApplication extends Application {

    public static final Boolean alwaysTrue = true;
    /**
     * Set to true by PurchaseListener when the no-ads purchase is found, then pushed into the game
     * state.
     */
    public static boolean noAds = false;

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        aqn settings = aqn.a();
        synchronized (aqn.a) {
            // An already-set field means setup has run, so the method returns here and the ads SDK
            // is not set up twice.
            if (settings.b != null) {
                return;
            }
            if (applicationContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            } else {
                try {
                    settings.b = aoc.a(applicationContext, false, new aoh(aol.b(), applicationContext));
                    settings.b.a();
                    settings.b.a("ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", com.google.android.gms.dynamic.ObjectWrapper.wrap(new aqo(settings, applicationContext)));
                } catch (RemoteException e) {
                    // Startup goes on without ads setup rather than crashing the app.
                    ml.c("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
