/*
 * Click handler for a dialog button that clears the matching shown-flag in the game state and then
 * closes the dialog.
 */
package com.alvavan.arrowman.game;

import android.app.Dialog;
import android.view.View;

final class FlagResetClickListener implements View.OnClickListener {

    private final int option;
    private final Dialog dialog;
    private final AndroidLauncher launcher;

    FlagResetClickListener(AndroidLauncher launcher, int option, Dialog dialog) {
        this.launcher = launcher;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Option 1 is the exit dialog and option 2 is the menu dialog. Any other value only
        // dismisses the dialog.
        if (option == 1)
            launcher.game.state.exitDialogShown = false;
        if (option == 2)
            launcher.game.state.menuDialogShown = false;
        dialog.dismiss();
    }
}
