/*
 * Runs on the render thread. It reports the result code to the game listener first, then dismisses
 * and clears the back-warning dialog, so the dialog field must still be set when the task runs.
 */
package com.alvavan.arrowman.game;

final class SendDialogResultTask implements Runnable {

    private final AndroidLauncher launcher;
    private final int resultCode;

    SendDialogResultTask(AndroidLauncher launcher, int resultCode) {
        this.launcher = launcher;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        launcher.messageListener.handleMessage(resultCode, null);

        launcher.warningDialog.dismiss();
        launcher.warningDialog = null;
    }

}
