/*
 * Shares a link to this app's store page: run builds a plain-text send intent that ends in the
 * package name and starts it through a system chooser titled Share.
 */
package com.alvavan.arrowman.game;

import android.content.Intent;

final class PrimaryActionTask implements Runnable {

    private final AndroidLauncher launcher;

    PrimaryActionTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + launcher.getPackageName());
        launcher.startActivity(Intent.createChooser(share, "Share"));
    }

}
