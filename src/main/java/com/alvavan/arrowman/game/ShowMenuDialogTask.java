/*
 * Shows the return-to-main-menu confirmation (code 2) on the UI thread when the game sends code 4.
 */
package com.alvavan.arrowman.game;

final class ShowMenuDialogTask implements Runnable {

    private final AndroidLauncher launcher;

    ShowMenuDialogTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.showConfirmDialog(2);
    }

}
