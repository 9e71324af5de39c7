/*
 * Shows the five-star rating prompt; onCreate posts this task with a one-second delay after a
 * qualifying launch. It skips the dialog when the activity is already finishing, because a dialog
 * cannot attach to a closing window, and it logs any other failure instead of crashing. Every star
 * is wired to AndroidLauncher.onClick, which dismisses the dialog through launcher.ratingDialog
 * and stores the rating. The back key and outside touches cannot close it, so tapping a star is
 * the only way out.
 */
package com.alvavan.arrowman.game;

import android.app.Dialog;
import android.util.Log;

import com.crawlink.crawlinkgameengine.R;

final class ShowRatingDialogTask implements Runnable {

    private final AndroidLauncher launcher;

    ShowRatingDialogTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        try {
            if (!launcher.isFinishing()) {
                launcher.ratingDialog = new Dialog(launcher
                        , R.style.GdxDialogLeftRightThemeRate);
                AndroidLauncher.styleDialog(launcher.ratingDialog);
                launcher.ratingDialog.setContentView(R.layout.dialog_rating);
                launcher.ratingDialog.findViewById(R.id.image_star_1).setOnClickListener(launcher);
                launcher.ratingDialog.findViewById(R.id.image_star_2).setOnClickListener(launcher);
                launcher.ratingDialog.findViewById(R.id.image_star_3).setOnClickListener(launcher);
                launcher.ratingDialog.findViewById(R.id.image_star_4).setOnClickListener(launcher);
                launcher.ratingDialog.findViewById(R.id.image_star_5).setOnClickListener(launcher);
                launcher.ratingDialog.setCancelable(false);
                launcher.ratingDialog.setOnCancelListener(EmptyCancelListener.INSTANCE);
                launcher.ratingDialog.show();
            }
        } catch (Exception exc) {
            Log.e("App", "Error on showRatingDialog from handler: " + exc);
            exc.printStackTrace();
        }
    }

}
