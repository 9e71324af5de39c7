/*
 * Opens this app's own store listing by package name; the 4- and 5-star rating path and message
 * codes 2 and 9 use it. The market: URI goes to an installed store app, and if none can take it,
 * the same listing opens through its web address. The flags open it as a new document task that is
 * not kept in history.
 */
package com.alvavan.arrowman.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class OpenMarketTask implements Runnable {

    private final AndroidLauncher launcher;

    OpenMarketTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Uri uri = Uri.parse("market://details?id=" + launcher.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            launcher.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" +
                            launcher.getPackageName())));
        }
    }

}
