package com.alvavan.arrowman.game;

import android.content.Context;
import android.content.Intent;

final class PrimaryActionTask implements Runnable {

    private final AndroidLauncher launcher;

    PrimaryActionTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Context context = this.launcher;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(share, "Share"));
    }

}
