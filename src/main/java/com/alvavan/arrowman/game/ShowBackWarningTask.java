/*
 * Builds and shows the back-warning dialog on the UI thread when the game sends code 6. The dialog
 * is kept in launcher.warningDialog because both button handlers close it through that field and
 * then set it to null. It uses the shared fontTypeface, fixed English labels and a banner in the
 * dialog's ad slot.
 */
package com.alvavan.arrowman.game;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crawlink.crawlinkgameengine.R;

final class ShowBackWarningTask implements Runnable {

    private final AndroidLauncher launcher;

    ShowBackWarningTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.warningDialog = new Dialog(launcher, R.style.GdxDialogLeftRightTheme);
        // Styled before setContentView, because a no-title feature can only be requested before
        // content is set.
        AndroidLauncher.styleDialog(launcher.warningDialog);
        launcher.warningDialog.setContentView(R.layout.warring_dialog);
        TextView msg = (TextView) launcher.warningDialog.findViewById(R.id.msg);
        Button yes = (Button) launcher.warningDialog.findViewById(R.id.yes);
        Button no = (Button) launcher.warningDialog.findViewById(R.id.no);
        msg.setTypeface(launcher.fontTypeface);
        yes.setTypeface(launcher.fontTypeface);
        no.setTypeface(launcher.fontTypeface);
        yes.setText("YES");
        no.setText("NO");
        msg.setText("Are you sure to go back?. If you do you will loose the progress.");
        // A null size makes loadBannerAd use BANNER; when ads are removed, the slot is hidden
        // instead.
        launcher.loadBannerAd((LinearLayout) launcher.warningDialog
                .findViewById(R.id.container_dialog_ads), null);
        yes.setOnClickListener(new BackDialogYesListener(launcher));
        no.setOnClickListener(new BackDialogNoListener(launcher));
        launcher.warningDialog.show();
    }

}
