/*
 * Shows the exit confirmation (code 1) on the UI thread when the game sends code 5.
 */
package com.alvavan.arrowman.game;

final class ShowExitDialogTask implements Runnable {

    private final AndroidLauncher launcher;

    ShowExitDialogTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.showConfirmDialog(1);
    }

}
