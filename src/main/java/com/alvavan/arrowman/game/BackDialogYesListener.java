/*
 * Handles the back-warning dialog's Yes button. It posts SendBackMessageTask to the render thread
 * when the game listener exists, then closes and clears the dialog at once on the UI thread.
 */
package com.alvavan.arrowman.game;

import android.view.View;

final class BackDialogYesListener implements View.OnClickListener {

    private final AndroidLauncher launcher;

    BackDialogYesListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        if (launcher.messageListener != null) {
            com.badlogic.gdx.Gdx.app.postRunnable(new SendBackMessageTask(launcher));
        }

        // Unlike the No path, the dialog closes here even when no message is sent.
        launcher.warningDialog.dismiss();
        launcher.warningDialog = null;
    }

}
