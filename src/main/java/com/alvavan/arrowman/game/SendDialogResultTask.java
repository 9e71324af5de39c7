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
        AndroidLauncher launcher = this.launcher;
        int code = this.resultCode;
        launcher.messageListener.handleMessage(code, null);

        launcher.warningDialog.dismiss();
        launcher.warningDialog = null;
    }

}
