/*
 * A stateless cancel listener that the rating dialog uses through INSTANCE; cancelling only calls
 * AndroidLauncher.onDialogCancelled, whose body is empty.
 */
package com.alvavan.arrowman.game;

import android.content.DialogInterface;

final class EmptyCancelListener implements DialogInterface.OnCancelListener {

    static final DialogInterface.OnCancelListener INSTANCE = new EmptyCancelListener();

    private EmptyCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AndroidLauncher.onDialogCancelled();
    }

}
