/*
 * Handles the back-warning dialog's No button by posting a SendDialogResultTask with code 14 to
 * the libGDX render thread, which reports the code and then closes the dialog.
 */
package com.alvavan.arrowman.game;

import android.view.View;

final class BackDialogNoListener implements View.OnClickListener {

    private final AndroidLauncher launcher;
    private final int resultCode = 14;

    BackDialogNoListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        com.badlogic.gdx.Gdx.app.postRunnable(new SendDialogResultTask(launcher, resultCode));
    }

}
