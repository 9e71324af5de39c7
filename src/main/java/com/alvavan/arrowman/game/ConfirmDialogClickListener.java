/*
 * Handles the Yes button of the exit and return-to-menu confirm dialog. It closes the dialog on
 * the UI thread and, when the game listener is set, posts ExitOrMenuTask to the libGDX render
 * thread with the dialog's code: 1 exits, 2 returns to the menu.
 */
package com.alvavan.arrowman.game;

import android.app.Dialog;
import android.view.View;

final class ConfirmDialogClickListener implements View.OnClickListener {

    private final AndroidLauncher launcher;
    private final Dialog dialog;
    private final int resultCode;

    ConfirmDialogClickListener(AndroidLauncher launcher, Dialog dialog, int resultCode) {
        this.launcher = launcher;
        this.dialog = dialog;
        this.resultCode = resultCode;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (launcher.messageListener != null) {
            com.badlogic.gdx.Gdx.app.postRunnable(new ExitOrMenuTask(launcher, resultCode));
        }
    }

}
