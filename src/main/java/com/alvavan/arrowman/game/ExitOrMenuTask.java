/*
 * Runs on the libGDX render thread after a confirmed dialog. Code 1 exits the application; code 2
 * clears menuDialogShown and switches the game to a new MainMenuScreen built on the shared state.
 * Other codes do nothing.
 */
package com.alvavan.arrowman.game;

import com.alvavan.arrowman.screen.MainMenuScreen;

final class ExitOrMenuTask implements Runnable {

    private final AndroidLauncher launcher;
    private final int resultCode;

    ExitOrMenuTask(AndroidLauncher launcher, int resultCode) {
        this.launcher = launcher;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        if (resultCode == 1) {
            com.badlogic.gdx.Gdx.app.exit();
        }
        if (resultCode == 2) {
            launcher.game.state.menuDialogShown = false;
            launcher.game.setScreen(new MainMenuScreen(launcher.game.state));
        }
    }

}
