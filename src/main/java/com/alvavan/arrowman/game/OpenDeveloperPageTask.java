/*
 * Opens a store search for the developer name. It first tries the market: URI, which an installed
 * store app handles. If no activity can take that intent, it opens the web search page instead.
 * NO_HISTORY keeps the opened page out of the back stack once the user leaves it. NEW_DOCUMENT
 * with MULTIPLE_TASK opens it as a separate task each time.
 */
package com.alvavan.arrowman.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class OpenDeveloperPageTask implements Runnable {

    private final AndroidLauncher launcher;

    OpenDeveloperPageTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Uri uri = Uri.parse(new StringBuilder("market://search?q=")
                .append("sampledev").toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            launcher.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(new StringBuilder("https://play.google.com/store/search?")
                            .append("c=apps&q=")
                            .append("sampledev")
                            .toString())));
        }
    }

}
