/*
 * Runs on the render thread and sends code 6 to the game listener once the back warning is
 * confirmed.
 */
package com.alvavan.arrowman.game;

final class SendBackMessageTask implements Runnable {

    private final AndroidLauncher launcher;

    SendBackMessageTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.messageListener.handleMessage(6, null);
    }

}
